/*
 * Binds the moment row of the share detail: the moment data, the like state, the teacher's head
 * image and an optional image grid. The full bind runs once per holder, and later calls to
 * updateView or updateLike change only the like state. A like click is posted on the default
 * EventBus for the screen to handle.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.sapp.databinding.AdapterShareDetailLayout1Binding;
import com.zalrevo.panoworld.sapp.models.api.moment.Moment;
import com.zalrevo.panoworld.sapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.sapp.ui.clazz.event.DetailEvent;
import com.zalrevo.panoworld.sapp.util.GlideUtil;
import com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridAdapter;
import com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareDetailViewHolder extends BaseDBRecycleViewAdapter.ViewHolder {

    private AdapterShareDetailLayout1Binding binding;
    private final Context context;
    /**
     * True until the first updateView, so data, listeners and images are set only once for this
     * holder.
     */
    private boolean isFirst = true;

    public ShareDetailViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        binding = (AdapterShareDetailLayout1Binding) viewDataBinding;
    }

    public void updateView(Moment moment){
        // On later binds only the like flag changes, which keeps the grid adapter and listeners
        // from being rebuilt.
        if (!isFirst){
            binding.setIsLike(moment.isLike());
            return;
        }
        isFirst = false;
        binding.setData(moment);
        binding.setIsLike(moment.isLike());
        // event type 4: like button on the detail item clicked
        binding.like.setOnClickListener(v -> EventBus.getDefault().post(new DetailEvent(4,moment.isLike())));
        GlideUtil.loadHeadImage(context,moment.getTeacherId(),binding.headImage);
        // The grid shows only when the moment has at least one image.
        if (moment.getImages() != null && moment.getImages().size() > 0){
            binding.images.setVisibility(View.VISIBLE);
            binding.images.setAdapter(new ImageGridAdapter<String>(context,moment.getImages()) {
                @Override
                protected void loadImage(ImageView imageView, int position, String item) {
                    GlideUtil.loadImage(context,item,imageView);
                }

                @Override
                protected void onImageItemClick(Context context, ImageGridView view, int position, List<String> urlList) {
                    Intent intent = new Intent(context, ShowImageActivity.class);
                    intent.putStringArrayListExtra("data", (ArrayList<String>) moment.getImages());
                    context.startActivity(intent);
                }
            });
        }

    }

    public void updateLike(boolean like){
        binding.setIsLike(like);
    }

}
