// Stand-in for XUI's TabSegment: tabs in a (scrollable) row bound to a ViewPager; clicking a tab
// shows its page and the selected tab is coloured (and underlined when it has an indicator).
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private static final int SELECTED_COLOR = Color.parseColor("#299EE3");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final LinearLayout container;
    private final List<Tab> tabs = new ArrayList<>();
    private int mode = MODE_FIXED;
    private int itemSpace;
    private boolean hasIndicator = true;
    private int selected = -1;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * One tab: its text.
     */
    public static class Tab {
        private final CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public CharSequence getText() {
            return text;
        }
    }

    public TabSegment addTab(Tab tab) {
        tabs.add(tab);
        final int index = tabs.size() - 1;
        TextView view = new TextView(getContext());
        view.setText(tab.getText());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setOnClickListener(v -> selectTab(index));
        container.addView(view);
        layoutTabs();
        if (selected < 0) {
            selected = 0;
        }
        updateTabs();
        return this;
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        updateTabs();
    }

    public void setMode(int mode) {
        this.mode = mode;
        layoutTabs();
    }

    public void setItemSpaceInScrollMode(int itemSpace) {
        this.itemSpace = itemSpace;
        layoutTabs();
    }

    /**
     * Binds the tabs to the pager; with useAdapterTitle the tabs are rebuilt from the page titles.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (this.viewPager != null && pageListener != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        // Titles are read from the adapter once here; the library's tab bar also watches the
        // adapter and rebuilds after notifyDataSetChanged, which this stub does not.
        if (useAdapterTitle && adapter != null) {
            tabs.clear();
            container.removeAllViews();
            selected = -1;
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(new Tab(adapter.getPageTitle(i)));
            }
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        if (!tabs.isEmpty()) {
            selectTab(Math.min(viewPager.getCurrentItem(), tabs.size() - 1));
        }
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        selected = index;
        updateTabs();
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
        final TextView view = (TextView) container.getChildAt(index);
        post(() -> smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0));
    }

    private void layoutTabs() {
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView view = (TextView) container.getChildAt(i);
            LinearLayout.LayoutParams params;
            if (mode == MODE_FIXED) {
                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            } else {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.leftMargin = i == 0 ? 0 : itemSpace;
            }
            view.setPadding(mode == MODE_FIXED ? 0 : padding / 2, padding, mode == MODE_FIXED ? 0 : padding / 2, padding);
            view.setLayoutParams(params);
        }
    }

    /**
     * The library draws a separate indicator bar under the selected tab; this stub underlines the
     * selected tab's text instead.
     */
    private void updateTabs() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView view = (TextView) container.getChildAt(i);
            boolean isSelected = i == selected;
            view.setSelected(isSelected);
            view.setTextColor(isSelected ? SELECTED_COLOR : NORMAL_COLOR);
            int flags = view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG;
            view.setPaintFlags(isSelected && hasIndicator ? flags | Paint.UNDERLINE_TEXT_FLAG : flags);
        }
    }
}
