/*
 * Declares Retrofit calls for a points shop: a paged goods list by oid, orders by aid filtered by
 * status, a top-ten points list by cid, buying with an order request, and crediting points. Every
 * path starts with a slash, so each resolves from the host root.
 */
package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.AddPoint
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.GoodsList
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.Order
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderList
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderRequest
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.Points
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShoppingCenterApi {
    @GET("/product/list/{oid}")
    fun getGoodsList(
        @Path("oid") oid:String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int):Call<BaseResponse<GoodsList>>

    @GET("/order/list/{aid}")
    fun getOrderList(@Path("aid") aid: String,
                     @Query("status") status: String):Call<BaseResponse<OrderList>>

    @GET("/account/listTop10/{cid}")
    fun getListTopTen(@Path("cid") cid: String):Call<BaseResponse<Points>>

    /**
     * OrderRequest is sent as the JSON body, and the reply carries an Order inside BaseResponse.
     */
    @POST("/order/buy")
    fun onExchange(
        @Body param:OrderRequest):Call<BaseResponse<Order>>

    /**
     * The account id and amount travel as query parameters on a POST that has no body.
     */
    @POST("/account/credit")
    fun addPoint(@Query("id") accountId:String,
                 @Query("amt") amount: Int):Call<BaseResponse<AddPoint>>
}
