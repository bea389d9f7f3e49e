// Stands in for NiceVideoPlayer (com.xiao.nicevideoplayer), not served: holds the video's address
// and its controller; start() plays it with Android's MediaPlayer.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    private NiceVideoPlayerController controller;
    private String url;
    private Map<String, String> headers;
    /**
     * Stored but never read: this stub always plays through Android's MediaPlayer, where the
     * library uses IjkPlayer for TYPE_IJK.
     */
    private int playerType = TYPE_IJK;
    private boolean continueFromLastPosition = true;
    private MediaPlayer mediaPlayer;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(NiceVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        controller.reset();
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerType(int playerType) { this.playerType = playerType; }
    public void continueFromLastPosition(boolean continueFromLastPosition) { this.continueFromLastPosition = continueFromLastPosition; }
    public String getUrl() { return url; }
    public boolean isPlaying() { return mediaPlayer != null && mediaPlayer.isPlaying(); }

    public void start() {
        if (url == null || mediaPlayer != null) return;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        try {
            // No surface or display is given to this MediaPlayer, so only the sound plays; the
            // library shows the picture too.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getContext(), android.net.Uri.parse(url), headers);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (controller != null) controller.reset();
    }
}
