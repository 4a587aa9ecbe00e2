// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): which player kernel to use. The choice is
// kept; the stand-in player always plays with Android's MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager = IjkPlayerManager.class;

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static Class<? extends IPlayerManager> getPlayManager() {
        return playManager;
    }
}
