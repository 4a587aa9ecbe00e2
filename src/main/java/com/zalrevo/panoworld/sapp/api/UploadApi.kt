/*
 * Retrofit endpoints that fetch upload tokens: one on a fixed path for the student avatar, and one
 * keyed by a file path query.
 */
package com.zalrevo.panoworld.sapp.api

import com.zalrevo.panoworld.sapp.models.api.upload.UploadTokenResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface UploadApi {
    /**
     * 获取学生头像上传token
     */
    @GET("file/v1.0/token/student/avatar")
    fun getAvatarUploadToken(): Call<UploadTokenResponse>

    @GET("file/v1.0/token/uploads")
    fun getFileUploadToken(@Query("path") fileName: String): Call<UploadTokenResponse>
}
