/*
 * Holds a reply envelope: a type string, an integer code, an optional message and the lock-status
 * data.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.game

data class HomeworkLockStatusResponse (
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: HomeworkLockStatusList
)
