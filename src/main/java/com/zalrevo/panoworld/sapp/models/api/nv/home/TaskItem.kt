/*
 * Holds one task's data, tied by string ids to a textbook, chapter and lesson, with due time and
 * finished flag.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.home

data class TaskItem(
        val chapterMark: String,
        val chapterName: String,
        val createTime: String,
        val dueTime: String,
        val id: Long,
        val lesson: Int,
        val name: String,
        val textbookName: String,
        val textbookId:String,
        val chapterId: String,
        val lessonId: String,
        val finished: Boolean
)
