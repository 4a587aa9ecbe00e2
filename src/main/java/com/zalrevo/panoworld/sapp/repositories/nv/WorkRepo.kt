/*
 * Fetches paged work lists for a class through a Retrofit API, returning LiveData that starts
 * empty and gets one value when the asynchronous call finishes. The reading and video methods
 * follow the same path: enqueue the call, then map a success to the response body and map any HTTP
 * error or transport failure to a synthetic failure response.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.sapp.api.nv.WorkApi
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.work.WorkList
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WorkRepo {

    private val workApi: WorkApi = RetrofitBuilder.build().create(WorkApi::class.java)

    /**
     * Each call returns a fresh LiveData, so observers of an earlier page never see later pages.
     * The value is set later from the callback, not before this method returns.
     */
    fun getReadingWorkList(classId: String, page: Int): LiveData<BaseResponse<WorkList>> {
        val workList = MutableLiveData<BaseResponse<WorkList>>()

        // Page size is fixed at 20 for both list kinds.
        workApi.getReadingWorkList(classId, page, 20)
            .enqueue(object : Callback<BaseResponse<WorkList>> {
                override fun onFailure(call: Call<BaseResponse<WorkList>>, t: Throwable) {
                    // t.message can be null, so the failure response may carry no message.
                    workList.value = BaseResponse("failure", -1, t.message, null)
                }

                override fun onResponse(call: Call<BaseResponse<WorkList>>, response: Response<BaseResponse<WorkList>>) {
                    if (response.isSuccessful) {
                        // A successful response with an empty body posts null.
                        workList.value = response.body()
                    } else workList.value = BaseResponse("failure", -1, "请求失败", null)
                }
            })
        return workList
    }

    fun getVideoWorkList(classId: String, page: Int): LiveData<BaseResponse<WorkList>> {
        val workList = MutableLiveData<BaseResponse<WorkList>>()

        workApi.getVideoWorkList(classId, page, 20)
            .enqueue(object : Callback<BaseResponse<WorkList>> {
                override fun onFailure(call: Call<BaseResponse<WorkList>>, t: Throwable) {
                    workList.value = BaseResponse("failure", -1, t.message, null)
                }

                override fun onResponse(call: Call<BaseResponse<WorkList>>, response: Response<BaseResponse<WorkList>>) {
                    if (response.isSuccessful) {
                        workList.value = response.body()
                    } else workList.value = BaseResponse("failure", -1, "请求失败", null)
                }
            })
        return workList
    }
}
