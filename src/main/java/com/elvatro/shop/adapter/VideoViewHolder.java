/*
 * Holds one NiceVideoPlayer row sized to the full screen width at a 16:9 ratio, and fills it from
 * a Description. setController must run before bindData, because binding writes the title and the
 * Glide-loaded cover image into the controller. The same URL from the Description serves as both
 * the cover and the play source.
 */
package com.elvatro.shop.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvatro.shop.R;
import com.elvatro.shop.model.Description;
import com.elvatro.shop.util.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    public NiceVideoPlayer mVideoPlayer;
    public TxVideoPlayerController mController;

    public VideoViewHolder(View itemView) {
        super(itemView);
        mVideoPlayer = itemView.findViewById(R.id.nice_video_player);
        ViewGroup.LayoutParams params = mVideoPlayer.getLayoutParams();
        params.width = itemView.getResources().getDisplayMetrics().widthPixels;
        // Height is 9/16 of the screen width. A screen 1080 pixels wide gives 1080*9/16 = 607.5,
        // which the cast truncates to 607.
        params.height = (int) (params.width * 9f / 16f);
        mVideoPlayer.setLayoutParams(params);
    }

    public void setController(TxVideoPlayerController controller) {
        mController = controller;
        mVideoPlayer.setController(mController);
    }

    public void bindData(Description video) {
        mController.setTitle(video.getDescName());
        // The length is set to 0 on every bind rather than taken from the Description.
        mController.setLenght(0);
        // The placeholder shows while the cover loads, including on a recycled holder.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.black);
        Glide.with(itemView.getContext())
                .load(video.getImageUrl())
                .apply(requestOptions)
                .into(mController.imageView());
        mVideoPlayer.setUp(video.getImageUrl(), null);
        mVideoPlayer.setPlayerType(222);
        // Playback is told not to resume from a stored last position.
        mVideoPlayer.continueFromLastPosition(false);
    }
}
