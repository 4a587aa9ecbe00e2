/*
 * Pages through a list of image paths or URLs in full-screen zoomable photo views, loading each
 * one through the Glide helper chosen by the local flag. A tap on an image calls the activity
 * callback, if one was given.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.util.GlideUtil;

import java.util.List;

public class SimpleFragmentAdapter extends PagerAdapter {
    private List<String> images;
    private Context mContext;
    /**
     * Chooses the local-file loader over the network loader; it affects only pages created after
     * it is set.
     */
    private boolean isLocal;

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public SimpleFragmentAdapter(List<String> images, Context context, OnCallBackActivity onCallBackActivity) {
        this.images = images;
        this.mContext = context;
        this.onBackPressed = onCallBackActivity;
    }
    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }


    private OnCallBackActivity onBackPressed;

    @Override
    public int getCount() {
        // A null image list gives zero pages.
        return images != null ? images.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.picture_image_preview, container, false);
        PhotoView priviewImg = view.findViewById(R.id.preview_image);
        String url = images.get(position);
        if(isLocal){
            GlideUtil.loadLocalImage(mContext,url,priviewImg);
        }else {
            GlideUtil.loadImage(mContext,url,priviewImg);
        }
        priviewImg.setOnViewTapListener((view1, x, y) -> {
            if (onBackPressed != null) {
                onBackPressed.onActivityBackPressed();
            }
        });
        // The inflated page view itself is returned as the page key, which is why isViewFromObject
        // compares by identity and destroyItem casts the key back to a View.
        container.addView(view, 0);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
