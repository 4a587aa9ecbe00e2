/*
 * Holds one message record and derives from it a formatted display time and a read flag.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.message

import android.text.TextUtils
import com.zalrevo.panoworld.sapp.util.TimeUtil

data class MessageItem(
        val id: String,
        val senderId: String,
        val recipientId: String,
        val recipientScope: String,
        val recipientType: String,
        val type: String,
        val title: String,
        val content: String,
        val status: String,
        val createdUser: String,
        val createdTime: String,
        val lastUpdatedUser: String,
        val lastUpdatedTime: Long,
        val createdTimeTs: String,
        val name: String,
        val params: String,
        val readStatus: String
) {
    /**
     * Formats the createdTimeTs string through TimeUtil with a year, month, day, hour and minute
     * pattern that uses Chinese date characters.
     */
    fun getTime(): String {
        return TimeUtil.getDateString("yyyy年MM月dd日 HH:mm", createdTimeTs)
    }

    val isRead: Boolean
        get() {
            // An empty readStatus counts as unread; otherwise only the exact, case-sensitive value
            // READ means read.
            if (!TextUtils.isEmpty(readStatus)) {
                return readStatus == "READ"
            }
            return false
        }
}
