// Stand-in for XUtil's DensityUtils: only the members the app calls.
package com.xuexiang.xutil.display;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
