/*
 * Fetches user info through a Retrofit UserApi and exposes it as LiveData; getUserInfo returns
 * before the request ends, and the callback posts the result later, so observers must handle null.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.sapp.api.nv.UserApi
import com.zalrevo.panoworld.sapp.models.api.nv.user.UserInfoResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class UserRepo @Inject constructor() {
    private val userApi = RetrofitBuilder.build().create(UserApi::class.java)

    fun getUserInfo() : LiveData<UserInfoResponse>{
        val responseData = MutableLiveData<UserInfoResponse>()
        userApi.getUserInfo().enqueue(object: retrofit2.Callback<UserInfoResponse> {
            override fun onResponse(
                call: Call<UserInfoResponse>,
                response: Response<UserInfoResponse>
            ) {
                // Retrofit's body() is null for non-success HTTP codes, so observers get null then
                // too.
                responseData.postValue(response.body())
            }
            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                responseData.postValue(null)
            }
        })
        // Each call starts a new request and returns its own LiveData.
        return responseData
    }
}
