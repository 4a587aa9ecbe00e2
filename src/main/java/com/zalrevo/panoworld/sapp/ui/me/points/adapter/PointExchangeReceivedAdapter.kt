/*
 * Fills rows of exchanged orders from OrderInfo with the product image, order name, point amount
 * and buy time. The constructor's mType sets the status label for every row of this adapter
 * instance.
 */
package com.zalrevo.panoworld.sapp.ui.me.points.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderInfo
import com.zalrevo.panoworld.sapp.util.GlideUtil

class PointExchangeReceivedAdapter(private val mType: Int) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.points_exchange_receive_list_item, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        val image = holder.getView<ImageView>(R.id.image)
        val name = holder.getView<TextView>(R.id.name)
        val score = holder.getView<TextView>(R.id.score)
        val carryTime = holder.getView<TextView>(R.id.time)
        GlideUtil.loadImage1(context, item.productImgUrl, image)
        name.text=item.orderName
        // Only mType 0 gets the "received" wording, and any other value gets the "to be received"
        // wording. For example, amount 20 with mType 0 shows 已领取：-20个积分, and with mType 1 it shows
        // 待领取：-20个积分.
        if (mType==0){
            score.text="已领取：-${item.amount}个积分"
        }else{
            score.text="待领取：-${item.amount}个积分"
        }
        carryTime.text = item.buyTime
    }
}
