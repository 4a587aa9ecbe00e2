/*
 * Declares Retrofit calls to list classes, optionally with detail, and to join a class by id.
 */
package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ClassApi {
    @GET("classes")
    fun getClazzes(@Query("detail") detail: Boolean): Call<BaseResponse<List<Clazz>>>

    /**
     * The class id goes in the query string, and no request body is sent.
     */
    @POST("class/join")
    fun joinClazz(@Query("clazzId") clazzId: String): Call<BaseResponse<String>>
}
