// Stand-in for XUI's HorizontalProgressView: a horizontal bar that moves from where it stands to the
// end progress set, in percent.
package com.xuexiang.xui.widget.progress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HorizontalProgressView extends ProgressBar {
    private float endProgress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
        setMax(100);
    }

    public void setEndProgress(float endProgress) {
        this.endProgress = endProgress;
    }

    public void startProgressAnimation() {
        ObjectAnimator.ofInt(this, "progress", getProgress(), Math.round(endProgress)).setDuration(300).start();
    }
}
