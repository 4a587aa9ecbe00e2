// Stand-in for XUpdate's UpdateManager: its Builder takes the update URL; update() checks nothing.
package com.xuexiang.xupdate;

import android.content.Context;

public class UpdateManager {
    private UpdateManager() {
    }

    public static class Builder {
        Builder(Context context) {
        }

        public Builder updateUrl(String updateUrl) {
            return this;
        }

        /**
         * No update server here: nothing is fetched and nothing is shown.
         */
        public void update() {
        }
    }
}
