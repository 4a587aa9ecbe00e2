/*
 * Declares one Retrofit call that lists lessons with completed homework for a cid. Its leading
 * slash makes it resolve from the host root.
 */
package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.report.ReportList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ReportApi
{
    @GET("/dashboard/listLessonsOfCompletedHomework/{cid}")
    fun getReportList(
        @Path("cid") cid:String):Call<BaseResponse<ReportList>>
}
