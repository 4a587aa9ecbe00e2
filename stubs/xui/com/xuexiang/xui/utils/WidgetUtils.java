// Stand-in for XUI's WidgetUtils: only the members the app calls.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static MiniLoadingDialog getMiniLoadingDialog(Context context) {
        return new MiniLoadingDialog(context);
    }

    public static MiniLoadingDialog getMiniLoadingDialog(Context context, String message) {
        return new MiniLoadingDialog(context, message);
    }

    /**
     * A vertical list with a transparent divider of the given height.
     */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        initRecyclerView(recyclerView, dividerHeight, Color.TRANSPARENT);
    }

    /**
     * A vertical list with a divider of the given height (px) and colour.
     */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new DividerDecoration(dividerHeight, dividerColor, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * A grid of spanCount columns with transparent gaps of dividerWidth (px) between the cells.
     */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int dividerWidth) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.addItemDecoration(new DividerDecoration(dividerWidth, Color.TRANSPARENT, spanCount));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
