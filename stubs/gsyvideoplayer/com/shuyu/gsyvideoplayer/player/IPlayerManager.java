// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): marks a player kernel.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
