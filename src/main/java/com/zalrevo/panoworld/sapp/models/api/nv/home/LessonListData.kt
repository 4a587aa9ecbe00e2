/*
 * Wraps the list of lesson items carried in the data field of a LessonListResponse.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.home

data class LessonListData(
    val lessonList: List<LessonListItem>
)
