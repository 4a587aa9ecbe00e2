/*
 * Holds one courseware record as an immutable value: identifiers, lesson number, descriptive text,
 * an active flag and timestamps.
 */
package com.zalrevo.panoworld.sapp.models.api.course

data class CourseWare(
    val id: Int,
    val xid: String,
    val chapterId: String,
    val lesson: Int,
    val mrCourseId: String,
    val name: String,
    val img: String,
    val teachingGoal: String,
    val knowledge: String,
    val active: Int,
    val createTime: String,
    val updateTime: String
) {

}
