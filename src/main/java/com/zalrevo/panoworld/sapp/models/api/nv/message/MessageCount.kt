/*
 * Holds two counts, one for notices and one for reminders.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.message

data class MessageCount(
        val noticeSize: Int,
        val reminderSize: Int
)
