/*
 * Binds each image URL to a square image view whose side is the pixel size given at construction,
 * and loads the picture with GlideUtil. Every cell of one adapter therefore has the same size,
 * chosen by the grid from the image count.
 */
package com.zalrevo.panoworld.sapp.views.gridview;

import android.content.Context;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.sapp.databinding.AdapterImageGridViewBinding;
import com.zalrevo.panoworld.sapp.util.GlideUtil;

import java.util.List;

public class ImageGridViewAdapter extends BaseDBRecycleViewAdapter<String, AdapterImageGridViewBinding> {
    private final int width;

    public ImageGridViewAdapter(Context context, List<String> list, int size) {
        super(context, list);
        this.width = size;
    }

    @Override
    public int getViewLayout(int viewType) {
        return R.layout.adapter_image_grid_view;
    }

    @Override
    public void bindView(AdapterImageGridViewBinding binding, String item, ViewHolder holder, int position) {
        // Width and height are both set to the same value so every cell is square; the layout
        // params object is changed directly.
        binding.imageView.getLayoutParams().width = width;
        binding.imageView.getLayoutParams().height = width;
        GlideUtil.loadImage(getContext(), item, binding.imageView);
    }
}
