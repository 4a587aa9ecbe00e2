/*
 * Holds editable answer content: text, image list, and video and voice clips, with Gson mapping
 * the snake_case length keys.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import com.google.gson.annotations.SerializedName

data class MomentAnswer(
    var text: String,
    var images: List<String>,
    var video: String,
    @SerializedName("video_len")
    var videoLen: Long,
    var voice: String,
    @SerializedName("voice_len")
    var voiceLen: Long,
)
