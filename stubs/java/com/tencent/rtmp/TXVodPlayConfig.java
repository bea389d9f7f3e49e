// Stand-in for Tencent LiteAV's TXVodPlayConfig (the video SDK is not served): player options,
// of which the stand-in player reads none.
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
