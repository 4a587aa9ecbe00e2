/*
 * Declares Retrofit calls for AI course lists, one course's detail and AI course reports. Each
 * path has a leading slash, so Retrofit resolves it from the host root rather than under the base
 * URL path.
 */
package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourse
import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourseDetail
import com.zalrevo.panoworld.sapp.models.api.nv.report.AiCourseReport
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AiCourseApi {
    @GET("/aift/courses")
    fun getAiCourseList(
        @Query("classId") cid:String?
    ):Call<BaseResponse<List<AiCourse>>>

    /**
     * A null cid leaves classId out of the query, since Retrofit skips null query values.
     */
    @GET("/aift/courses/{id}")
    fun getAiCourseDetail(
        @Path("id") id: Long,
        @Query("classId") cid:String?
    ):Call<BaseResponse<AiCourseDetail>>

    @GET("/aift/reports")
    fun getAiCourseReportList(
        @Query("classId") cid: String?
    ):Call<BaseResponse<List<AiCourseReport>>>
}
