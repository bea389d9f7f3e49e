// Stand-in for Tencent LiteAV's TXLiveConstants (the video SDK is not served): the event codes a
// live player reports.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_CONNECT_SUCC = 2001;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
}
