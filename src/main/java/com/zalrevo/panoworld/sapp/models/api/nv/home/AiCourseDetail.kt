/*
 * Pairs one AI course with the list of its task items.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.home

data class AiCourseDetail (
    val course: AiCourse,
    val tasks: List<AiCourseItem>
)
