/*
 * Binds each GoodsItem to a points-exchange list row. BaseQuickAdapter calls convert once per
 * bound row, which loads the item image through GlideUtil and fills the name and point-price text.
 */
package com.zalrevo.panoworld.sapp.ui.me.points.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.GoodsItem
import com.zalrevo.panoworld.sapp.util.GlideUtil

class PointExchangeAdapter :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.points_exchange_list_item, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        GlideUtil.loadImage1(context,item.imageUrl,holder.getView<AppCompatImageView>(R.id.image))
        holder.setText(R.id.name,item.name)
        // Adds the Chinese "redeemable for points" label after the price, plus a trailing line
        // break, so a price of 50 shows as 50 followed by that label.
        holder.setText(R.id.points, "${item.price}积分可兑换\n")
    }
}
