// Stand-in for Tencent LiteAV's TXLivePlayer (the video SDK is not served and its native player
// can't run on the JVM). It decodes nothing, but it keeps the player's state and reports it to its
// listener on the main thread with the SDK's codes: 2001 connected and 2004 begin on start (an
// empty URL gets -2301, disconnected), 2004 again on resume, and a net status every 2 s while
// playing (no bitrate, nothing being received).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean playing;
    /** Bumped on every start and stop, so events posted for an older stream are dropped. */
    private int generation;

    private final Runnable netTicker = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            if (listener != null) {
                Bundle status = new Bundle();
                status.putInt("VIDEO_BITRATE", 0);
                status.putInt("AUDIO_BITRATE", 0);
                status.putInt("NET_SPEED", 0);
                status.putInt("VIDEO_FPS", 0);
                listener.onNetStatus(status);
            }
            handler.postDelayed(this, 2000);
        }
    };

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** type: 0 RTMP, 1 FLV, … (not read: nothing is fetched). */
    public int startLivePlay(String url, int type) {
        stopPlay(false);
        if (url == null || url.isEmpty()) {
            post(TXLiveConstants.PLAY_ERR_NET_DISCONNECT);
            return -1;
        }
        this.url = url;
        playing = true;
        post(TXLiveConstants.PLAY_EVT_CONNECT_SUCC);
        post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        handler.postDelayed(netTicker, 2000);
        return 0;
    }

    public void resume() {
        if (url == null || playing) return;
        playing = true;
        post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        handler.removeCallbacks(netTicker);
        handler.postDelayed(netTicker, 2000);
    }

    /** Pauses the stream; resume() goes on with it. */
    public void pause() {
        playing = false;
        handler.removeCallbacks(netTicker);
    }

    /** Stops the stream; resume() picks the same URL up again. */
    public int stopPlay(boolean clearLastFrame) {
        generation++;
        playing = false;
        handler.removeCallbacks(netTicker);
        if (clearLastFrame && view != null) view.invalidate();
        return 0;
    }

    private void post(int event) {
        final int gen = generation;
        handler.post(() -> {
            if (gen == generation && listener != null) listener.onPlayEvent(event, new Bundle());
        });
    }
}
