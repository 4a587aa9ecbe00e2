package com.zalrevo.panoworld.sapp.views.imagegridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.zalrevo.panoworld.sapp.R;

/**
 * One cell of ImageGridView. The last visible cell can carry "+N" over a dark mask for the images
 * that do not fit; a lone image (isAdaptSelf) takes its own aspect ratio, up to maxHeight.
 */
public class ImageViewWrapper extends AppCompatImageView {
    // Set by ImageGridView before it reads the measured size of a single image.
    public int maxHeight;
    public boolean isAdaptSelf;

    private int moreNum = 0;
    private final Paint maskPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageViewWrapper(Context context) {
        super(context);
        maskPaint.setColor(ContextCompat.getColor(context, R.color.transparent_60));
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Number of images beyond this cell; 0 or less shows no overlay.
     */
    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (!isAdaptSelf || drawable == null) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // Fit the width first, then shrink both sides if that is taller than maxHeight.
        int width = getMeasuredWidth();
        int height = width * dh / dw;
        if (maxHeight > 0 && height > maxHeight) {
            height = maxHeight;
            width = height * dw / dh;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (moreNum <= 0) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        textPaint.setTextSize(getWidth() / 4f);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText("+" + moreNum, getWidth() / 2f, baseline, textPaint);
    }
}
