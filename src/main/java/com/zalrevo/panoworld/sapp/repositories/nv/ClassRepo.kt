/*
 * Fetches the class list and joins a class by id, each as a one-shot Retrofit call whose outcome
 * is set once on a newly created LiveData. Network failures and non-2xx replies become a
 * BaseResponse built from "failure" and -1, the same type a successful body has, so observers
 * handle both through one path.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.sapp.api.nv.ClassApi
import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClassRepo @Inject constructor() {
    private val classApi = RetrofitBuilder.build().create(ClassApi::class.java)

    /**
     * detail is passed to getClazzes unchanged. A plain getClassList() call sends false.
     */
    fun getClassList(detail: Boolean = false): LiveData<BaseResponse<List<Clazz>>> {
        val liveData = MutableLiveData<BaseResponse<List<Clazz>>>()
        classApi.getClazzes(detail).enqueue(object : Callback<BaseResponse<List<Clazz>>> {
            override fun onFailure(call: Call<BaseResponse<List<Clazz>>>, t: Throwable) {
                liveData.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(call: Call<BaseResponse<List<Clazz>>>, response: Response<BaseResponse<List<Clazz>>>) {
                if (response.isSuccessful) {
                    liveData.value = response.body()
                } else {
                    liveData.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }
        })
        return liveData
    }

    fun joinClass(classId: String): LiveData<BaseResponse<String>> {
        val liveData = MutableLiveData<BaseResponse<String>>()
        // Nothing here retries or deduplicates the join. Calling joinClass twice with the same id
        // sends two requests and returns two separate LiveData objects.
        classApi.joinClazz(classId).enqueue(object : Callback<BaseResponse<String>> {
            override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                liveData.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(call: Call<BaseResponse<String>>, response: Response<BaseResponse<String>>) {
                if (response.isSuccessful) {
                    // A 2xx reply with an empty body sets null here rather than a failure
                    // response.
                    liveData.value = response.body()
                } else {
                    liveData.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }
        })
        return liveData
    }
}
