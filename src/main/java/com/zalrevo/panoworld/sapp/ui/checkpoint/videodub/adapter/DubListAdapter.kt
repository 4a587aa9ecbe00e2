/*
 * Binds each dubbing list entry to a row of the chapter list layout, loading its image with Glide
 * from the base URL joined with the entry's path and showing its name.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.videodubbling.DubblingListItem

class DubListAdapter (items:MutableList<DubblingListItem>)
    :BaseQuickAdapter<DubblingListItem,BaseViewHolder>(R.layout.check_point_videodub_chapter_list_item,items){
    override fun convert(holder: BaseViewHolder, item: DubblingListItem) {
        val iv = holder.getView<AppCompatImageView>(R.id.img)
        // A slash is put between the base and the path, so "a.png" loads as base/a.png.
        Glide.with(context).load(Constants.OSS_BASE_URL+"/"+item.imageUrl).into(iv)
        holder.setText(R.id.tv_name,item.name)
    }
}
