package com.zalrevo.panoworld.sapp.ui.me.message

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivitySchoolMessageDetailBinding
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageItem
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode

class SchoolMessageDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySchoolMessageDetailBinding

    companion object {
        const val CONTENT = "content"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_message_detail)
        binding.titleBar.setLeftClickListener {
            finish()
        }
        val content = intent.getStringExtra(CONTENT) ?: ""
        if (TextUtils.isEmpty(content)) return
        val item = GsonUtils.fromJson(content, MessageItem::class.java)
        if (!TextUtils.isEmpty(item.getTime())) binding.time.append(item.getTime())
        binding.content.text = item.content
        if (!TextUtils.isEmpty(item.name)) binding.name.append(item.name)
        if (!TextUtils.isEmpty(item.title)) binding.title.append(item.title)

    }


}
