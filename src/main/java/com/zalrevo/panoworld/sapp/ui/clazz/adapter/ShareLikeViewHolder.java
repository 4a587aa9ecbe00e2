/*
 * Shows the users who liked a moment as head images in wrapping rows, and hides its section when
 * nobody has liked it. The inner adapter is created on the first non-empty update and is exposed
 * so the detail adapter can refresh its data directly.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter;

import android.content.Context;
import android.view.View;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.sapp.databinding.AdapterShareDetailLayout2Binding;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeUser;

import java.util.List;

public class ShareLikeViewHolder extends BaseDBRecycleViewAdapter.ViewHolder {

    private AdapterShareDetailLayout2Binding binding;
    private final Context context;
    /**
     * Null until updateView gets a non-empty list, so getLikeAdapter can return null before then.
     */
    private LikeHeadImageAdapter likeAdapter;

    public ShareLikeViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        binding = (AdapterShareDetailLayout2Binding) viewDataBinding;
    }

    public void updateView(List<MomentLikeUser> datas){
        // A null or empty list hides the section and leaves any earlier inner adapter data in
        // place.
        if (datas == null || datas.size() == 0){
            binding.likeLayout.setVisibility(View.GONE);
            return;
        }
        binding.likeLayout.setVisibility(View.VISIBLE);
        if (likeAdapter == null){
            // Items flow left to right and wrap to a new row when the width runs out, starting at
            // the left edge.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setAlignItems(AlignItems.STRETCH);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            binding.likeRecycleView.setLayoutManager(manager);
            likeAdapter = new LikeHeadImageAdapter();
            binding.likeRecycleView.setAdapter(likeAdapter);
        }

        // Old entries are cleared so that the new list replaces the old one rather than appending to it.
        if (likeAdapter.getData().size() > 0)
            likeAdapter.getData().clear();

        likeAdapter.getData().addAll(datas);
        likeAdapter.notifyDataSetChanged();
    }

    public LikeHeadImageAdapter getLikeAdapter() {
        return likeAdapter;
    }

}
