package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageCount
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 消息 API 接口
 */
interface MessageApi {

    /**
     * 获取未读消息数量
     * GET message/unreadnum
     */
    @GET("message/unreadnum")
    fun getUnReadNum(): Call<BaseResponse<MessageCount>>

    /**
     * 作业消息
     * GET /message/list/reminder
     */
    @GET("/message/list/reminder")
    fun getHomeWorkMessageList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
        ): Call<BaseResponse<MessageList>>

    /**
     * 学校消息
     * GET /message/list/notice
     */
    @GET("/message/list/notice")
    fun getSchoolMessageList(
            @Query("pageSize") pageSize: Int,
            @Query("pageNum") pageNum: Int
    ): Call<BaseResponse<MessageList>>


    /**
     * 更新消息状态
     * POST message/read/stauts/{messageId}
     */
    @POST("message/read/stauts/{messageId}")
    fun updateMessageStatus(
        @Path("messageId") id:Long,
        @Query("contentType")  type:String
    ):Call<BaseResponse<String>>

}
