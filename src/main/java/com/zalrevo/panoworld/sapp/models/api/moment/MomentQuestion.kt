/*
 * Holds one question's text, image, video and voice references (with Gson-mapped lengths from
 * snake_case keys) and a single answer.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import com.google.gson.annotations.SerializedName

data class MomentQuestion(
    var text: String,
    var image: String,
    var video: String,
    @SerializedName("video_len")
    var videoLen: Long,
    var voice: String,
    @SerializedName("voice_len")
    var voiceLen: Long,
    var answer: MomentAnswer
)
