/*
 * One lesson entry; only localAudioUrl and done stay mutable after construction, every other field
 * is fixed.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class Lesson(
    val id: String,
    val coursewareId: String,
    val sequence: String,
    val imageUrl: String,
    val body: String,
    val audioUrl: String,
    val type: String,
    val remarks: String,
    val status: String,
    val createdUser: String?,
    val createdTime: Long,
    val lastUpdatedUser: String?,
    val lastUpdatedTime: Long,
    var localAudioUrl: String?,
    var done: Boolean = false
) {
    /**
     * Mirrors done rather than status, so it is false unless done was set.
     */
    val isActive: Boolean
        get() = done
}
