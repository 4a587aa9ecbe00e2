/*
 * Holds one lesson's data as an immutable record.
 */
package com.zalrevo.panoworld.sapp.models.api.course

/**
 * Four times appear twice, as a String and as an Int ending in Ts; nothing here keeps each pair in
 * step.
 */
data class CourseLesson(
    val id: Int,
    val xid: String,
    val cid: String,
    val textbookId: String,
    val textbookName: String,
    val chapterId: String,
    val chapterName: String,
    val chapterMark: String,
    val lesson: Int,
    val startTime: String,
    val endTime: String,
    val startTs: Int,
    val endTs: Int,
    val enableHomework: Int,
    val homeworkDeadlineTs: Int,
    val arrangeTimeTs: Int,
    val homeworkDeadline: String,
    val arrangeTime: String,
    val genReport: Int,
    val createTime: String,
    val preLesson: Int,
    val postLesson: Int
)
