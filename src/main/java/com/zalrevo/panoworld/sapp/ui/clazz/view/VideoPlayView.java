package com.zalrevo.panoworld.sapp.ui.clazz.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The moment video player: JiaoZi's standard player with its controls, under the name the layouts
 * use (video_play and the task-detail row).
 */
public class VideoPlayView extends JzvdStd {

    public VideoPlayView(Context context) {
        super(context);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
