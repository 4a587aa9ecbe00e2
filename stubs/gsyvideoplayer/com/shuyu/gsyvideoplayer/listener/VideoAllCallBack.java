// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): player events; objects are title and player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
