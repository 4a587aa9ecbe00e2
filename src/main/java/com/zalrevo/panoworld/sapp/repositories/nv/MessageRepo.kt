/*
 * Wraps four MessageApi endpoints so that each call returns a LiveData, which is filled once the
 * Retrofit request finishes. Every method creates a fresh MutableLiveData, queues the call to run
 * asynchronously and returns at once, so the returned LiveData holds no value until a callback
 * sets it. Network errors, non-2xx statuses and successes all arrive in that same LiveData.
 * Failures become a BaseResponse carrying "failure" and -1, so observers handle a single type.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.sapp.api.nv.MessageApi
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageCount
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageList
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageRepo {

    /**
     * Built once per repository instance when it is constructed; all four methods send their
     * requests through this one proxy.
     */
    private val messageApi: MessageApi = RetrofitBuilder.build().create(MessageApi::class.java)


    //page 页码
    fun getHomeWorkMessageList(page : Int): LiveData<BaseResponse<MessageList>> {
        // Each call creates its own LiveData and sends its own request. An observer that attaches
        // after the response arrives still receives the stored value.
        return MutableLiveData<BaseResponse<MessageList>>().apply {
            // The fixed 20 goes first and page second, the same order used by
            // getSchoolMessageList.
            messageApi.getHomeWorkMessageList(20,page).enqueue(object : Callback<BaseResponse<MessageList>>{
                override fun onFailure(call: Call<BaseResponse<MessageList>>, t: Throwable) {
                    // onFailure runs when no usable HTTP response exists, such as on a network
                    // error. t.message can be null, so the message field may be null too.
                    value = BaseResponse("failure", -1, t.message, null)
                }

                override fun onResponse(call: Call<BaseResponse<MessageList>>, response: Response<BaseResponse<MessageList>>) {
                    // The value is assigned through setValue, which LiveData only allows on the
                    // main thread, so the callback must be delivered there. A 2xx status with an
                    // empty body leaves the value null. A non-2xx status discards the body and
                    // uses the fixed failure message.
                    value = if(response.isSuccessful){
                        response.body()
                    }else {
                        BaseResponse("failure", -1, "请求失败", null)
                    }
                }
            })
        }
    }

    //学校消息列表
    fun getSchoolMessageList(page : Int): LiveData<BaseResponse<MessageList>> {
        return MutableLiveData<BaseResponse<MessageList>>().apply {
            messageApi.getSchoolMessageList(20,page).enqueue(object : Callback<BaseResponse<MessageList>>{
                override fun onFailure(call: Call<BaseResponse<MessageList>>, t: Throwable) {
                    value = BaseResponse("failure", -1, t.message, null)
                }

                override fun onResponse(call: Call<BaseResponse<MessageList>>, response: Response<BaseResponse<MessageList>>) {
                    value = if(response.isSuccessful){
                        response.body()
                    }else {
                        BaseResponse("failure", -1, "请求失败", null)
                    }
                }
            })
        }
    }


    //更新消息状态
    fun updateMessageStatus(id : Long,type : String): LiveData<BaseResponse<String>> {
        return MutableLiveData<BaseResponse<String>>().apply {
            // id and type are passed on unchanged, and the result carries a plain String payload
            // rather than a model.
            messageApi.updateMessageStatus(id,type).enqueue(object : Callback<BaseResponse<String>>{
                override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                    value = BaseResponse("failure", -1, t.message, null)
                }

                override fun onResponse(call: Call<BaseResponse<String>>, response: Response<BaseResponse<String>>) {
                    value = if(response.isSuccessful){
                        response.body()
                    }else {
                        BaseResponse("failure", -1, "请求失败", null)
                    }
                }
            })
        }
    }

    //未读消息数
    fun getUnReadNum() : LiveData<BaseResponse<MessageCount>> {
        return MutableLiveData<BaseResponse<MessageCount>>().apply {
            messageApi.getUnReadNum().enqueue(object : Callback<BaseResponse<MessageCount>>{
                override fun onFailure(call: Call<BaseResponse<MessageCount>>, t: Throwable) {
                    value = BaseResponse("failure",-1,t.message,null)
                }

                override fun onResponse(
                    call: Call<BaseResponse<MessageCount>>,
                    response: Response<BaseResponse<MessageCount>>
                ) {
                    value = if(response.isSuccessful){
                        response.body()
                    }else BaseResponse("failure",-1,"请求失败",null)
                }
            })
        }
    }


}
