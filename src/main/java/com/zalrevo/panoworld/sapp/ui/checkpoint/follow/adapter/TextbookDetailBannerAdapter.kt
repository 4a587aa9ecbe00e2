/*
 * Feeds a banner carousel of lesson items, where each page is a full-size, centre-cropped
 * ImageView built in code. onCreateHolder creates that view and wraps it in BannerViewHolder.
 * onBindView then joins Constants.OSS_BASE_URL with the item's img path and has Glide load the
 * result into the page.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.LessonListItem
import com.xuexiang.xutil.XUtil
import com.youth.banner.adapter.BannerAdapter

class TextbookDetailBannerAdapter(datas: MutableList<LessonListItem>) :
    BannerAdapter<LessonListItem, TextbookDetailBannerAdapter.BannerViewHolder>(
        datas
    ) {

    class BannerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView?

        init {
            // The cast requires the view to be an ImageView, which onCreateHolder guarantees.
            imageView = view as ImageView
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder? {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: LessonListItem?,
        position: Int,
        size: Int
    ) {
        // The page URL is the base URL followed by the item's img path.
        val img = Constants.OSS_BASE_URL + data?.img
        holder?.imageView?.let {
            // Glide gets its context from XUtil.getContext() rather than from the holder's view.
            Glide.with(XUtil.getContext())
                .load(img)
                .into(it)
        }
    }
}
