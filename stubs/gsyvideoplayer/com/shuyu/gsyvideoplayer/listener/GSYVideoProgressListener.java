// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): playback progress, about every 300 ms.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress in percent, currentPosition and duration in ms. */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
