// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: the update server is not
// here, so an update check does nothing.
package com.xuexiang.xupdate;

import android.content.Context;

public final class XUpdate {
    private XUpdate() {
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
