package com.zalrevo.panoworld.sapp.models.api.nv.textbook

/**
 * Only teachingGoal and knowledge may be null; every other field is non-null.
 */
data class LessonListItem(
    val xid: String,

    val img: String,

    val chapterId: String,

    val lesson: String,

    val name: String,

    val active: Int,

    val id: String,

    val mrCourseId: String,

    val teachingGoal: String?,

    val knowledge: String?
)
