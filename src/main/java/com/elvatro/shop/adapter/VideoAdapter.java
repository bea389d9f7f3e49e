/*
 * Lists product videos in a RecyclerView, one player row per Description. Each holder gets its own
 * TxVideoPlayerController when it is created. Binding then hands the Description to the holder,
 * which fills in the title, cover image and play source.
 */
package com.elvatro.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.shop.R;
import com.elvatro.shop.model.Description;
import com.elvatro.shop.util.TxVideoPlayerController;

import java.util.List;

/**
 * des:视频播放列表Adapter
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    private List<Description> mVideoList;
    private Context mContext;

    public VideoAdapter(Context context, List<Description> videoList) {
        mContext = context;
        mVideoList = videoList;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.productdetail_video, parent, false);
        VideoViewHolder viewHolder = new VideoViewHolder(itemView);
        // The controller has to be attached here, before any bind, because bindData writes the
        // title and cover into it.
        viewHolder.setController(new TxVideoPlayerController(mContext));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.bindData(mVideoList.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list, which the adapter holds by reference.
        return mVideoList.size();
    }

}
