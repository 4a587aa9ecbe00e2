/*
 * Plays one sound at a time through a single MediaPlayer held by this singleton. Each play method
 * stops and releases any existing player, builds a new one for a URL or raw resource, hooks
 * prepare and completion callbacks, then starts playback. stop tears the player down. Because the
 * field is shared, a new call cuts off the previous sound.
 */
package com.zalrevo.panoworld.sapp.util.audio

import android.annotation.SuppressLint
import android.media.MediaPlayer
import com.zalrevo.panoworld.sapp.models.eventbus.AudioPlayerEvent
import com.xuexiang.xutil.XUtil
import org.greenrobot.eventbus.EventBus

/**
 * 音频播放器
 */
@SuppressLint("StaticFieldLeak")
object AudioPlayer {

    /**
     * Null before the first play and after stop or the first play overload's completion. The other
     * overloads leave a reset instance behind, which the next call releases.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 播放
     */
    fun play(url: String, onPrepare: () -> Unit = {}, onComplete: () -> Unit = {}) {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        // Release runs even when nothing was playing, so a finished or reset player from an
        // earlier call is freed before it is replaced.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        /**
         * 准备资源
         */
        mediaPlayer?.setDataSource(url)
        /**
         * 监听准备完毕
         */
        mediaPlayer?.setOnPreparedListener {
            /**
             * 播放
             */
            mediaPlayer?.start()
            onPrepare.invoke()
        }
        /**
         * 监听播放完毕
         */
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer?.release()
            mediaPlayer = null
            onComplete.invoke()
        }
        // Preparation runs in the background, and start and onPrepare wait for the prepared
        // listener. This method therefore returns before any audio begins.
        mediaPlayer?.prepareAsync()//异步
    }

    /**
     * 播放
     */
    fun play(
        url: String,
        onPrepare: () -> Unit = {},
        onComplete: () -> Unit = {},
        onError: () -> Unit = {}
    ) {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            /**
             * 准备资源
             */
            mediaPlayer?.setDataSource(url)
            /**
             * 监听准备完毕
             */
            mediaPlayer?.setOnPreparedListener {
                /**
                 * 播放
                 */
                mediaPlayer?.start()
                onPrepare.invoke()
            }
            /**
             * 监听播放完毕
             */
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.reset()
                onComplete.invoke()
            }
            /**
             * 监听播放错误
             */
            mediaPlayer?.setOnErrorListener { mediaPlayer, i, i2 ->
                onError.invoke()
                // Returning false leaves the error unhandled, so MediaPlayer then also calls the
                // completion listener: onError runs, then onComplete.
                false
            }
            mediaPlayer?.prepareAsync()//异步
        } catch (e: Exception) {
            // Reached when setDataSource or another setup call throws. The player is reset, and
            // the caller learns of the failure only through onError.
            if (mediaPlayer != null) {
                mediaPlayer?.reset()
                onError.invoke()
            }
        }
    }

    /**
     * 播放
     */
    fun playWithTag(
        url: String,
        tag:String = "",
        onPrepare: () -> Unit = {},
        onComplete: () -> Unit = {}
    ) {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        /**
         * 准备资源
         */
        mediaPlayer?.setDataSource(url)
        /**
         * 监听准备完毕
         */
        mediaPlayer?.setOnPreparedListener {
            /**
             * 播放
             */
            mediaPlayer?.start()
            onPrepare.invoke()
        }
        /**
         * 监听播放完毕
         */
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer?.reset()
            onComplete.invoke()
            // Posted after onComplete, so EventBus subscribers learn which tagged sound finished.
            EventBus.getDefault().post(AudioPlayerEvent(tag))

        }
        mediaPlayer?.prepareAsync()//异步
    }


    /**
     * 播放
     */
    fun playRaw(
        sfxRes: Int, onPrepare: () -> Unit = {},
        onComplete: () -> Unit = {}
    ) {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
        }
        mediaPlayer?.release()
        // create returns an already prepared player, or null on failure. On null, every ?. call
        // below is skipped and nothing plays.
        mediaPlayer = MediaPlayer.create(XUtil.getContext(),sfxRes);

        mediaPlayer?.setOnPreparedListener {
            onPrepare.invoke()
        }
        /**
         * 监听播放完毕
         */
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer?.reset()
            onComplete.invoke()
        }
        // Started directly because create has already prepared the player.
        mediaPlayer?.start()
    }

    /**
     * 停止
     */
    fun stop() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
        }
        // Runs even when nothing is playing, leaving the field null for the next play call.
        mediaPlayer?.release()
        mediaPlayer = null
    }

}
