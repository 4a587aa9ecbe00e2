/*
 * Immutable record describing one lesson's report, pairing textbook and chapter details with
 * timing, two integer counters and a report link.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.report

data class ReportItem (
    val lessonId: String,
    val classId: String,
    val textbookName: String,
    val chapterName: String,
    val chapterMark: String,
    val lesson: String,
    val startTime: Long,
    val classTime: Long,
    val preLesson: Int,
    val postLesson: Int,
    val name: String,
    val textbookImg: String,
    val submintTime: String,
    val reportUrl: String
)
