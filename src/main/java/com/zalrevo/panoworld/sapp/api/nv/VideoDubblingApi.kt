package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.videodubbling.DubblingDetailResponse
import com.zalrevo.panoworld.sapp.models.api.nv.videodubbling.DubblingListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 配音任务 API 接口
 */
interface VideoDubblingApi {

    /**
     * 获取配音列表
     * GET videoDubbing/list/active/{chapterId}
     *
     * @param chapterId   章节ID
     */
    @GET("videoDubbing/list/active/{chapterId}")
    fun getDubblingList(
        @Path("chapterId") chapterId: String
    ): Call<DubblingListResponse>

    /**
     * 获取配音详情
     * GET videoDubbing/get/{dubblingId}
     *
     * @param dubblingId 配音ID
     * @param classId    班级ID（可选）
     */
    @GET("videoDubbing/get/{dubblingId}")
    fun getDubblingDetail(
        @Path("dubblingId") dubblingId: Int,
        @Query("classId") classId: String? = null
    ): Call<DubblingDetailResponse>

    /**
     * 获取配音详情
     * GET /videoDubbing/get/{id}
     *
     * @param id         配音ID
     * @param classId    班级ID（可选）
     */
    @GET("/videoDubbing/get/{id}")
    fun getDubblingTaskId(
        @Path("id") id: String,
        @Query("classId") classId: String? = null
    ): Call<DubblingListResponse>
}
