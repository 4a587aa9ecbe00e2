/*
 * Fetches AI course lists, one course's detail and course report lists over Retrofit, and returns
 * each result as LiveData. Each public method follows the same pattern: it creates a new
 * MutableLiveData, enqueues the call, returns the still-empty LiveData at once, and sets one value
 * when the callback fires. Transport errors and non-2xx replies both become a BaseResponse built
 * from "failure" and -1, so observers inspect the response instead of catching exceptions.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.sapp.api.nv.AiCourseApi
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourse
import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourseDetail
import com.zalrevo.panoworld.sapp.models.api.nv.report.AiCourseReport
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AiCourseRepo {
    /**
     * The API proxy is created once per repo instance, at construction, and all three methods
     * share it.
     */
    private val aiApi = RetrofitBuilder.build().create(AiCourseApi::class.java)

    /**
     * Nothing is cached. Every call sends a new request and returns a new LiveData, so an observer
     * of an earlier LiveData never sees later results.
     */
    fun getAiCourseList(classId: String): LiveData<BaseResponse<List<AiCourse>>> {
        val liveData = MutableLiveData<BaseResponse<List<AiCourse>>>()
        aiApi.getAiCourseList(classId).enqueue(object : Callback<BaseResponse<List<AiCourse>>> {
            override fun onFailure(call: Call<BaseResponse<List<AiCourse>>>, t: Throwable) {
                // t.message may be null, and then the failure response carries a null message.
                liveData.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(call: Call<BaseResponse<List<AiCourse>>>, response: Response<BaseResponse<List<AiCourse>>>) {
                if (response.isSuccessful) {
                    // A 2xx reply without a body sets null, so observers must handle a null value
                    // as well as a failure response.
                    liveData.value = response.body()
                } else {
                    // Non-2xx replies drop the server's error body and use one fixed message, so a
                    // 404 and a 500 look the same to observers.
                    liveData.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }
        })
        return liveData
    }

    fun getAiCourseDetail(id: Long, classId: String): LiveData<BaseResponse<AiCourseDetail>> {
        val liveData = MutableLiveData<BaseResponse<AiCourseDetail>>()
        aiApi.getAiCourseDetail(id, classId).enqueue(object : Callback<BaseResponse<AiCourseDetail>> {
            override fun onFailure(call: Call<BaseResponse<AiCourseDetail>>, t: Throwable) {
                liveData.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(call: Call<BaseResponse<AiCourseDetail>>, response: Response<BaseResponse<AiCourseDetail>>) {
                if (response.isSuccessful) {
                    liveData.value = response.body()
                } else {
                    liveData.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }
        })
        return liveData
    }

    fun getAiCourseReportList(classId: String): LiveData<BaseResponse<List<AiCourseReport>>> {
        val liveData = MutableLiveData<BaseResponse<List<AiCourseReport>>>()
        aiApi.getAiCourseReportList(classId).enqueue(object : Callback<BaseResponse<List<AiCourseReport>>> {
            override fun onFailure(call: Call<BaseResponse<List<AiCourseReport>>>, t: Throwable) {
                liveData.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(call: Call<BaseResponse<List<AiCourseReport>>>, response: Response<BaseResponse<List<AiCourseReport>>>) {
                if (response.isSuccessful) {
                    liveData.value = response.body()
                } else {
                    liveData.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }
        })
        return liveData
    }
}
