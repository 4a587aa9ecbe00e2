/*
 * Describes one banner; Gson fills createTime from the JSON key create_time and the other fields
 * by name.
 */
package com.zalrevo.panoworld.sapp.models.api.student

import com.google.gson.annotations.SerializedName

data class Banner(
    val xid: String,
    val title: String,
    val img: String,
    val url: String,
    val seq: Int,
    val project: String,
    @SerializedName("create_time") val createTime: String
)
