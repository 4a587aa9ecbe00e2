/*
 * Declares the Retrofit calls of the class moments: listing a class's moments, loading one, liking
 * and unliking moments and replies, posting replies and comments, and deleting them. Each call
 * names its targets by path ids, the moment first, then a reply, then a comment. Lists of moments
 * and of likes page by skip and limit, while replies and comments page by page and size.
 */
package com.zalrevo.panoworld.sapp.api

import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.moment.Comment
import com.zalrevo.panoworld.sapp.models.api.moment.MomentAgainReplyResponse
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeResponse
import com.zalrevo.panoworld.sapp.models.api.moment.MomentReplyResponse
import com.zalrevo.panoworld.sapp.models.api.moment.MomentResponse
import com.zalrevo.panoworld.sapp.models.api.moment.MomentsResponse
import com.zalrevo.panoworld.sapp.models.api.moment.Reply
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 班级圈. A reply is a first-level comment on a moment; a comment answers a reply.
 */
interface MomentApi {

    /**
     * start_ts and end_ts bound the creation time, in seconds.
     */
    @GET("moment/v1.0/classes/{cid}/moments")
    fun getClassMoments(
        @Path("cid") cid: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("start_ts") startTs: Long,
        @Query("end_ts") endTs: Long
    ): Call<MomentsResponse>

    @GET("moment/v1.0/moments/{id}")
    fun getClassMoment(@Path("id") id: String): Call<MomentResponse>

    @DELETE("moment/v1.0/moments/{id}/replies/{replyId}")
    fun deleteClassMomentReply(@Path("id") id: String, @Path("replyId") replyId: String): Call<CommonResponse>

    /**
     * Deleting a comment names its whole chain in the path: moment, then reply, then comment.
     */
    @DELETE("moment/v1.0/moments/{id}/replies/{replyId}/comments/{commentId}")
    fun deleteClassMomentReplyComment(
        @Path("id") id: String,
        @Path("replyId") replyId: String,
        @Path("commentId") commentId: String
    ): Call<CommonResponse>

    /**
     * Listing, adding and removing a moment's likes share this one path and differ only by HTTP
     * method.
     */
    @GET("moment/v1.0/moments/{id}/likes")
    fun getClassMomentLikeList(
        @Path("id") id: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): Call<MomentLikeResponse>

    /**
     * POST adds a like and deleteClassMomentLike sends DELETE to the same path to remove it;
     * neither call carries a body.
     */
    @POST("moment/v1.0/moments/{id}/likes")
    fun likeClassMoment(@Path("id") id: String): Call<CommonResponse>

    @DELETE("moment/v1.0/moments/{id}/likes")
    fun deleteClassMomentLike(@Path("id") id: String): Call<CommonResponse>

    @GET("moment/v1.0/moments/{id}/replies")
    fun getClassMomentReplies(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<MomentReplyResponse>

    @GET("moment/v1.0/moments/{id}/replies/{replyId}/comments")
    fun getClassMomentReplyComments(
        @Path("id") id: String,
        @Path("replyId") replyId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<MomentAgainReplyResponse>

    @GET("moment/v1.0/moments/{id}/replies/{replyId}/likes")
    fun getClassMomentReplyLikeList(
        @Path("id") id: String,
        @Path("replyId") replyId: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): Call<MomentLikeResponse>

    /**
     * Reply likes mirror the moment likes one level down: the same path takes POST to like and
     * DELETE to unlike.
     */
    @POST("moment/v1.0/moments/{id}/replies/{replyId}/likes")
    fun likeClassMomentReply(@Path("id") id: String, @Path("replyId") replyId: String): Call<CommonResponse>

    @DELETE("moment/v1.0/moments/{id}/replies/{replyId}/likes")
    fun deleteClassMomentReplyLike(@Path("id") id: String, @Path("replyId") replyId: String): Call<CommonResponse>

    /**
     * The Reply object is serialized as the JSON body; the reply only signals the outcome as a
     * CommonResponse.
     */
    @POST("moment/v1.0/moments/{id}/replies")
    fun replyClassMoment(@Path("id") id: String, @Body reply: Reply): Call<CommonResponse>

    /**
     * A comment answers one reply, so both ids go in the path and the Comment object forms the
     * JSON body.
     */
    @POST("moment/v1.0/moments/{id}/replies/{replyId}/comments")
    fun commentClassMomentReply(
        @Path("id") id: String,
        @Path("replyId") replyId: String,
        @Body comment: Comment
    ): Call<CommonResponse>
}
