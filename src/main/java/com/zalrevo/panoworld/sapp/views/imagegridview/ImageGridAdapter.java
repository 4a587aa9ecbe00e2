/*
 * Base adapter for ImageGridView. It holds the item list, creates the cell views and lets
 * subclasses decide how an item is drawn and what a tap does.
 */
package com.zalrevo.panoworld.sapp.views.imagegridview;

import android.content.Context;
import android.widget.ImageView;

import com.zalrevo.panoworld.sapp.R;

import java.util.List;

public abstract  class ImageGridAdapter<T> {

    protected Context context;
    private List<T> urls;

    public ImageGridAdapter(final Context context, final List<T> urls) {
        this.context = context;
        this.urls = urls;
    }

    protected abstract void loadImage(ImageView imageView, int position, T item);

    /**
     * ImageGridView calls this when a cell is tapped, passing the full list; it does nothing
     * unless overridden.
     */
    protected void onImageItemClick(Context mContext, ImageGridView mImageGridView, int position,List<T> urls) {

    }

    protected ImageView generateImageView(Context context) {
        // Cells are ImageViewWrapper instances, which ImageGridView needs for single-image sizing
        // and the overflow count. Each cell starts center-cropped with a default drawable until
        // loadImage runs.
        ImageView imageView = new ImageViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.ic_default_color);
        return imageView;
    }

    public List<T> getUrls() {
        return urls;
    }
}
