package com.zalrevo.panoworld.sapp.ui.clazz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * XUI's title bar with its centre layout exposed, so a custom title view can be detached from
 * one bar before it is put on another.
 */
public class TitleBar extends com.xuexiang.xui.widget.actionbar.TitleBar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout holding the title text and the custom title view.
     */
    public ViewGroup getmCenterLayout() {
        return (ViewGroup) getCenterText().getParent();
    }

    /**
     * Declared again here because Kotlin does not reach a superclass's nested classes through
     * this class's name (TitleBar.ImageAction).
     */
    public abstract static class ImageAction extends com.xuexiang.xui.widget.actionbar.TitleBar.ImageAction {
        public ImageAction(int drawable) {
            super(drawable);
        }
    }
}
