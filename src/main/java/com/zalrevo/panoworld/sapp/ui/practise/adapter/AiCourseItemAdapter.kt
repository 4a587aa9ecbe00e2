/*
 * Binds each AiCourseItem row of this data-binding list adapter: the model goes to the binding,
 * and the item's locked flag picks both the icon URL loaded through GlideUtil and the text colour
 * of the name.
 */
package com.zalrevo.panoworld.sapp.ui.practise.adapter

import android.content.Context

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.sapp.databinding.AdapterAiCourseItemBinding
import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourseItem
import com.zalrevo.panoworld.sapp.util.GlideUtil

/**
 * The adapter is built over an empty ArrayList, so the list starts with no rows.
 */
class AiCourseItemAdapter(context: Context) :
    BaseDBRecycleViewAdapter<AiCourseItem, AdapterAiCourseItemBinding>(context, ArrayList()) {
    override fun bindView(
        binding: AdapterAiCourseItemBinding,
        model: AiCourseItem,
        holder: ViewHolder,
        position: Int
    ) {
        binding.model = model
        // Both branches set the icon and the colour, so a recycled row from the other state is
        // fully overwritten: locked rows show iconUrl in white, unlocked rows show iconFinishedUrl
        // in mainTextColor.
        if (model.locked) {
            context.let {
                GlideUtil.loadImageWithCompleteUrl(
                    it,
                    model.iconUrl,
                    binding.icon1
                )
            }
            binding.name.setTextColor(context.resources.getColor(R.color.white))
        } else {
            context.let {
                GlideUtil.loadImageWithCompleteUrl(
                    it,
                    model.iconFinishedUrl,
                    binding.icon1
                )
            }
            binding.name.setTextColor(context.resources.getColor(R.color.mainTextColor))
        }
    }

    override fun getViewLayout(viewType: Int): Int {
        return R.layout.adapter_ai_course_item
    }

}
