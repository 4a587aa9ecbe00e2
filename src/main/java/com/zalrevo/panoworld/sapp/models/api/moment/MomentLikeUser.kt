/*
 * Describes one user in a like list, with Gson mapping the snake_case keys, and derives a display
 * name.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class MomentLikeUser(
    val uid: String,
    @SerializedName("u_domain")
    val uDomain: Int,
    @SerializedName("u_name")
    val uName: String,
    @SerializedName("u_en_name")
    val uEnName: String,
    @SerializedName("create_ts")
    val createTs: Int
) {
    val showName: String
        get() {
            // TextUtils.isEmpty treats null and "" alike, so a blank English name falls back to
            // uName.
            return if (TextUtils.isEmpty(uEnName)) uName else uEnName
        }
}
