/*
 * Builds the overlay shown on a video: a full-size cropped cover image, a title pinned top-left
 * and a duration pinned bottom-right. They are added in that order, so the texts draw above the
 * image. A tap hides the cover and starts the attached player, but only when a player is attached
 * and not already playing. reset shows the cover again, and callers load the cover picture through
 * imageView.
 */
package com.elvatro.shop.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiao.nicevideoplayer.NiceVideoPlayerController;

import java.util.Locale;

/** The layer over a video: its cover image, title and length; a tap starts the player. */
public class TxVideoPlayerController extends NiceVideoPlayerController {
    private final ImageView image;
    private final TextView title;
    private final TextView length;

    public TxVideoPlayerController(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        length = new TextView(context);
        addView(length, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> {
            // The null check covers taps made before the base controller has a player attached.
            // The isPlaying check keeps a tap during playback from calling start again.
            if (mNiceVideoPlayer != null && !mNiceVideoPlayer.isPlaying()) {
                image.setVisibility(GONE);
                mNiceVideoPlayer.start();
            }
        });
    }

    public ImageView imageView() {
        return image;
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void setLenght(long millis) {
        // Whole seconds, truncated, and minutes are not capped at 60: 3725000 ms gives 3725 s,
        // shown as 62:05.
        long s = millis / 1000;
        length.setText(String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60));
    }

    @Override
    public void reset() {
        image.setVisibility(VISIBLE);
    }
}
