/*
 * Lists the users who liked an item as a row of head images, one per MomentLikeUser, inflating
 * adapter_like_head_image for each.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeUser;
import com.zalrevo.panoworld.sapp.util.GlideUtil;

public class LikeHeadImageAdapter extends BaseQuickAdapter<MomentLikeUser, BaseViewHolder> {

    public LikeHeadImageAdapter() {
        super(R.layout.adapter_like_head_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MomentLikeUser likeUser) {
        // GlideUtil picks the picture from the user's uid alone.
        ImageView imageView = baseViewHolder.findView(R.id.image_view);
        GlideUtil.loadHeadImage(getContext(), likeUser.getUid(), imageView);
    }
}
