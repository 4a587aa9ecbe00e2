// Stand-in for XUI's XToast: a plain Android toast with a shared gravity setting.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

public final class XToast {
    private XToast() {
    }

    public static Toast normal(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Config.get().gravity, 0, 0);
        return toast;
    }

    /**
     * The settings every later toast takes.
     */
    public static final class Config {
        private static final Config INSTANCE = new Config();
        private int gravity = android.view.Gravity.BOTTOM;

        public static Config get() {
            return INSTANCE;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }
    }
}
