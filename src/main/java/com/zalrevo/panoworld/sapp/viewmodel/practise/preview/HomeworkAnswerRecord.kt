/*
 * One answered question inside the submission's records list; Gson writes question_id and
 * is_correct keys.
 */
package com.zalrevo.panoworld.sapp.viewmodel.practise.preview

import com.google.gson.annotations.SerializedName

data class HomeworkAnswerRecord(
    @SerializedName("question_id")
    val questionId: String,
    @SerializedName("is_correct")
    val isCorrect: Boolean,
    val star: Int
)
