// Stand-in for Tencent LiteAV's ITXVodPlayListener (the video SDK is not served): the events and
// net status a TXVodPlayer reports.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
