package com.zalrevo.panoworld.sapp.util;

import android.content.Context;

/**
 * Unit conversions for views sized in code.
 */
public class UITools {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
