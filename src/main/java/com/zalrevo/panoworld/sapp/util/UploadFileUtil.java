/*
 * Uploads one local file in two steps. First it requests an upload token for a prefixed file name,
 * and once that arrives it uploads the file with the token. The stored file name or an error is
 * then reported through the optional CallBack. Both steps return LiveData observed with the
 * Context as lifecycle owner, so results are delivered only while that owner is active.
 */
package com.zalrevo.panoworld.sapp.util;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zalrevo.panoworld.sapp.repositories.nv.UploadFileRepo;

public class UploadFileUtil {
    public interface CallBack {
        void onCall(String filename);

        void onError();
    }

    public static final String VIDEO = "video_";
    public static final String IMAGE = "image_";
    public static final String AUDIO = "audio_";

    /**
     * context must implement LifecycleOwner, or the casts throw ClassCastException; callBack may
     * be null.
     */
    public static void uploadFile(Context context, String prefix, String localPath, CallBack callBack) {
        // The server name is the prefix constant plus the local file name, e.g. IMAGE with
        // /sdcard/a.jpg gives image_a.jpg if getFileName returns the last path segment.
        String fileName = prefix + FileUtil.getFileName(localPath);
        UploadFileRepo uploadFileRepo = new UploadFileRepo();
        uploadFileRepo.getUploadFileToken(fileName).observe((LifecycleOwner) context, fileToken -> {
            if (!fileToken.isSuccess()) {
                if (callBack != null) {
                    callBack.onError();
                }
                return;
            }
            uploadFileRepo.upload(fileToken.getData(), localPath).observe((LifecycleOwner) context, response -> {
                // Any response code other than 0 counts as failure; on success onCall receives the
                // prefixed name, not the local path.
                if (response.getCode() != 0) {
                    if (callBack != null) {
                        callBack.onError();
                    }
                    return;
                }
                if (callBack != null) {
                    callBack.onCall(fileName);
                }
            });

        });
    }
}
