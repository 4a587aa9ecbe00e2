package com.zalrevo.panoworld.sapp.util;

import com.zalrevo.panoworld.sapp.repositories.DownloadRepo;

import java.io.File;

/**
 * File helpers for voice recordings and uploads.
 */
public class FileUtil {

    /**
     * The folder voice recordings are written to (created when missing), under the app's own
     * files so no storage permission is needed.
     */
    public static String createVoiceFile() {
        File dir = new File(DownloadRepo.Companion.getInstance().getRootPath() + File.separator + "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Deletes the file at path if there is one; an empty path does nothing.
     */
    public static boolean DeleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * The part after the last "/", e.g. "b.jpg" for "/a/b.jpg".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
