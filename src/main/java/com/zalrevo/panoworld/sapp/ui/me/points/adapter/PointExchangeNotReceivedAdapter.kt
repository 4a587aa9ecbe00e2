/*
 * Shows the not-yet-received exchange list. The list starts with one empty string, so exactly one
 * row appears until the data is replaced.
 */
package com.zalrevo.panoworld.sapp.ui.me.points.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.sapp.R
import com.xuexiang.xutil.XUtil

class PointExchangeNotReceivedAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.points_exchange_not_receive_list_item, mutableListOf("")) {

    /**
     * The item is ignored: every row loads the same fixed image through Glide.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(XUtil.getContext())
            .load("https://cdn.example/courseware-test/goods/5.jpg")
            .into(holder.getView<ImageView>(R.id.image))
    }
}
