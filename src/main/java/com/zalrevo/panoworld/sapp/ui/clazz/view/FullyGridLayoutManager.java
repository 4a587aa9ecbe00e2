package com.zalrevo.panoworld.sapp.ui.clazz.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for the picked media inside a scrolling page. The grid must measure all its rows so the
 * page scrolls rather than the grid; GridLayoutManager's auto-measure does that for a
 * wrap_content RecyclerView, so this adds no code of its own.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
