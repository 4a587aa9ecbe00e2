// Stand-in for XUI's BaseImageBanner: a banner of BannerItems, each page inflated from the
// subclass's layout with the item's image loaded into its image view and its title in the bar.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends BaseBanner<BannerItem, T> {

    public BaseImageBanner(Context context) {
        super(context);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout of one page.
     */
    protected abstract int getItemLayoutId();

    /**
     * The id of the image view inside that layout.
     */
    protected abstract int getImageViewId();

    @Override
    public View onCreateItemView(int position) {
        View view = View.inflate(getContext(), getItemLayoutId(), null);
        ImageView imageView = view.findViewById(getImageViewId());
        BannerItem item = getItem(position);
        if (imageView != null && item != null) {
            // A grey placeholder until (or unless) the image arrives.
            imageView.setBackgroundColor(Color.LTGRAY);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!TextUtils.isEmpty(item.imgUrl)) {
                Glide.with(imageView).load(item.imgUrl).into(imageView);
            }
        }
        return view;
    }

    @Override
    public void onTitleSelect(TextView tv, int position) {
        BannerItem item = getItem(position);
        tv.setText(item != null ? item.title : null);
    }
}
