/*
 * Binds each textbook into its list row. The cover is loaded by Glide from Constants.OSS_BASE_URL
 * plus the item's img path, and the name goes into tv_name.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TextbookListItem

class TextbookListAdapter(books: MutableList<TextbookListItem>) :
    BaseQuickAdapter<TextbookListItem, BaseViewHolder>(
        R.layout.check_point_follow_textbook_list_item, books
    ) {
    override fun convert(holder: BaseViewHolder, item: TextbookListItem) {
        val imageView = holder.getView<AppCompatImageView>(R.id.img)

        val img = Constants.OSS_BASE_URL + item.img
        // The load uses the adapter's context.
        Glide.with(context)
            .load(img)
            .into(imageView)

        holder.setText(R.id.tv_name, item.name)
    }
}
