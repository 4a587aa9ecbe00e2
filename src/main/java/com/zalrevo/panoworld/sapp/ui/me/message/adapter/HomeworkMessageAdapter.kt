/*
 * Binds each MessageItem into a homework message row. Title, time and content come straight from
 * the item, while the class name and the tag label are read from the item's params JSON string.
 * The icon switches between the read and unread images by isRead. Every branch sets its view, so a
 * recycled row never keeps values from the item it showed before.
 */
package com.zalrevo.panoworld.sapp.ui.me.message.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageItem
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageType
import java.util.ArrayList

class HomeworkMessageAdapter : BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.messages_homework_message_item, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: MessageItem) {
        helper.setText(R.id.title, item.title);
        // params is parsed into a Gson JsonObject once per bind, and both the className lookup and
        // the contentType lookup below read from this one object.
        val jsonObject = GsonUtils.fromJson(item.params, JsonObject::class.java)
        // className is optional; when it is absent the org view is cleared.
        if(jsonObject.get("className") != null) {
            val type = jsonObject.get("className")
            helper.setText(R.id.org, type.asString )
        } else {
            helper.setText(R.id.org, "")
        }
        helper.setText(R.id.time, item.createdTime)
        helper.setText(R.id.message, item.content)
        val typeName = helper.getView<TextView>(R.id.type_name)
        // contentType picks the tag label; a missing value or one matching none of the MessageType
        // entries below clears type_name.
        val contentType = jsonObject.get("contentType")
        // asString gives the raw value that is compared against each MessageType.value in turn.
        // For example, a value equal to MessageType.HOMEWORK.value makes the label a '#' followed
        // by HOMEWORK.content.
        val contentTypeValue = contentType?.asString
        // Tag label for the message's content type
        if(contentTypeValue == MessageType.REPORT.value ) {
            typeName.setText("#${MessageType.REPORT.content}#")
        } else if(contentTypeValue == MessageType.PRE_HOMEWORK.value) {
            typeName.setText("#${MessageType.PRE_HOMEWORK.content}")
        } else if(contentTypeValue == MessageType.HOMEWORK.value) {
            typeName.setText("#${MessageType.HOMEWORK.content}")
        } else if(contentTypeValue == MessageType.TASK_REPORT.value) {
            typeName.setText("#${MessageType.TASK_REPORT.content}")
        } else if(contentTypeValue == MessageType.TASK_VIDEO.value) {
            typeName.setText("#${MessageType.TASK_VIDEO.content}")
        }else if(contentTypeValue == MessageType.TASK_SONG.value) {
            typeName.setText("#${MessageType.TASK_SONG.content}")
        }else if(contentTypeValue == MessageType.MOMENT_TASK.value) {
            typeName.setText("#${MessageType.MOMENT_TASK.content}")
        } else {
            typeName.setText("")
        }

        val icon = helper.getView<ImageView>(R.id.icon)
        // Both branches set an image, so a reused view does not keep the previous item's read or
        // unread icon.
        if(item.isRead) {
            icon.setImageResource(R.mipmap.message_homework_read)
        } else {
            icon.setImageResource(R.mipmap.message_homework)
        }
    }
}
