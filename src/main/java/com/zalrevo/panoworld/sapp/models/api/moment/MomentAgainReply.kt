/*
 * Holds one reply record decoded by Gson: the replier's uid, domain and names, the same details
 * for the replied-to user under the at_ keys, and voice or text content.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class MomentAgainReply (
        val xid: String,
        val uid: String,
        @SerializedName("u_domain")
        val uDomain: Int,
        @SerializedName("u_name")
        val uName: String,
        @SerializedName("u_en_name")
        val uEnName: String,
        @SerializedName("create_ts")
        val createTs: Int,
        @SerializedName("at_u_domain")
        val atUDomain: Int,
        @SerializedName("at_uid")
        val atUid: String,
        @SerializedName("at_u_name")
        val atUName: String,
        @SerializedName("at_u_en_name")
        val atUEnName: String,
        val voice: String,
        @SerializedName("voice_len")
        val voiceLen: Long,
        val text: String
) {

    /**
     * Returns uEnName unless TextUtils finds it null or empty, then uName; the at_ names are never
     * used here.
     */
    fun getShowName(): String {
        return if (TextUtils.isEmpty(uEnName)) {
            uName
        } else {
            uEnName
        }
    }
}
