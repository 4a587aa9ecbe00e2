// Stand-in for Walle (com.meituan.android.walle). No build here writes a channel into the APK, so
// there is never one to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
