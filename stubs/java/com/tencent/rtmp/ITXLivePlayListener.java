// Stand-in for Tencent LiteAV's ITXLivePlayListener (the video SDK is not served): the events and
// net status a TXLivePlayer reports.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
