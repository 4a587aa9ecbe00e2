/*
 * Declares two paged Retrofit calls that list video-dubbing and reading-resource task reports for
 * a cid, both returning WorkList in BaseResponse.
 */
package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.work.WorkList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkApi {

    /**
     * pageNum and pageSize are always sent, and the leading slash makes the path resolve from the
     * host root.
     */
    @GET("/task/report/videoDubbing/list/{cid}")
    fun getVideoWorkList(@Path("cid") cid: String,
                         @Query("pageNum") pageNum: Int,
                         @Query("pageSize") pageSize: Int): Call<BaseResponse<WorkList>>

    @GET("/task/report/readingResource/list/{cid}")
    fun getReadingWorkList(@Path("cid") cid: String,
                           @Query("pageNum") pageNum: Int,
                           @Query("pageSize") pageSize: Int): Call<BaseResponse<WorkList>>
}
