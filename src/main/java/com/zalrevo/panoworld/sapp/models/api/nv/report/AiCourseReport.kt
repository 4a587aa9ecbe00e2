/*
 * Immutable value holding one report's id, names, image, report link and time.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.report

data class AiCourseReport (
    val enName: String,
    val id: Long,
    val image: String,
    val name: String,
    val reportUrl: String,
    val time: String
)
