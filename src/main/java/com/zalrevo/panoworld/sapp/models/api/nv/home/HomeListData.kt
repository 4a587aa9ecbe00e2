/*
 * Holds two lists side by side: homework items under lessonList and task items under taskList.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.home

data class HomeListData (
    val lessonList: List<HomeworkListItem>,
    val taskList: List<TaskListItem>
)
