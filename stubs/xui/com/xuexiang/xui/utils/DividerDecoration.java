// Part of the stand-in for XUI's WidgetUtils: the divider its RecyclerView set-ups add.
package com.xuexiang.xui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of {@code size} px below each row (and, with more than one column, between the
 * columns) and paints the gaps below rows in {@code color}.
 */
class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final int spanCount;
    private final Paint paint = new Paint();

    DividerDecoration(int size, int color, int spanCount) {
        this.size = size;
        this.spanCount = spanCount;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width, so columns stay equally wide.
        outRect.left = column * size / spanCount;
        outRect.right = size - (column + 1) * size / spanCount;
        outRect.bottom = size;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getAlpha() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
