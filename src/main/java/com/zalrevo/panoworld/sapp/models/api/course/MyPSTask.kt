/*
 * Gson-mapped task status record: three integer statuses come from snake_case JSON keys, prepare
 * from its own name.
 */
package com.zalrevo.panoworld.sapp.models.api.course

import com.google.gson.annotations.SerializedName

data class MyPSTask(val prepare:Boolean, @SerializedName("prep_status") val prepStatus:Int, @SerializedName("hw_status") val hwStatus:Int,@SerializedName("report_status") val reportStatus:Int)
