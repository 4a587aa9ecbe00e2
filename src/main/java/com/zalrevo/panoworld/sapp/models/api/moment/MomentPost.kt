/*
 * Holds a moment post: type, text, images, a video with its length, and a list of MomentQuestion
 * items.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import com.google.gson.annotations.SerializedName

data class MomentPost(

    val cid: String,
    val type: Int,
    val text: String,
    val images: List<String>,
    val video: String,
    @SerializedName("video_len")
    val videoLen: Long,
    val questions: List<MomentQuestion>,
)
