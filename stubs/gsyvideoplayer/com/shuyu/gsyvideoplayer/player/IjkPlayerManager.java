// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the IJK kernel, which is native code not
// served here; choosing it leaves playback on Android's MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
}
