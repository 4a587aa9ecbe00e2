/*
 * Models one reply decoded by Gson from snake_case JSON and adds two values computed on read, one
 * from the creation timestamp and one from the names.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalrevo.panoworld.sapp.util.TimeUtil

data class MomentReply(
    val uid: String,
    @SerializedName("u_domain")
    val uDomain: Int,
    @SerializedName("u_name")
    val uName: String,
    @SerializedName("u_en_name")
    val uEnName: String,
    @SerializedName("create_ts")
    val createTs: Int,
    val xid: String,
    val type: Int,
    val images: List<String>? = null,
    val video: String,
    val video_len: Long,
    val voice: String,
    @SerializedName("voice_len")
    val voiceLen: Long,
    val answer: List<MomentAnswer>? = null,
    @SerializedName("like_num")
    var likeNum: Int,
    @SerializedName("is_like")
    var isLike: Boolean
) {
    /**
     * Recomputed on every read by passing createTs as a string to TimeUtil with the yyyy-MM-dd
     * HH:mm pattern.
     */
    val time: String
        get() = TimeUtil.getDateString("yyyy-MM-dd HH:mm", createTs.toString())

    /**
     * Prefers the English name and falls back to uName when uEnName is null or empty, since
     * TextUtils.isEmpty treats both as empty.
     */
    val showName: String
        get() = if (TextUtils.isEmpty(uEnName)) uName else uEnName
}
