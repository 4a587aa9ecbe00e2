/*
 * Binds each textbook entry to a row of the textbook list layout, loading its cover through Glide
 * and showing its name.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TextbookListItem

class TextbookListAdapter(books:MutableList<TextbookListItem>)
    :BaseQuickAdapter<TextbookListItem,BaseViewHolder>(
    R.layout.check_point_videodub_textbook_list_item,
    books
) {
    override fun convert(holder: BaseViewHolder, item: TextbookListItem) {
        val iv = holder.getView<AppCompatImageView>(R.id.img)
        // The base URL and img are joined with no separator, so any slash between them has to come
        // from img or from the base itself.
        Glide.with(context).load(Constants.OSS_BASE_URL+item.img).into(iv)
        holder.setText(R.id.tv_name,item.name)
    }
}
