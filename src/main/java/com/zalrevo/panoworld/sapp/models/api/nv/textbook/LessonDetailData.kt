/*
 * Lesson details: nullable Lesson list, two mutable status flags and a task id.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class LessonDetailData(
    val list: List<Lesson>?,
    var statusMaterial: Boolean,
    var statusBasic: Boolean,
    val taskId: Long
)
