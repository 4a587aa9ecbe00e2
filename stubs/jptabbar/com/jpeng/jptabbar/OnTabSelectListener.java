// Stand-in for JPTabBar (com.jpeng.jptabbar): tab selection callbacks.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);

    /** Returning true keeps the current tab. */
    boolean onInterruptSelect(int index);
}
