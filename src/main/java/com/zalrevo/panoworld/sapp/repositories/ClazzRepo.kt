/*
 * Wraps the class API so each method enqueues one asynchronous Retrofit request and returns a new
 * LiveData that receives a single value when the request ends. Successful bodies pass through
 * unchanged, unsuccessful responses are rebuilt with fromErrorBody, and transport failures become
 * a code -1 response carrying the exception message.
 */
package com.zalrevo.panoworld.sapp.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.api.ClazzApi
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.clazz.ClazzesResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClazzRepo @Inject constructor() {

    /**
     * Created once per repository instance and shared by both methods.
     */
    val clazzApi: ClazzApi = RetrofitBuilder.build().create(ClazzApi::class.java)

    fun getClazzes(): LiveData<ClazzesResponse> {
        val data = MutableLiveData<ClazzesResponse>()
        clazzApi.getClazzes().enqueue(object : Callback<ClazzesResponse> {
            override fun onFailure(call: Call<ClazzesResponse>, t: Throwable) {
                // Code -1 marks a failure with no HTTP response at all; the third field is null,
                // and the message falls back to an empty string when the throwable has none.
                data.value = ClazzesResponse(-1, t.localizedMessage ?: "", null)
            }

            override fun onResponse(call: Call<ClazzesResponse>, response: Response<ClazzesResponse>) {
                // A null body usually means a non-success status, so the error body is decoded
                // instead of leaving observers without a value.
                data.value = if (response.body() != null) {
                    response.body()
                } else {
                    ClazzesResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        // Returned before the request finishes; observers see nothing until one of the callbacks
        // assigns a value.
        return data
    }


    fun joinClazz(clazzId: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        val request = JsonObject()
        // The class id is sent under the key xid in a JSON request body.
        request.addProperty("xid", clazzId)
        clazzApi.joinClazz(request).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                data.value = if (response.body() != null) {
                    response.body()
                } else {
                    CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }
}
