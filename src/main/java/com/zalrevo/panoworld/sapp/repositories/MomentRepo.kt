/*
 * Exposes the moment endpoints of MomentApi (moment lists, single moments, likes, first- and
 * second-level replies) as LiveData for callers to observe. Each public method creates its own
 * MutableLiveData, enqueues the matching Retrofit call and returns that LiveData at once, before
 * any value is set. When the call ends, one value is set: the parsed body when the response has
 * one, a model built by fromErrorBody from the error body otherwise, or a model with code -1 and
 * the throwable's message when the request fails outright. The only state held across calls is the
 * API proxy created with the repository; no results are cached.
 */
package com.zalrevo.panoworld.sapp.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.sapp.api.MomentApi
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.moment.Comment
import com.zalrevo.panoworld.sapp.models.api.moment.MomentAgainReplyResponse
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeResponse
import com.zalrevo.panoworld.sapp.models.api.moment.MomentReplyResponse
import com.zalrevo.panoworld.sapp.models.api.moment.MomentResponse
import com.zalrevo.panoworld.sapp.models.api.moment.MomentsResponse
import com.zalrevo.panoworld.sapp.models.api.moment.Reply
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor takes no arguments, so the injector can create the repository without extra
 * bindings, and each instance builds its own API proxy.
 */
class MomentRepo @Inject constructor(){
    /**
     * Built when the repository is constructed, from whatever client RetrofitBuilder.build()
     * returns; every method below sends its request through this one proxy.
     */
    private val momentApi: MomentApi = RetrofitBuilder.build().create(MomentApi::class.java)

    /**
     * 教室下的动态列表
     * @param cid : 教室编号
     * @param skip : 略过几条
     * @param limit : 要获取的最大条数
     * @param startTs : 筛选动态创建时间的起始时间
     * @param endTs : 筛选动态创建时间的终止时间
     */
    fun getClassMoments(cid:String,skip:Int,limit:Int,startTs:Long,endTs:Long):LiveData<MomentsResponse>{
        // A fresh holder per call: two calls with the same arguments give two independent LiveData
        // objects and two requests, so a caller must observe the instance returned for the request
        // it cares about.
        val data = MutableLiveData<MomentsResponse>()
        // enqueue runs the request asynchronously and returns immediately; assigning data.value
        // inside the callbacks assumes they run on the main thread, as LiveData.setValue requires.
        momentApi.getClassMoments(cid,skip,limit,startTs,endTs).enqueue(object: Callback<MomentsResponse> {
            override fun onFailure(call: Call<MomentsResponse>, t: Throwable) {
                // Network and conversion failures arrive here instead of in onResponse. The -1
                // code and null payload mark a result that did not come from the server, and a
                // throwable without a message yields an empty string rather than null.
                data.value = MomentsResponse(-1, t.localizedMessage ?: "",null)
            }

            override fun onResponse(
                call: Call<MomentsResponse>,
                response: Response<MomentsResponse>
            ) {
                // Retrofit's body() is null for any non-2xx status, so those responses take the
                // else branch. A 2xx body is passed on as is, even if its own code field reports
                // an error.
                if (response.body() != null) {
                    data.value = response.body()
                    
                } else {
                    // fromErrorBody builds the same response type from the raw error payload, so
                    // observers handle server errors and successes through a single type.
                    data.value =
                        MomentsResponse.fromErrorBody(
                            response.errorBody()
                        )
                }
            }
        })
        // Returned before the request completes; observers see nothing until one of the callbacks
        // above sets the value.
        return data
    }

    /**
     * 获取单条动态
     * @param id : 动态编号
     */
    fun getClassMoment(id:String):LiveData<MomentResponse>{
        val data = MutableLiveData<MomentResponse>()
        // Same request-and-callback shape as the list query, keyed only by the moment id, with no
        // paging or time filter.
        momentApi.getClassMoment(id).enqueue(object: Callback<MomentResponse> {
            override fun onFailure(call: Call<MomentResponse>, t: Throwable) {
                // The third argument, the single-moment payload, is null on failure, so observers
                // must check it before reading the moment.
                data.value = MomentResponse(-1, t.localizedMessage ?: "",null)
            }

            override fun onResponse(
                call: Call<MomentResponse>,
                response: Response<MomentResponse>
            ) {
                // Only the HTTP outcome decides the branch here; the code inside a successful body
                // is not inspected by the repository.
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    data.value =
                        MomentResponse.fromErrorBody(
                            response.errorBody()
                        )
                }
            }
        })
        return data
    }

    /**
     * 删除动态一级评论
     * @param id : 动态编号
     * @param replyId : 动态评论编号
     */
    fun deleteClassMomentComment(id:String, replyId:String):LiveData<CommonResponse>{
        val data = MutableLiveData<CommonResponse>()
        // The API method is deleteClassMomentReply; id selects the moment and replyId the
        // first-level entry to remove.
        momentApi.deleteClassMomentReply(id,replyId).enqueue(object: Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                // A delete returns no payload, so the failure result is built from just the -1
                // code and the message.
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * 删除动态二级评论
     * @param id : 动态编号
     * @param replyId : 动态评论编号
     * @param commentId : 动态二级评论编号
     */
    fun deleteClassMomentCommentReply(id:String, replyId:String,commentId:String):LiveData<CommonResponse>{
        val data = MutableLiveData<CommonResponse>()
        // The three ids are passed positionally in the order moment, first-level, second-level;
        // swapping replyId and commentId would send each value in the other's position.
        momentApi.deleteClassMomentReplyComment(id,replyId,commentId).enqueue(object: Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    // Error bodies for this and the other delete and like calls share the
                    // CommonResponse model, which carries no payload field.
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * 动态点赞列表
     * @param id : 动态编号
     * @param skip : 跳过几条数据
     * @param limit : 要获取的最大条数
     */
    fun getClassMomentLikeList(id:String, skip:Int, limit:Int):LiveData<MomentLikeResponse>{
        val data = MutableLiveData<MomentLikeResponse>()
        // skip and limit pass through unchanged. For example, skip = 20 with limit = 10 asks for
        // at most 10 likers after the first 20, and the next page is then skip = 30.
        momentApi.getClassMomentLikeList(id,skip,limit).enqueue(object: Callback<MomentLikeResponse> {
            override fun onFailure(call: Call<MomentLikeResponse>, t: Throwable) {
                // The list slot is null on failure, so a failed page cannot be told apart from an
                // empty one by the payload alone; the -1 code is what distinguishes it.
                data.value = MomentLikeResponse(-1, t.localizedMessage ?: "",null)
            }

            override fun onResponse(
                call: Call<MomentLikeResponse>,
                response: Response<MomentLikeResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    data.value =
                        MomentLikeResponse.fromErrorBody(
                            response.errorBody()
                        )
                }
            }
        })
        return data
    }

    /**
     * 动态点赞
     * @param id : 动态编号
     */
    fun likeClassMoment(id:String):LiveData<CommonResponse>{
        val data = MutableLiveData<CommonResponse>()
        // No like state is kept here. Liking and unliking are separate requests through this
        // method and deleteClassMomentLike, and if both are issued in quick succession the order
        // in which they complete depends on the network.
        momentApi.likeClassMoment(id).enqueue(object: Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * 取消动态点赞
     * @param id : 动态编号
     */
    fun deleteClassMomentLike(id:String):LiveData<CommonResponse>{
        val data = MutableLiveData<CommonResponse>()
        // The counterpart of likeClassMoment, with the same single id and the same payload-free
        // result.
        momentApi.deleteClassMomentLike(id).enqueue(object: Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * 获取回复
     * @param id : 动态编号
     * @param page : 页码
     * @param size : 每页大小
     */
    fun getClassMomentReply(id:String, page:Int, size:Int):LiveData<MomentReplyResponse>{
        val data = MutableLiveData<MomentReplyResponse>()
        // This method pages by page and size, not skip and limit; both values go unchanged to
        // getClassMomentReplies.
        momentApi.getClassMomentReplies(id,page,size).enqueue(object: Callback<MomentReplyResponse> {
            override fun onFailure(call: Call<MomentReplyResponse>, t: Throwable) {
                // On failure the reply list is null, not empty, with code -1.
                data.value = MomentReplyResponse(-1, t.localizedMessage ?: "",null)
            }

            override fun onResponse(
                call: Call<MomentReplyResponse>,
                response: Response<MomentReplyResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    data.value =
                        MomentReplyResponse.fromErrorBody(
                            response.errorBody()
                        )
                }
            }
        })
        return data
    }

    /**
     * 回复下的评论
     * @param id : 动态编号
     * @param replyId : 动态评论编号
     * @param page : 页码
     * @param size : 每页大小
     */
    fun getClassMomentAgainReply(id:String,replyId:String,page:Int,size:Int):LiveData<MomentAgainReplyResponse>{
        val data = MutableLiveData<MomentAgainReplyResponse>()
        // Needs both the moment id and the first-level replyId; page and size page through the
        // second-level entries under that one reply.
        momentApi.getClassMomentReplyComments(id,replyId,page,size).enqueue(object: Callback<MomentAgainReplyResponse> {
            override fun onFailure(call: Call<MomentAgainReplyResponse>, t: Throwable) {
                data.value = MomentAgainReplyResponse(-1, t.localizedMessage ?: "",null)
            }

            override fun onResponse(
                call: Call<MomentAgainReplyResponse>,
                response: Response<MomentAgainReplyResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    data.value =
                        MomentAgainReplyResponse.fromErrorBody(
                            response.errorBody()
                        )
                }
            }
        })
        return data
    }


    /**
     * 获取二级评论点赞列表
     * @param id : 动态编号
     * @param replyId : 动态评论编号
     * @param skip : 跳过几条数据
     * @param limit : 要获取的最大条数
     */
    fun getClassMomentCommentLikeList(id:String, replyId:String, skip:Int, limit:Int):LiveData<MomentLikeResponse>{
        val data = MutableLiveData<MomentLikeResponse>()
        // Forwards to getClassMomentReplyLikeList with both the moment id and replyId, plus skip
        // and limit with the same meaning as in the moment like list.
        momentApi.getClassMomentReplyLikeList(id,replyId,skip,limit).enqueue(object: Callback<MomentLikeResponse> {
            override fun onFailure(call: Call<MomentLikeResponse>, t: Throwable) {
                data.value = MomentLikeResponse(-1, t.localizedMessage ?: "",null)
            }

            override fun onResponse(
                call: Call<MomentLikeResponse>,
                response: Response<MomentLikeResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    data.value =
                        MomentLikeResponse.fromErrorBody(
                            response.errorBody()
                        )
                }
            }
        })
        return data
    }

    /**
     * 动态一级评论点赞
     * @param id : 动态编号
     * @param replyId : 动态评论编号
     */
    fun likeClassMomentReply(id:String,replyId:String):LiveData<CommonResponse>{
        val data = MutableLiveData<CommonResponse>()
        // Likes one first-level entry, addressed by the moment id together with replyId rather
        // than by replyId alone.
        momentApi.likeClassMomentReply(id,replyId).enqueue(object: Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * 动态一级评论取消点赞
     * @param id : 动态编号
     * @param replyId : 动态评论编号
     */
    fun deleteClassMomentReplyLike(id:String,replyId:String):LiveData<CommonResponse>{
        val data = MutableLiveData<CommonResponse>()
        // Undoes likeClassMomentReply with the same pair of ids. Nothing on the client checks
        // whether a like exists before the request is sent.
        momentApi.deleteClassMomentReplyLike(id,replyId).enqueue(object: Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()

                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * 添加动态回复（一级评论）
     * @param id : 动态编号
     * @param momentReply : 回复数据
     */
    fun commitReply(id: String, momentReply: Reply):LiveData<CommonResponse>{
        val data = MutableLiveData<CommonResponse>()
        // The Reply object is handed to replyClassMoment without any validation in the repository;
        // its encoding depends on how the shared client is configured.
        momentApi.replyClassMoment(id, momentReply).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    // A rejected reply surfaces only through the code and message that
                    // fromErrorBody extracts; no created reply is returned to the caller.
                    data.value =
                        CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    /**
     * 添加动态回复评论（二级评论）
     * @param id : 动态编号
     * @param replyId : 一级评论编号
     * @param momentReply : 评论数据
     */
    fun commitReplyComment(id: String,replyId:String, momentReply: Comment):LiveData<CommonResponse>{
        val data = MutableLiveData<CommonResponse>()
        // The parameter named momentReply is a Comment here. It is sent with replyId to
        // commentClassMomentReply, which attaches it under that first-level entry.
        momentApi.commentClassMomentReply(id, replyId,momentReply).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value =
                        CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        // As with every method above, the caller gets this LiveData immediately and must observe
        // it to learn whether the comment was accepted.
        return data
    }


}
