// Stand-in for JPTabBar (com.jpeng.jptabbar): a bottom bar of icon + title tabs tied to a ViewPager.
// A tap asks the listener, then switches the page; paging selects the tab. Selected tabs show the
// selected icon and a dark title, others the normal icon and a grey one (blended while paging when
// gradient is on). It reads no XML attributes.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class JPTabBar extends LinearLayout {
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int SELECTED_COLOR = 0xFF333333;

    private int[] titles = new int[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private boolean gradientEnable;
    private boolean pageAnimateEnable;
    private ViewPager pager;
    private OnTabSelectListener listener;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private int selected = -1;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setGradientEnable(boolean enable) {
        gradientEnable = enable;
        return this;
    }

    public JPTabBar setPageAnimateEnable(boolean enable) {
        pageAnimateEnable = enable;
        return this;
    }

    public JPTabBar setTitles(int... titleIds) {
        titles = titleIds;
        return this;
    }

    public JPTabBar setNormalIcons(int... iconIds) {
        normalIcons = iconIds;
        return this;
    }

    public JPTabBar setSelectedIcons(int... iconIds) {
        selectedIcons = iconIds;
        return this;
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setContainer(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (!gradientEnable || offset <= 0 || position + 1 >= texts.size()) return;
                texts.get(position).setTextColor(blend(SELECTED_COLOR, NORMAL_COLOR, offset));
                texts.get(position + 1).setTextColor(blend(NORMAL_COLOR, SELECTED_COLOR, offset));
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /** Builds one tab per title; call after titles and icons are set. */
    public void generate() {
        removeAllViews();
        icons.clear();
        texts.clear();
        selected = -1;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int size = (int) (24 * density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setText(titles[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setGravity(Gravity.CENTER);
            tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> onTabClick(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            icons.add(icon);
            texts.add(text);
        }
        int start = pager != null ? pager.getCurrentItem() : 0;
        for (int i = 0; i < titles.length; i++) paint(i, i == start);
        selected = titles.length > 0 ? start : -1;
    }

    private void onTabClick(int index) {
        if (index == selected) return;
        if (listener != null && listener.onInterruptSelect(index)) return;
        if (pager != null) {
            // Paging calls select through the page listener.
            pager.setCurrentItem(index, pageAnimateEnable);
        }
        select(index);
    }

    private void select(int index) {
        if (index == selected || index < 0 || index >= texts.size()) return;
        if (selected >= 0) paint(selected, false);
        paint(index, true);
        selected = index;
        if (listener != null) listener.onTabSelect(index);
    }

    private void paint(int index, boolean isSelected) {
        int[] iconIds = isSelected ? selectedIcons : normalIcons;
        if (index < iconIds.length) icons.get(index).setImageResource(iconIds[index]);
        texts.get(index).setTextColor(isSelected ? SELECTED_COLOR : NORMAL_COLOR);
    }

    private static int blend(int from, int to, float ratio) {
        return Color.rgb(
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio));
    }
}
