// Stand-in for the share SDK (com.xyzlf.share.library). The social apps it hands shares to are not
// on this device, so every share ends at once as failed; the result carries the channel and the
// status under the library's extra names.
package com.xyzlf.share.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ShareHandlerActivity extends Activity {
    public static final String EXTRA_SHARE_CHANNEL = "extra_show_channel";
    public static final String EXTRA_SHARE_STATUS = "extra_share_status";
    public static final String EXTRA_SHARE_DATA = "extra_share_data";
    /** The library's status codes: 1 complete, 2 failed, 3 cancelled. */
    public static final int SHARE_STATUS_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(EXTRA_SHARE_CHANNEL, getIntent().getIntExtra(EXTRA_SHARE_CHANNEL, -1));
        result.putExtra(EXTRA_SHARE_STATUS, SHARE_STATUS_FAILED);
        setResult(RESULT_OK, result);
        finish();
    }
}
