/*
 * Holds one moment record decoded by Gson, where SerializedName maps snake_case JSON keys such as
 * like_num onto camelCase fields. Only likeNum and isLike are var, so a like can be updated in
 * place after loading. Two helpers derive display text from the stored fields.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalrevo.panoworld.sapp.util.TimeUtil

data class Moment(
        val xid: String,
        val oid: String,
        val cid: String,
        @SerializedName("class_name")
        val className: String,
        @SerializedName("teacher_id")
        val teacherId: String,
        @SerializedName("teacher_name")
        val teacherName: String,
        @SerializedName("teacher_en_name")
        val teacherEnName: String,
        val type: Int,
        val text: String,
        val images: List<String>,
        val video: String,
        @SerializedName("video_len")
        val videoLen: Long,
        @SerializedName("like_num")
        var likeNum: Int,
        @SerializedName("reply_num")
        val replyNum: Int,
        @SerializedName("del_num")
        val delNum: Int,
        @SerializedName("create_ts")
        val createTs: Int,
        @SerializedName("is_like")
        var isLike: Boolean,
        val questions: List<MomentQuestion>
) {
    /**
     * Passes createTs as a decimal string, with the pattern yyyy-MM-dd HH:mm, to TimeUtil for
     * formatting.
     */
    fun getTime(): String {
        return TimeUtil.getDateString("yyyy-MM-dd HH:mm", createTs.toString())
    }

    /**
     * Prefers the English teacher name; a null or empty teacherEnName falls back to teacherName.
     */
    fun getShowName(): String {
        return if (TextUtils.isEmpty(teacherEnName)) {
            teacherName
        } else {
            teacherEnName
        }
    }
}
