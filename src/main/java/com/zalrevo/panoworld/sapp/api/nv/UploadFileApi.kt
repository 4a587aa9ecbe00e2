/*
 * Declares Retrofit calls that fetch an upload token for a named file path, for an avatar, or for
 * a task record keyed by question id and sequence.
 */
package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.upload.UploadToken
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UploadFileApi {

    @GET("oss/token/file")
    fun getFileUploadToken(@Query("path") fileName:String): Call<BaseResponse<UploadToken>>

    @GET("oss/token/avatar")
    fun getAvatarUploadToken(): Call<BaseResponse<UploadToken>>

    @GET("oss/token/taskRecord/readingResource/{questionId}/{sequence}")
    fun getReadingResourceToken(
        @Path("questionId") questionId: Long,
        @Path("sequence") sequence: Int
    ): Call<BaseResponse<UploadToken>>

    /**
     * Unlike the reading-resource token path, this one starts with a slash, so it resolves from
     * the host root.
     */
    @GET("/oss/token/taskRecord/videoDubbing/{questionId}/{sequence}")
    fun getVideoDubblingUploadToken(
        @Path("questionId") questionId: Long,
        @Path("sequence") sequence: Int
    ): Call<BaseResponse<UploadToken>>
}
