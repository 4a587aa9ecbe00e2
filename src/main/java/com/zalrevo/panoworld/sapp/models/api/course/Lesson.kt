/*
 * Describes one scheduled lesson from the lessons API. Gson SerializedName annotations bind the
 * snake_case JSON keys to these camelCase properties, and start and end times come both as strings
 * and as Long timestamps.
 */
package com.zalrevo.panoworld.sapp.models.api.course

import com.google.gson.annotations.SerializedName

/**
 * The lesson number is a String here but an Int in CourseWare. Only weekIndex and task are var, so
 * they can change after creation.
 */
data class Lesson(
    val xid: String,
    val cid: String,
    @SerializedName("class_name")
    val clazzName: String,
    val img: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("start_ts")
    val startTs: Long,
    @SerializedName("end_ts")
    val endTs: Long,
    @SerializedName("textbook_name")
    val textbookName: String,
    @SerializedName("chapter_id")
    val chapterId: String,
    @SerializedName("chapter_mark")
    val chapterMark: String,
    @SerializedName("chapter_name")
    val chapterName: String,
    val lesson: String,
    val status: Int,
    @SerializedName("teaching_goal")
    val teachingGoal: String,
    @SerializedName("coursework_id")
    val courseworkId: String,
    var weekIndex: Int?,
    var task: MyPSTask
)
