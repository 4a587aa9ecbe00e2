/*
 * Video player view with the standard player's gestures removed: double tap, drag to seek, volume
 * and brightness swipes, and handling at the end of playback all do nothing. A touch on the
 * surface is passed to an optional listener. Every constructor registers an accurate-seek option
 * with the shared GSYVideoManager.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.views;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalrevo.panoworld.sapp.R;

import java.util.ArrayList;
import java.util.List;

public class EmptyControlVideo extends StandardGSYVideoPlayer {
    /**
     * May be null; touches still reach the base player but are not passed on.
     */
    private SurfaceTouchListener surfaceTouchListener;

    public void setSurfaceTouchListener(SurfaceTouchListener surfaceTouchListener) {
        this.surfaceTouchListener = surfaceTouchListener;
    }

    public interface SurfaceTouchListener {
        void touchSurfaceDown();
    }

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        setVideoOptions();

    }

    public EmptyControlVideo(Context context) {
        super(context);
        setVideoOptions();

    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVideoOptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base call runs first and may set the three gesture flags. Clearing them afterwards
        // keeps the move from acting as a seek, volume or brightness change.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不需要滑动调节进度
        mChangePosition = false;

        //不需要滑动调节声音
        mChangeVolume = false;

        //不需要滑动调节亮度
        mBrightness = false;

    }

    @Override
    protected void touchSurfaceDown(float x, float y) {
        super.touchSurfaceDown(x, y);
        // Runs after the base handling, and only when a listener has been set.
        if (surfaceTouchListener != null)
            surfaceTouchListener.touchSurfaceDown();
    }

    @Override
    public void onAutoCompletion() {
        //播放结束时不做处理
    }

    private void setVideoOptions() {
        //播放器选项：开启精确跳转
        VideoOptionModel videoOption = new VideoOptionModel(4, "enable-accurate-seek", 1);
        List<VideoOptionModel> analyzemaxduration = new ArrayList<>();
        analyzemaxduration.add(videoOption);
        // The list goes to the GSYVideoManager singleton, so each new instance replaces the
        // manager's option list for every player.
        GSYVideoManager.instance().setOptionModelList(analyzemaxduration);
    }
}
