/*
 * Carries one task's submission record and derives its formatted due time and finished state.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.home

import android.text.TextUtils
import com.zalrevo.panoworld.sapp.util.TimeUtil

data class TaskListItem(
    val id: Int,
    val studentId: String,
    val classId: String,
    val questionGroupId: String,
    val type: String,
    val status: String,
    val submitTimeTs: Int,
    val submitTime: String,
    val lessonId: String,
    val textbookId: String,
    val chapterId: String,
    val name: String,
    val dueTime: Long,
    val taskId: Long
) {
    fun getDueTimeText(): String {
        // Passes the Long due time to TimeUtil as its decimal string.
        return TimeUtil.getDateString("yyyy-MM-dd HH:mm:ss", "$dueTime")
    }

    fun isFinish(): Boolean {
        // Only an exact, case-sensitive SUBMITTED status counts as finished; empty or other values
        // give false.
        return if (TextUtils.isEmpty(status)) {
            false
        } else if (status == "SUBMITTED") {
            true
        } else {
            false
        }
    }
}
