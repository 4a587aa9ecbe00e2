/*
 * Retrofit endpoints for classes: joinClazz POSTs a JSON body and getClazzes GETs the list, both
 * on the same path and told apart only by HTTP method.
 */
package com.zalrevo.panoworld.sapp.api

import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.clazz.ClazzesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ClazzApi {

    @POST("class/v1.0/my/classes")
    fun joinClazz(@Body requestBody: JsonObject): Call<CommonResponse>

    @GET("class/v1.0/my/classes")
    fun getClazzes(): Call<ClazzesResponse>
}
