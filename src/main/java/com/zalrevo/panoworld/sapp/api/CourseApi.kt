/*
 * Declares the Retrofit call for one lesson's detail: the lesson id fills the dashboard path, and
 * the reply is wrapped in BaseResponse.
 */
package com.zalrevo.panoworld.sapp.api

import com.zalrevo.panoworld.sapp.models.api.course.CourseDetail
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CourseApi {

    /**
     * 课程详情: the lesson, its courseware and the teacher.
     */
    @GET("dashboard/lesson/{lessonId}")
    fun getCourseDetail(@Path("lessonId") lessonId: String): Call<BaseResponse<CourseDetail>>
}
