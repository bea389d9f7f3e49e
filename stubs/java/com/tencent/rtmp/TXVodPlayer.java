// Stand-in for Tencent LiteAV's TXVodPlayer (the video SDK is not served and its native player
// can't run on the JVM). It decodes nothing: when it starts on a URL it reads the clip's length from
// the MP4's movie header (moov/mvhd) there, and its clock runs to that length (0 until read, or for a
// file id). It keeps the player's state and reports it to its listener on the main thread with the
// SDK's event codes: 2010 info (file id sources), 2013 prepared, 2004 begin, 2005 progress once a
// second while playing, 2006 end at the clip's end (or it starts over when looping), 2019 seek done,
// 2009 bitrate and 2011 rotation changes, with a net status tick beside each 2005.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public class TXVodPlayer {

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private boolean loaded;
    private boolean playing;
    private float rate = 1f;
    private float startTime;
    private long positionMs;
    private long durationMs;
    private int renderMode;
    private int renderRotation;
    private int bitrateIndex = -1;
    private boolean hardwareDecode;
    /** Bumped on every start and stop, so events posted for an older source are dropped. */
    private int generation;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            positionMs += (long) (1000 * rate);
            if (durationMs > 0 && positionMs >= durationMs) {
                positionMs = loop ? 0 : durationMs;
                playing = loop;
            }
            Bundle progress = new Bundle();
            progress.putInt("EVT_PLAY_DURATION_MS", (int) durationMs);
            progress.putInt("EVT_PLAY_DURATION", (int) (durationMs / 1000));
            progress.putFloat("EVT_PLAYABLE_RATE", 0f);
            progress.putInt("EVT_PLAY_PROGRESS_MS", (int) positionMs);
            progress.putInt("EVT_PLAY_PROGRESS", (int) (positionMs / 1000));
            progress.putInt("EVT_PLAYABLE_DURATION_MS", (int) positionMs);
            progress.putInt("EVT_PLAYABLE_DURATION", (int) (positionMs / 1000));
            if (listener != null) {
                listener.onPlayEvent(TXVodPlayer.this, 2005, progress);
                listener.onNetStatus(TXVodPlayer.this, netStatus());
                if (!playing) listener.onPlayEvent(TXVodPlayer.this, 2006, new Bundle());
            }
            if (playing) handler.postDelayed(this, 1000);
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        if (renderRotation != rotation) {
            renderRotation = rotation;
            post(2011, new Bundle());
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setStartTime(float seconds) {
        startTime = seconds;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setBitrateIndex(int index) {
        if (bitrateIndex != index) {
            bitrateIndex = index;
            if (loaded) post(2009, new Bundle());
        }
    }

    public int startVodPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        int result = start(false);
        final int gen = generation;
        new Thread(() -> {
            long ms = readDurationMs(url);
            handler.post(() -> {
                if (gen == generation) durationMs = ms;
            });
        }).start();
        return result;
    }

    /** The clip's length in ms from the movie header (moov/mvhd) of the MP4 at url; 0 when it can't be read. */
    private static long readDurationMs(String url) {
        try {
            URLConnection c = new URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(c.getInputStream()))) {
                while (true) {
                    long size = in.readInt() & 0xFFFFFFFFL;
                    String type = new String(in.readNBytes(4), StandardCharsets.ISO_8859_1);
                    if (type.equals("moov")) continue; // its boxes follow
                    if (type.equals("mvhd")) {
                        boolean wide = in.readInt() >>> 24 == 1; // version 1: 64-bit times
                        in.skipNBytes(wide ? 16 : 8); // creation and modification times
                        long timescale = in.readInt() & 0xFFFFFFFFL;
                        long duration = wide ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                        return timescale == 0 ? 0 : duration * 1000 / timescale;
                    }
                    if (size < 8) return 0;
                    in.skipNBytes(size - 8);
                }
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    public int startVodPlay(TXPlayInfoParams params) {
        if (params == null || params.fileId == null) return -1;
        return start(true);
    }

    private int start(boolean byFileId) {
        stopPlay(false);
        loaded = true;
        positionMs = (long) (startTime * 1000);
        startTime = 0;
        if (byFileId) post(2010, new Bundle());
        post(2013, new Bundle());
        if (autoPlay) {
            playing = true;
            post(2004, new Bundle());
            handler.postDelayed(ticker, 1000);
        }
        return 0;
    }

    public void resume() {
        if (!loaded || playing) return;
        playing = true;
        post(2004, new Bundle());
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 1000);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(ticker);
    }

    public int stopPlay(boolean clearLastFrame) {
        generation++;
        loaded = false;
        playing = false;
        positionMs = 0;
        durationMs = 0;
        handler.removeCallbacks(ticker);
        if (clearLastFrame && view != null) view.invalidate();
        return 0;
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void seek(float seconds) {
        if (!loaded) return;
        positionMs = Math.max(0, (long) (seconds * 1000));
        if (durationMs > 0) positionMs = Math.min(positionMs, durationMs);
        post(2019, new Bundle());
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getDuration() {
        return durationMs / 1000f;
    }

    public float getCurrentPlaybackTime() {
        return positionMs / 1000f;
    }

    /** Nothing is decoded, so there is no frame: the listener gets null. */
    public void snapshot(ITXSnapshotListener snapshotListener) {
        if (snapshotListener != null) handler.post(() -> snapshotListener.onSnapshot(null));
    }

    private Bundle netStatus() {
        Bundle status = new Bundle();
        status.putCharSequence("CPU_USAGE", "0%");
        status.putInt("VIDEO_WIDTH", 0);
        status.putInt("VIDEO_HEIGHT", 0);
        status.putInt("NET_SPEED", 0);
        status.putInt("VIDEO_FPS", 0);
        status.putInt("VIDEO_BITRATE", 0);
        status.putInt("AUDIO_BITRATE", 0);
        status.putInt("VIDEO_CACHE", 0);
        status.putInt("NET_QUALITY_LEVEL", 0);
        return status;
    }

    private void post(int event, Bundle param) {
        final int gen = generation;
        handler.post(() -> {
            if (gen == generation && listener != null) listener.onPlayEvent(this, event, param);
        });
    }
}
