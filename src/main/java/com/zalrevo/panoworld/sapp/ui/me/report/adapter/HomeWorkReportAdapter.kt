/*
 * Shows report items in a list using one of three row layouts: a plain work row when isAi is
 * false, and for AI reports either a course row or a summary row, chosen by whether lessonId
 * equals "0". getItemViewType picks a type number, getViewLayout turns that number into a layout,
 * and bindView fills whichever binding class was inflated, so all three methods must agree on the
 * numbers 0, 1 and 2.
 */
package com.zalrevo.panoworld.sapp.ui.me.report.adapter

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.databinding.ViewDataBinding

import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.sapp.databinding.AdapterAiSummaryBinding
import com.zalrevo.panoworld.sapp.databinding.AdapterReportAiCourseBinding
import com.zalrevo.panoworld.sapp.databinding.WorkListItemBinding
import com.zalrevo.panoworld.sapp.models.api.nv.report.ReportItem
import com.zalrevo.panoworld.sapp.share.ShareActivity
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.xyzlf.share.library.bean.ShareEntity

class HomeWorkReportAdapter(private val isAi: Boolean, context: Context, data: List<ReportItem>)
    : BaseDBRecycleViewAdapter<ReportItem,ViewDataBinding>(context, data) {

    /**
     * A non-AI adapter gives type 0 for every row. An AI adapter gives type 2 when lessonId is
     * exactly "0" and type 1 for any other value, so lessonId "0" leads to the summary layout.
     */
    override fun getItemViewType(position: Int): Int {

        if (!isAi) {
            return 0
        }else{
            if (isAi) {
                return if (dataList[position].lessonId == "0") {
                    2
                } else {
                    1
                }
            }
            return 0
        }

    }
    /**
     * Any type other than 0 or 1 falls through to the summary layout.
     */
    override fun getViewLayout(viewType: Int): Int {
        return when(viewType){
            0 -> R.layout.work_list_item
            1 -> R.layout.adapter_report_ai_course
            else -> R.layout.adapter_ai_summary
        }
    }

    /**
     * The item is asserted non-null, so a null item throws. Each row is filled by checking which
     * binding class its layout produced, not by reading viewType.
     */
    override fun bindView(binding: ViewDataBinding?, item: ReportItem?, holder: ViewHolder, position: Int) {
        item!!
        binding?.apply {
            if (this is AdapterReportAiCourseBinding){
                // Posting defers the load until the view has been laid out, so image.width holds a
                // measured width rather than the value it has before layout.
                image.post{
                    GlideUtil.loadImageWithCompleteUrl(context,item.textbookImg,image,image.width,0)
                }
                time.text = item.submintTime
                name.text = item.name
            }else if (this is WorkListItemBinding){
                GlideUtil.loadImage1(context, item.textbookImg,image)
                time.text = item.submintTime
                name.text = item.name
                shareBtn.visibility = View.INVISIBLE
                shareBtn.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        // The share link is the OSS base URL with the item's textbookImg path
                        // appended.
                        val url = Constants.OSS_BASE_URL+item.textbookImg
                        val entity =  ShareEntity(item.name, "", "", url)

                        val intent = Intent(context, ShareActivity::class.java)
                        intent.putExtra("share_data",entity)
                        context.startActivity(intent)
                    }
                })
            }else if (this is AdapterAiSummaryBinding){
                image.post{
                    GlideUtil.loadImageWithCompleteUrl(context,item.textbookImg,image,image.width,0)
                }
                // Summary rows show only the image and the time; no name is set.
                time.text = item.submintTime
            }
        }
    }
}
