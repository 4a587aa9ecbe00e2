package com.zalrevo.panoworld.sapp.util.audio

import android.media.MediaPlayer
import android.util.Log

/**
 * One MediaPlayer per instance, so a screen can keep two (the question audio and the pupil's
 * recording) apart, unlike the shared AudioPlayer. onStart runs when playback begins, onComplete
 * when it ends by itself (not on stop()), onError like MediaPlayer.OnErrorListener.
 */
class Player(
    private val onStart: () -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (MediaPlayer?, Int, Int) -> Boolean
) {
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Plays url (a local path or an http URL), replacing whatever this player was playing.
     */
    fun play(url: String) {
        val player = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }
        try {
            player.reset()
            player.setOnPreparedListener {
                it.start()
                onStart()
            }
            player.setOnCompletionListener { onComplete() }
            player.setOnErrorListener { mp, what, extra -> onError(mp, what, extra) }
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            // A missing file or bad URL fails in setDataSource, before any listener could report it.
            Log.e(TAG, "cannot play $url", e)
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    fun stop() {
        val player = mediaPlayer ?: return
        try {
            if (player.isPlaying) {
                player.stop()
            }
        } catch (e: IllegalStateException) {
            // Not prepared yet: nothing is sounding.
        }
        player.reset()
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        private const val TAG = "Player"
    }
}
