package com.zalrevo.panoworld.sapp.ui.me.work.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.xyzlf.share.library.bean.ShareEntity
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.WorkListItemBinding
import com.zalrevo.panoworld.sapp.models.api.nv.work.WorkItem
import com.zalrevo.panoworld.sapp.share.ShareActivity
import com.zalrevo.panoworld.sapp.util.GlideUtil

/**
 * Rows of the pupil's works and reading reports: textbook image, submit time, name. type is the
 * list's kind: 0 reading works, 1 dubbing works (both with a share button), 3 reading reports
 * (no share button; the report page shares itself).
 */
class WorkListAdapter(private val type: Int) :
    BaseQuickAdapter<WorkItem, BaseDataBindingHolder<WorkListItemBinding>>(R.layout.work_list_item) {

    override fun convert(holder: BaseDataBindingHolder<WorkListItemBinding>, item: WorkItem) {
        val binding = holder.dataBinding ?: return
        GlideUtil.loadImage1(context, item.texrbookImg, binding.image)
        binding.time.text = item.submintTime
        binding.name.text = item.name
        if (type == TYPE_REPORT) {
            binding.shareBtn.visibility = View.INVISIBLE
            binding.shareBtn.setOnClickListener(null)
            return
        }
        binding.shareBtn.visibility = View.VISIBLE
        binding.shareBtn.setOnClickListener {
            // Shares the same page a row tap opens.
            val webUrl = Constants.WEBAPP_URL + (if (type == TYPE_READING) "#/follow/" else "#/dubbling/") + item.taskId
            val entity = ShareEntity(
                context.getString(R.string.share_work), item.name, webUrl,
                Constants.OSS_BASE_URL + item.texrbookImg
            )
            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra(ShareActivity.SHARE_DATA, entity)
            context.startActivity(intent)
        }
    }

    companion object {
        const val TYPE_READING = 0
        const val TYPE_REPORT = 3
    }
}
