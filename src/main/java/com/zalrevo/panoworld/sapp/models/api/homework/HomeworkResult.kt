/*
 * The result part of a homework reply: its question list.
 */
package com.zalrevo.panoworld.sapp.models.api.homework

data class HomeworkResult(
    val data: List<Question>
)
