/*
 * Tags an optional homework and an optional task with an integer type; both default to null.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.home

data class HomeListItem (
    val type: Int,
    val homework: HomeworkListItem? = null,
    val task: TaskListItem? = null,
)
