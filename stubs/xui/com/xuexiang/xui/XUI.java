// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members the app calls.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context that XUI's widgets and toasts use.
 */
public final class XUI {
    private static Context context;

    private XUI() {
    }

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("XUI.init(Application) was not called");
        }
        return context;
    }
}
