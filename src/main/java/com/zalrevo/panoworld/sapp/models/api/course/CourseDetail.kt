/*
 * Bundles one lesson with its courseware and teacher into one value.
 */
package com.zalrevo.panoworld.sapp.models.api.course

data class CourseDetail(
    val lesson: CourseLesson,
    val courseware: CourseWare,
    val teacher: Teacher
)
