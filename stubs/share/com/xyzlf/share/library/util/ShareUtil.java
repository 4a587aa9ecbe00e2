// Stand-in for the share SDK (com.xyzlf.share.library): starts a share to one channel and
// answers the caller's onActivityResult through ShareHandlerActivity.
package com.xyzlf.share.library.util;

import android.app.Activity;
import android.content.Intent;

import com.xyzlf.share.library.ShareHandlerActivity;
import com.xyzlf.share.library.bean.ShareEntity;

public class ShareUtil {
    /** channel: 1 WeChat friend, 2 WeChat moments, 8 QQ (the library's channel flags). */
    public static void startShare(Activity activity, int channel, ShareEntity data, int requestCode) {
        Intent intent = new Intent(activity, ShareHandlerActivity.class);
        intent.putExtra(ShareHandlerActivity.EXTRA_SHARE_CHANNEL, channel);
        intent.putExtra(ShareHandlerActivity.EXTRA_SHARE_DATA, data);
        activity.startActivityForResult(intent, requestCode);
    }
}
