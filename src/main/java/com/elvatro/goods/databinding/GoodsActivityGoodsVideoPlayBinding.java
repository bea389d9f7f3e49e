/*
 * Binds the video playback screen's layout: a FontIconView back button, the TxVideoView player and
 * a status-bar view. inflate builds R.layout.goods_activity_goods_video_play and passes its root
 * to bind. bind looks up the three children in a fixed order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.txplayer.view.TxVideoView;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.goods.R;

public final class GoodsActivityGoodsVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivGoodsVideoBack;

  @NonNull
  public final TxVideoView videoGoodsVideoPlay;

  @NonNull
  public final View viewStatusBar;

  private GoodsActivityGoodsVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivGoodsVideoBack, @NonNull TxVideoView videoGoodsVideoPlay,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivGoodsVideoBack = ivGoodsVideoBack;
    this.videoGoodsVideoPlay = videoGoodsVideoPlay;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityGoodsVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityGoodsVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and then done by hand with addView, so the layout root is what
    // reaches bind; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.goods_activity_goods_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityGoodsVideoPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order is ivGoodsVideoBack, videoGoodsVideoPlay, viewStatusBar. If both the player and
    // the status-bar view are absent, id stops at R.id.videoGoodsVideoPlay and only that name is
    // reported.
    missingId: {
      id = R.id.ivGoodsVideoBack;
      FontIconView ivGoodsVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsVideoBack == null) {
        break missingId;
      }

      id = R.id.videoGoodsVideoPlay;
      TxVideoView videoGoodsVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoGoodsVideoPlay == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three views are found.
      return new GoodsActivityGoodsVideoPlayBinding((ConstraintLayout) rootView, ivGoodsVideoBack,
          videoGoodsVideoPlay, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
