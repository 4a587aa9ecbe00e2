/*
 * Retrofit endpoint that fetches the logged-in user's info from user/me.
 */
package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.user.UserInfoResponse
import retrofit2.Call
import retrofit2.http.GET

interface UserApi {

    /**
     * 获取当前登录用户信息
     */
    @GET("user/me")
    fun getUserInfo(): Call<UserInfoResponse>
}
