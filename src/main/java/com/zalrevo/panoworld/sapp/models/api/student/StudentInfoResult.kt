/*
 * Holds a student's profile; Gson maps JSON en_name to enName and sex to gender.
 */
package com.zalrevo.panoworld.sapp.models.api.student

import com.google.gson.annotations.SerializedName

data class StudentInfoResult(
    val birthday: String,
    @SerializedName("en_name") val enName: String,
    val name: String,
    @SerializedName("sex") val gender: Int
)
