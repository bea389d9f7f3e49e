// Stands in for the Tencent cloud short-video upload module's TXUGCPublish: the SDK is not served
// and uploads to a remote service. Here nothing leaves the device: a signed request for a video
// file that exists "uploads" at once (progress, then a result whose address is the local file's),
// anything else fails; the listener hears it on the main thread.
package com.elvatro.library_upload_video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;

public class TXUGCPublish {
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Starts the upload; answers 0 when it was accepted, else the error code also reported. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        File video = param == null || param.videoPath == null ? null : new File(param.videoPath);
        if (param == null || param.signature == null || param.signature.isEmpty()) {
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_PUBLISH_PREPARE_ERROR;
            result.descMsg = "no signature";
        } else if (video == null || !video.isFile()) {
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_VIDEO_NOT_FOUND;
            result.descMsg = "video not found";
        } else {
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
            result.descMsg = "";
            result.videoId = param.fileName != null ? param.fileName : video.getName();
            result.videoURL = video.toURI().toString();
        }
        long size = video != null && video.isFile() ? video.length() : 0;
        main.post(() -> {
            if (listener == null) return;
            if (result.retCode == TXUGCPublishTypeDef.PUBLISH_RESULT_OK) listener.onPublishProgress(size, size);
            listener.onPublishComplete(result);
        });
        return result.retCode;
    }
}
