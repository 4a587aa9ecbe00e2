/*
 * Image banner that takes all of its behavior from the base banner class and supplies only two
 * resources, the layout used for each banner item and the id of its image view. Both values are
 * fixed for the class rather than read from attributes. The three constructors pass their
 * arguments straight to the base class.
 */
package com.zalrevo.panoworld.sapp.ui.home.views;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;

public class HomeImageBanner extends BaseImageBanner<HomeImageBanner>{

    public HomeImageBanner(Context context) {
        super(context);
    }

    public HomeImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getImageViewId() {
        return R.id.iv;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.home_banner_item;
    }
}
