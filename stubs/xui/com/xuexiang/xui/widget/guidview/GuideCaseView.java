// Stand-in for XUI's GuideCaseView: a dimmed overlay over the activity that rings the focused
// view and shows the guide title; a tap anywhere closes it.
package com.xuexiang.xui.widget.guidview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class GuideCaseView extends FrameLayout {
    private final Activity activity;
    private final View focusView;
    private final double radiusFactor;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GuideCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        radiusFactor = builder.radiusFactor;
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#99000000"));
        setClickable(true);
        setOnClickListener(v -> hide());
        setFitsSystemWindows(builder.fitWindows);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(builder.borderColor);

        if (builder.title != null) {
            TextView title = new TextView(activity);
            title.setText(builder.title);
            title.setTextColor(Color.WHITE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setGravity(Gravity.CENTER);
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, builder.titleGravity));
        }
    }

    public void show() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root != null && getParent() == null) {
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusView == null || focusView.getWidth() == 0) {
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        focusView.getLocationInWindow(target);
        getLocationInWindow(self);
        float cx = target[0] - self[0] + focusView.getWidth() / 2f;
        float cy = target[1] - self[1] + focusView.getHeight() / 2f;
        // The library's guide view cuts a clear hole in the dimmed layer around the focused view;
        // this stub leaves the whole screen dimmed and only strokes a ring over it.
        float radius = (float) (Math.max(focusView.getWidth(), focusView.getHeight()) / 2f * radiusFactor);
        canvas.drawCircle(cx, cy, radius, borderPaint);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private double radiusFactor = 1;
        private String title;
        private int borderColor = Color.WHITE;
        private int titleGravity = Gravity.CENTER;
        private boolean fitWindows;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        public Builder focusCircleRadiusFactor(double factor) {
            this.radiusFactor = factor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder focusBorderColor(int color) {
            this.borderColor = color;
            return this;
        }

        /**
         * The style resource is not applied here; only the gravity of the title is.
         */
        public Builder titleStyle(int style, int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public Builder fitWindowsAuto() {
            this.fitWindows = true;
            return this;
        }

        public GuideCaseView build() {
            return new GuideCaseView(this);
        }
    }
}
