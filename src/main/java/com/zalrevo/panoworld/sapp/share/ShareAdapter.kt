/*
 * Binds each ShareItem to one inflated share-item layout, showing its drawable and title, on top
 * of the data-binding RecyclerView adapter base.
 */
package com.zalrevo.panoworld.sapp.share

import android.content.Context

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.sapp.databinding.AdapterShareItemBinding

class ShareAdapter(context: Context, data: List<ShareItem>) : BaseDBRecycleViewAdapter<ShareItem, AdapterShareItemBinding>(context, data) {

    override fun getViewLayout(viewType: Int): Int {
        return R.layout.adapter_share_item
    }

    /**
     * When either the binding or the model is null, the row is left as it was.
     */
    override fun bindView(binding: AdapterShareItemBinding?, model: ShareItem?, holder: ViewHolder, position: Int) {
        binding?.run {
            if (model != null) {
                image.setImageResource(model.drawableId)
                text.text = model.title
            }
        }
    }

}
