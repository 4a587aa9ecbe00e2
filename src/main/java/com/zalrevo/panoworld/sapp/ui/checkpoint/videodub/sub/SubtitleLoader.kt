package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.sub

import com.avery.subtitle.format.FormatSRT
import com.avery.subtitle.model.TimedTextObject
import java.io.File
import java.io.FileInputStream

/**
 * Reads a downloaded .srt subtitle file into captions.
 */
object SubtitleLoader {

    interface Callback {
        fun onSuccess(timedTextObject: TimedTextObject?)

        fun onError(exception: Exception?)
    }

    /**
     * Parses the local file at path and answers on the calling thread before returning: subtitle
     * files are a few KB, and the dubbing screens start the player straight from onSuccess.
     */
    fun loadSubtitle(path: String, callback: Callback) {
        val result = try {
            FileInputStream(File(path)).use { FormatSRT().parseFile(File(path).name, it) }
        } catch (e: Exception) {
            callback.onError(e)
            return
        }
        callback.onSuccess(result)
    }
}
