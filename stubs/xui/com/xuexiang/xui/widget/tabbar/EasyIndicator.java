// Stand-in for XUI's EasyIndicator: a row of tab texts bound to a ViewPager; clicking a tab shows
// its page and the selected tab is coloured and underlined.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class EasyIndicator extends LinearLayout {
    /**
     * The tab colours are fixed here and no XML attribute is read for them, unlike XUI's
     * EasyIndicator, which takes its normal and selected tab colours from its layout attributes.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#299EE3");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private ViewPager viewPager;
    private int selected;

    public EasyIndicator(Context context) {
        super(context);
        init();
    }

    public EasyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EasyIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTabTitles(String[] tabTitles) {
        removeAllViews();
        for (int i = 0; i < tabTitles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                } else {
                    select(index);
                }
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        select(Math.min(selected, Math.max(0, tabTitles.length - 1)));
    }

    /**
     * Sets the adapter on the pager and keeps the tabs and the pages in step.
     */
    public void setViewPager(ViewPager viewPager, PagerAdapter adapter) {
        this.viewPager = viewPager;
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean isSelected = i == position;
            tab.setSelected(isSelected);
            tab.setTextColor(isSelected ? SELECTED_COLOR : NORMAL_COLOR);
            int flags = tab.getPaintFlags();
            tab.setPaintFlags(isSelected ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
