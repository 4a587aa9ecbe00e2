/*
 * Binds each MessageItem into a school message row, copying time, content, name and title straight
 * onto the row's text views and picking a read or unread icon from isRead.
 */
package com.zalrevo.panoworld.sapp.ui.me.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageItem
import java.util.ArrayList

/**
 * Plain field binding; no params JSON is parsed, and the time shown is item.getTime().
 */
class SchoolMessageAdapter : BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.messages_school_message_item, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: MessageItem) {
        helper.setText(R.id.time, item.getTime());
        helper.setText(R.id.message, item.content)
        helper.setText(R.id.org, item.name)
        helper.setText(R.id.title, item.title)

        val icon = helper.getView<ImageView>(R.id.icon)
        // Setting the image in both branches keeps a recycled row from showing a previous item's
        // read state.
        if(item.isRead) {
            icon.setImageResource(R.mipmap.message_school_read)
        } else {
            icon.setImageResource(R.mipmap.message_school)
        }
    }
}
