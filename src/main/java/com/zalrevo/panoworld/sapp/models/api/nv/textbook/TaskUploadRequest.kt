/*
 * Holds mutable request fields; when omitted, details becomes an empty string and sequence becomes
 * 1.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

class TaskUploadRequest(
    var taskId: Long,
    var questionId: String,
    var taskType: String,
    var uid: String,
    var url: String,
    var details: String = "",
    var sequence: Int = 1
)
