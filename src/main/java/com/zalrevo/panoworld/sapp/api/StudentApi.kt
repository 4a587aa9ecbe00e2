/*
 * Retrofit endpoints for the student's home data: banners, reading and patching the student's
 * info, and the class list. Each method returns a Call that runs only when executed or enqueued.
 */
package com.zalrevo.panoworld.sapp.api

import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.student.BannerResponse
import com.zalrevo.panoworld.sapp.models.api.student.ClazzListResponse
import com.zalrevo.panoworld.sapp.models.api.student.StudentInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

interface StudentApi {

    /**
     * The project query parameter is sent as "ps" unless the caller passes another value.
     */
    @GET("activity/v1.0/s/banners")
    fun getBanners(
        @Query("project") project: String = "ps"
    ): Call<BannerResponse>

    /**
     * 获取学生信息
     */
    @GET("student/v1.0/info")
    fun getStudentInfo(): Call<StudentInfoResponse>

    /**
     * 保存学生信息
     */
    @PATCH("student/v1.0/info")
    fun saveStudentInfo(@Body requestBody: JsonObject): Call<CommonResponse>

    /**
     * Same path as ClazzApi.getClazzes, but the reply is parsed into ClazzListResponse.
     */
    @GET("class/v1.0/my/classes")
    fun getMyClazzes(): Call<ClazzListResponse>
}
