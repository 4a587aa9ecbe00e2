/*
 * Binds each Clazz to an adapter_clazz_item row by setting the data-binding model and loading the
 * avatar into the row image with GlideUtil.loadCircle1. The adapter starts with an empty list, and
 * rows arrive later through updateData.
 */
package com.zalrevo.panoworld.sapp.ui.me.clazzes.adapter

import android.content.Context
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.sapp.databinding.AdapterClazzItemBinding
import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.sapp.util.GlideUtil

class ClazzAdapter(context: Context) :
    BaseDBRecycleViewAdapter<Clazz, AdapterClazzItemBinding>(context, ArrayList()) {
    override fun bindView(
        binding: AdapterClazzItemBinding,
        model: Clazz,
        holder: ViewHolder,
        position: Int
    ) {
        binding.model = model
        GlideUtil.loadCircle1(context, model.avatar, binding.image)
    }

    override fun getViewLayout(viewType: Int): Int = R.layout.adapter_clazz_item
}
