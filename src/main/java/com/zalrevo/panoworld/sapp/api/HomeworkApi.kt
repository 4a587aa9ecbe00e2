package com.zalrevo.panoworld.sapp.api

import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.homework.HomeworkResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeworkApi {

    /**
     * type 1 gives the after-class games, 2 the preview questions.
     */
    @GET("homework/v1.0/lessons/{lessonId}")
    fun getHomework(
        @Path("lessonId") lessonId: String,
        @Query("type") type: Int
    ): Call<HomeworkResponse>

    /**
     * 提交作业: a JSON body with the lesson, coursework, times and one record per question.
     */
    @POST("homework/v1.0/records")
    fun submitHomework(@Body requestBody: RequestBody): Call<CommonResponse>
}
