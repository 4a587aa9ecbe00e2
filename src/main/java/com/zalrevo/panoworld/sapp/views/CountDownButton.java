package com.zalrevo.panoworld.sapp.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "get verification code" button: after a code is sent it counts 60 seconds down, showing
 * the seconds left and staying disabled, then shows its text again and is enabled.
 */
public class CountDownButton extends AppCompatButton {
    private static final long COUNT_DOWN_MILLIS = 60 * 1000;
    private static final long INTERVAL_MILLIS = 1000;

    private boolean enableCountDown = true;
    private CountDownTimer timer;
    private CharSequence normalText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whether startCountDown may count. Switching it off also stops a running countdown (the
     * screens do so when the phone number changes); the enabled state is then the caller's.
     */
    public void setEnableCountDown(boolean enable) {
        enableCountDown = enable;
        if (!enable) {
            cancelCountDown();
        }
    }

    public void startCountDown() {
        if (!enableCountDown || timer != null) {
            return;
        }
        normalText = getText();
        setEnabled(false);
        setText(formatSeconds(COUNT_DOWN_MILLIS));
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(formatSeconds(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(normalText);
                setEnabled(true);
            }
        }.start();
    }

    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
        }
    }

    // Whole seconds left, e.g. "59s".
    private static String formatSeconds(long millis) {
        return Math.round(millis / 1000.0) + "s";
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer holds this view; a closed screen must not keep ticking.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
