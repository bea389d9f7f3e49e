// Stands in for the Tencent cloud short-video upload module's types (TXUGCPublishTypeDef): the
// SDK is not served and its upload reaches a remote service.
package com.elvatro.library_upload_video;

public class TXUGCPublishTypeDef {
    public static final int PUBLISH_RESULT_OK = 0;
    public static final int PUBLISH_RESULT_PUBLISH_PREPARE_ERROR = 1001;
    public static final int PUBLISH_RESULT_UPLOAD_VIDEO_NOT_FOUND = 1015;

    /** What to upload: the signature the app's server gave, the local video and its name. */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
        public String fileName;
    }

    /** How an upload ended: retCode 0 and the video's id and address, or an error. */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
