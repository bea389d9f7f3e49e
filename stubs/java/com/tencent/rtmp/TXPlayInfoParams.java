// Stand-in for Tencent LiteAV's TXPlayInfoParams (the video SDK is not served): a video named by
// app id, file id and play signature instead of a URL.
package com.tencent.rtmp;

public class TXPlayInfoParams {
    public int appId;
    public String fileId;
    public String pSign;

    public TXPlayInfoParams(int appId, String fileId, String pSign) {
        this.appId = appId;
        this.fileId = fileId;
        this.pSign = pSign;
    }
}
