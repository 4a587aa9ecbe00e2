// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: only the members the app calls.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * Holds the application context for the helpers that have no context of their own.
 */
public final class XUtil {
    private static Context context;

    private XUtil() {
    }

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("XUtil.init(Application) was not called");
        }
        return context;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }
}
