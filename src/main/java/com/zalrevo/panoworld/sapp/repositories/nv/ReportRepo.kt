/*
 * Exposes ReportApi's report list endpoint as a LiveData that a Retrofit callback fills later.
 * Transport errors and non-2xx statuses both become a BaseResponse with "failure" and -1.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.sapp.api.nv.ReportApi
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.report.ReportList
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportRepo {

    private val reportApi: ReportApi = RetrofitBuilder.build().create(ReportApi::class.java)

   //classId 班级id
    fun getReportList(classId : String,page: Int): LiveData<BaseResponse<ReportList>> {
        return MutableLiveData<BaseResponse<ReportList>>().apply {
            reportApi.getReportList(classId).enqueue(object : Callback<BaseResponse<ReportList>>{
                override fun onFailure(call: Call<BaseResponse<ReportList>>, t: Throwable) {
                    // t.message may be null, in which case the failure response carries a null
                    // message.
                    value = BaseResponse("failure", -1, t.message, null)
                }

                override fun onResponse(call: Call<BaseResponse<ReportList>>, response: Response<BaseResponse<ReportList>>) {
                    // A 2xx status with no body yields a null value rather than a failure
                    // response, so observers must check for null as well as for the failure code.
                    value = if(response.isSuccessful){
                        response.body()
                    }else {
                        BaseResponse("failure", -1, "请求失败", null)
                    }
                }
            })
        }
    }



}
