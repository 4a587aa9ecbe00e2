/*
 * Wraps five ShoppingCenterApi endpoints. Each method returns a new LiveData right away and queues
 * a Retrofit call whose callback later stores the result, so every call is a separate request.
 * Transport errors and non-2xx statuses both become a BaseResponse with "failure" and -1. A 2xx
 * status passes the parsed body through, or null if the body was empty. Inputs are passed on as
 * given, with two exceptions: onExchange packs them into an OrderRequest, and getOrderList maps a
 * numeric type to an OrderType name.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.sapp.api.nv.ShoppingCenterApi
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.AddPoint
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.GoodsList
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.Order
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderList
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderRequest
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderType
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.Points
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoppingCenterRepo {

    /**
     * Created once per repository instance; all five methods send their requests through it.
     */
    private val api: ShoppingCenterApi = RetrofitBuilder.build().create(ShoppingCenterApi::class.java)

    //获取积分top10
    fun getListTopTen(cid : String) : LiveData<BaseResponse<Points>>{
        return MutableLiveData<BaseResponse<Points>>().apply {
            api.getListTopTen(cid).enqueue(object : Callback<BaseResponse<Points>>{
                override fun onFailure(call: Call<BaseResponse<Points>>, t: Throwable) {
                    value = BaseResponse("failure",-1,t.message,null)
                }

                override fun onResponse(
                    call: Call<BaseResponse<Points>>,
                    response: Response<BaseResponse<Points>>
                ) {
                    // setValue requires the main thread, so this assignment depends on the
                    // callback being delivered there.
                    value = if(response.isSuccessful) response.body() else BaseResponse("failure",-1,"请求失败",null)
                }
            })
        }
    }

    //获取商城商品列表
    fun getGoodsList(oid : String,pageNum : Int): LiveData<BaseResponse<GoodsList>> {
        return MutableLiveData<BaseResponse<GoodsList>>().apply {
            // The arguments go in the order oid, pageNum, then the fixed 20. The message lists
            // pass 20 first.
            api.getGoodsList(oid,pageNum,20).enqueue(object : Callback<BaseResponse<GoodsList>>{
                override fun onFailure(call: Call<BaseResponse<GoodsList>>, t: Throwable) {
                    value = BaseResponse("failure",-1,t.message,null)
                }

                override fun onResponse(
                    call: Call<BaseResponse<GoodsList>>,
                    response: Response<BaseResponse<GoodsList>>
                ) {
                    value = if(response.isSuccessful) response.body() else BaseResponse("failure",-1,"请求失败",null)
                }
            })
        }
    }

    //兑换商品
    fun onExchange(aid : String,pid : String,quantity : Int): LiveData<BaseResponse<Order>> {
        return MutableLiveData<BaseResponse<Order>>().apply {
            // quantity is sent as the order's quantity. No range check happens here, so zero or
            // negative values reach the server unchanged.
            val request = OrderRequest()
            // The three inputs are copied onto a fresh OrderRequest, which is sent whole as the
            // call's single argument. accountId comes from aid and productId comes from pid.
            request.accountId = aid
            request.productId = pid
            request.quantity = quantity
            api.onExchange(request).enqueue(object : Callback<BaseResponse<Order>>{
                override fun onFailure(call: Call<BaseResponse<Order>>, t: Throwable) {
                    value = BaseResponse("failure",-1,t.message,null)
                }

                override fun onResponse(
                    call: Call<BaseResponse<Order>>,
                    response: Response<BaseResponse<Order>>
                ) {
                    // If the server rejects an exchange with a non-2xx status, its body is dropped
                    // and only the fixed failure message remains.
                    value = if(response.isSuccessful) response.body() else BaseResponse("failure",-1,"请求失败",null)
                }
            })
        }
    }

    //兑换记录 -1 ,已申请  0 已兑换
    fun getOrderList(aid : String,type : Int) : LiveData<BaseResponse<OrderList>> {
        return MutableLiveData<BaseResponse<OrderList>>().apply {
            var s = ""
            // Maps type to an enum constant's name: -1 gives "REQUESTED" and 0 gives "REDEEMED".
            // Any other type matches no branch and leaves s as its initial empty string, which is
            // sent unchanged.
            when(type){
               -1 -> s = OrderType.REQUESTED.name
                0 -> s = OrderType.REDEEMED.name
            }
            api.getOrderList(aid,s).enqueue(object : Callback<BaseResponse<OrderList>>{
                override fun onFailure(call: Call<BaseResponse<OrderList>>, t: Throwable) {
                    // t.message may be null, so the failure response's message can be null too.
                    value = BaseResponse("failure",-1,t.message,null)
                }

                override fun onResponse(
                    call: Call<BaseResponse<OrderList>>,
                    response: Response<BaseResponse<OrderList>>
                ) {
                    value = if(response.isSuccessful) response.body() else BaseResponse("failure",-1,"请求失败",null)
                }
            })
        }
    }

    //增加积分
    fun addPoint(aid: String,amount : Int): LiveData<BaseResponse<AddPoint>>{
        return MutableLiveData<BaseResponse<AddPoint>>().apply {
            // aid and amount go to the server unchanged. No sign or range check happens here, so
            // the result depends entirely on the server.
            api.addPoint(aid,amount).enqueue(object : Callback<BaseResponse<AddPoint>>{
                override fun onFailure(call: Call<BaseResponse<AddPoint>>, t: Throwable) {
                    value = BaseResponse("failure",-1,t.message,null)
                }

                override fun onResponse(
                    call: Call<BaseResponse<AddPoint>>,
                    response: Response<BaseResponse<AddPoint>>
                ) {
                    // As in every method here, a 2xx status with an empty body yields null instead
                    // of a failure response.
                    value = if(response.isSuccessful) response.body() else BaseResponse("failure",-1,"请求失败",null)
                }
            })
        }
    }


}
