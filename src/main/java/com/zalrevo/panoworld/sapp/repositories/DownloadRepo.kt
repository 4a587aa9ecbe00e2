/*
 * Holds the app's local storage layout under a panoworld folder in internal files storage and
 * copies bundled assets to files on disk. Callers get one process-wide instance through
 * getInstance. Its paths are computed once in init from the XUtil application context, so XUtil
 * must be initialized before the first call.
 */
package com.zalrevo.panoworld.sapp.repositories

import android.content.Context
import com.xuexiang.xutil.XUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class DownloadRepo {

    val rootPath: String
    val cachePath: String
    val followPath: String
    val dubbingPath: String
    val songsPath: String

    /**
     * Relative remote path fragments; each ends in a slash so a file name can be appended
     * directly.
     */
    val FOLLOW_NET_PATH = "tp-jboard/task/readingResource/"
    val DUBBING_NET_PATH = "tp-jboard/task/videoDubbing/"
    val SONG_NET_PATH = "tp-jboard/task/childrenSong/"

    /**
     * Only computes path strings; none of these directories is created here.
     */
    init {
        val context = XUtil.getContext()
        rootPath = context.filesDir.absolutePath + File.separator + "panoworld"
        cachePath = rootPath + File.separator + "cache"
        followPath = rootPath + File.separator + "follow"
        dubbingPath = rootPath + File.separator + "dubbing"
        songsPath = rootPath + File.separator + "songs"
    }

    /**
     * Streams in 1024-byte chunks until read returns -1. Neither stream is closed here, which is
     * left to the caller, and a null input throws.
     */
    @Throws(IOException::class)
    private fun copy(from: InputStream?, to: OutputStream) {
        val buf = ByteArray(1024)
        var length: Int
        while (from!!.read(buf).also { length = it } != -1) {
            to.write(buf, 0, length)
        }
    }

    @Throws(IOException::class)
    fun copyAssetToExternal(context: Context, assetName: String, targetName: String) {
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {
            val assetMgr = context.assets
            val target = File(targetName)
            // Parent directories are created first, so creating the file and opening the stream do
            // not fail because a folder is missing.
            if (!target.parentFile.exists()) {
                target.parentFile.mkdirs()
            }
            if (!target.exists()) {
                target.createNewFile()
            }
            input = assetMgr.open(assetName)
            // append is false, so an existing target is overwritten from the start rather than
            // extended.
            output = FileOutputStream(target, false)
            copy(input, output)
        } finally {
            output?.close(); input?.close()
        }
    }

    companion object {
        private const val TAG = "SOERepo"

        /**
         * Volatile plus the second null check inside synchronized makes concurrent first calls
         * create only one instance.
         */
        @Volatile
        private var instance: DownloadRepo? = null

        fun getInstance(): DownloadRepo {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DownloadRepo()
                    }
                }
            }
            return instance!!
        }
    }
}
