/*
 * Wraps a lesson list result with a status code and type, where both the message and data may be
 * null.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class LessonListResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: LessonListData?
)
