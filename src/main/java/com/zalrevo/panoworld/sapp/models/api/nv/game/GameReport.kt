/*
 * Records one answered question in a homework report. Gson maps question_id, question_type and
 * is_correct from snake_case JSON keys.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.game

import com.google.gson.annotations.SerializedName

data class GameReport(
    @SerializedName("question_id") val questionId: String,
    @SerializedName("question_type") val questionType: Int,
    @SerializedName("is_correct") var isCorrect: Int,
    val sequence: Int,
    val result: String) {
}
