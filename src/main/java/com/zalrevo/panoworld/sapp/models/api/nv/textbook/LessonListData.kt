/*
 * Wraps LessonListItem entries; unlike LessonDetailData.list, this list is declared non-null.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class LessonListData(
    val list: List<LessonListItem>
)
