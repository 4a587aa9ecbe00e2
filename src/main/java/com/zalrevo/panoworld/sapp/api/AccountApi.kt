package com.zalrevo.panoworld.sapp.api

import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.account.LoginResponse
import com.zalrevo.panoworld.sapp.models.api.account.RegisterResponse
import com.zalrevo.panoworld.sapp.models.api.account.UsernameExistsResponse
import com.zalrevo.panoworld.sapp.models.api.nv.user.UserInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Old-style replies ({code, message, result}) except getUserInfo, which shares user/me with UserApi.
 */
interface AccountApi {

    /**
     * Body: {"identifier": phone, "password": password}
     */
    @POST("account/v1.0/login")
    fun login(@Body requestBody: JsonObject): Call<LoginResponse>

    /**
     * 发送短信验证码; code is the text of the kaptcha image for the same phone.
     */
    @GET("account/v1.0/sms")
    fun getVerifyCode(
        @Query("mobile") phone: String,
        @Query("code") chartCode: String
    ): Call<CommonResponse>

    @POST("account/v1.0/password")
    fun changePassword(@Body requestBody: JsonObject): Call<CommonResponse>

    @GET("account/v1.0/exists")
    fun isUsernameExists(@Query("username") username: String): Call<UsernameExistsResponse>

    /**
     * 获取当前登录用户信息
     */
    @GET("user/me")
    fun getUserInfo(): Call<UserInfoResponse>

    @POST("account/v1.0/register")
    fun register(@Body requestBody: JsonObject): Call<RegisterResponse>

    /**
     * 保存学生信息, the body of StudentApi.saveStudentInfo plus the avatar key.
     */
    @PATCH("student/v1.0/info")
    fun saveStudentInfo(@Body requestBody: JsonObject): Call<CommonResponse>
}
