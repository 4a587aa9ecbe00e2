/*
 * Draws a percentage as a ring: setProgress clamps the value and calls invalidate, and onDraw
 * repaints a full track circle, a progress arc over it and the whole-number percentage in the
 * centre. The ring thickness, radius and text size all scale from the smaller side of the padded
 * area. The view therefore needs no size attributes of its own.
 */
package com.zalrevo.panoworld.sapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalrevo.panoworld.sapp.R;

/**
 * Download progress as a ring filling clockwise from the top, with the percentage in the middle.
 * progress is a percentage, 0 to 100.
 */
public class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so that onDraw allocates no RectF.
     */
    private final RectF ringBounds = new RectF();
    private float progress = 0f;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.uiBackground));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setColor(ContextCompat.getColor(context, R.color.mainTextColor));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Smaller side of the content box, e.g. a 200x120 view with 10 px padding all round gives
        // min(180, 100) = 100.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // The ring is a tenth of the diameter thick and centred in the padded area.
        float stroke = size / 10f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke is centred on the path, so half of it is taken off the radius: with size 100
        // the stroke is 10, the radius 45 and the outer edge 50 from the centre, just inside the
        // box.
        float radius = (size - stroke) / 2f;
        ringBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        canvas.drawArc(ringBounds, 0f, 360f, false, trackPaint);
        // Starts at -90°, the top, because 0° on a Canvas is three o'clock. The sweep is progress
        // × 3.6, so 25 gives 90°, a quarter turn clockwise.
        canvas.drawArc(ringBounds, -90f, progress * 3.6f, false, progressPaint);

        textPaint.setTextSize(size / 4f);
        // ascent is negative and descent positive, so subtracting their half-sum moves the
        // baseline down until the glyphs are centred vertically on cy.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        // The cast truncates, so 99.9 shows "99%" and only a full 100 shows "100%".
        canvas.drawText((int) progress + "%", cx, baseline, textPaint);
    }
}
