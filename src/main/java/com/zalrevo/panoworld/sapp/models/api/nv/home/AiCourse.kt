/*
 * Holds one AI course: its two names, image, time, id, and finished and visited flags.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.home

data class AiCourse (
    val enName: String,
    val finished: Boolean,
    val id: Long,
    val image: String,
    val name: String,
    val time: String,
    val visited: Boolean
)
