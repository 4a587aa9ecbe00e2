/*
 * Holds one record tied to a task, a user id and a question, with its task type, a URL, a
 * correctness flag and who created and last updated it, and when.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

/**
 * Only toString is written by hand, so equals, hashCode and copy are still generated over all
 * eleven constructor fields.
 */
data class record_(
    val id: String,
    val taskId: String,
    val uid: String,
    val questionId: String,
    val taskType: String,
    val url: String,
    val correct: Boolean,
    val createdUser: String,
    val createdTime: Long,
    val lastUpdatedUser: String,
    val lastUpdatedTime: Long
) {
    // Printed under the name "record", not the class name
    override fun toString(): String =
        "record(id=$id, taskId=$taskId, uid=$uid, questionId=$questionId, taskType=$taskType, url=$url, " +
            "correct=$correct, createdUser=$createdUser, createdTime=$createdTime, " +
            "lastUpdatedUser=$lastUpdatedUser, lastUpdatedTime=$lastUpdatedTime)"
}
