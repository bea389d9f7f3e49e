// Stands in for NiceVideoPlayer's manager (com.xiao.nicevideoplayer), not served: the one player
// that is playing.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();
    private NiceVideoPlayer current;

    public static NiceVideoPlayerManager instance() { return INSTANCE; }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() { return current; }

    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != player) releaseNiceVideoPlayer();
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
