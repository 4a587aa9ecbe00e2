// Stand-in for XUI's MiniLoadingView: a small indeterminate spinner.
package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Uses the system spinner, not the library's own drawn loading animation.
 */
public class MiniLoadingView extends ProgressBar {
    public MiniLoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public MiniLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public MiniLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
