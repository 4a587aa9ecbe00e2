// Stand-in for XUtil's IntentUtils: only the members the app calls.
package com.xuexiang.xutil.app;

import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * An intent for the system document picker, showing openable files of the given MIME type.
     */
    public static Intent getDocumentPickerIntent(String type) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        return intent;
    }
}
