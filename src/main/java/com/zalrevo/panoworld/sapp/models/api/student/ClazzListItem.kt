/*
 * Holds one class entry decoded from JSON, mapping snake_case keys to camelCase properties.
 */
package com.zalrevo.panoworld.sapp.models.api.student

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class ClazzListItem(
    val xid: String,
    val name: String,
    val avatar: String,
    @SerializedName("start_ts") val startTs: Int,
    @SerializedName("end_ts") val endTs: Int,
    val teacher: String,
    @SerializedName("edu_admin") val eduAdmin: String,
    @SerializedName("is_end") val isEnd: Boolean
) {
    fun getEduName(): String {
        // TextUtils.isEmpty also treats null as empty, so a null left by parsing comes back as an
        // empty string.
        return if (TextUtils.isEmpty(eduAdmin)) {
            ""
        } else {
            eduAdmin
        }
    }
}
