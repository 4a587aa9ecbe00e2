/*
 * Lists message kinds, each pairing a type identifier string with a Chinese display label.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.message

enum class MessageType(var value: String, var content: String) {
    REPORT("ReadingResourceReportReminder", "跟读报告"),
    PRE_HOMEWORK("HomeworkPreviewReminder", "预习作业"),
    HOMEWORK("HomeworkAfterClassReminder", "课后闯关"),
    /**
     * The three TASK_ constants use values ending in ReportReminderTask, with differing
     * initial-letter case.
     */
    TASK_REPORT("ReadingResourceReportReminderTask", "教材跟读"),
    TASK_VIDEO("videoDubbingReportReminderTask", "视频配音"),
    TASK_SONG("childrenSongReportReminderTask", "英文儿歌"),
    NOTICE("notice", "学校通知"),
    MOMENT_TASK("MomentsNotice", "班级圈任务")
}
