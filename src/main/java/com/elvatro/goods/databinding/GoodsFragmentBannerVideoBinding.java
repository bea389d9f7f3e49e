/*
 * Binds the goods_fragment_banner_video layout, exposing its FrameLayout root, three ImageView
 * children and one TxVideoView as final fields. inflate creates the tree from the layout and
 * routes the root through bind, and bind may also be used on a tree inflated elsewhere. Views are
 * resolved in declaration order and the object is built only when all four exist, so users of the
 * fields never need null checks.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.txplayer.view.TxVideoView;
import com.elvatro.goods.R;

public final class GoodsFragmentBannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGoodsFragmentBannerFirst;

  @NonNull
  public final ImageView ivGoodsFragmentBannerFirstFront;

  @NonNull
  public final ImageView ivGoodsFragmentBannerPlay;

  /**
   * Looked up with the same generic call as the image views, so its id must map to a TxVideoView
   * or a subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final TxVideoView videoGoodsVideoPlay;

  private GoodsFragmentBannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGoodsFragmentBannerFirst,
      @NonNull ImageView ivGoodsFragmentBannerFirstFront,
      @NonNull ImageView ivGoodsFragmentBannerPlay, @NonNull TxVideoView videoGoodsVideoPlay) {
    this.rootView = rootView;
    this.ivGoodsFragmentBannerFirst = ivGoodsFragmentBannerFirst;
    this.ivGoodsFragmentBannerFirstFront = ivGoodsFragmentBannerFirstFront;
    this.ivGoodsFragmentBannerPlay = ivGoodsFragmentBannerPlay;
    this.videoGoodsVideoPlay = videoGoodsVideoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning parent. The attach step below is manual
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_fragment_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentBannerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivGoodsFragmentBannerFirst;
      ImageView ivGoodsFragmentBannerFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsFragmentBannerFirst == null) {
        break missingId;
      }

      id = R.id.ivGoodsFragmentBannerFirstFront;
      ImageView ivGoodsFragmentBannerFirstFront = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsFragmentBannerFirstFront == null) {
        break missingId;
      }

      id = R.id.ivGoodsFragmentBannerPlay;
      ImageView ivGoodsFragmentBannerPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsFragmentBannerPlay == null) {
        break missingId;
      }

      id = R.id.videoGoodsVideoPlay;
      TxVideoView videoGoodsVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoGoodsVideoPlay == null) {
        break missingId;
      }

      return new GoodsFragmentBannerVideoBinding((FrameLayout) rootView,
          ivGoodsFragmentBannerFirst, ivGoodsFragmentBannerFirstFront, ivGoodsFragmentBannerPlay,
          videoGoodsVideoPlay);
    }
    // Example: with ivGoodsFragmentBannerPlay absent, the first two lookups succeed and id stays
    // R.id.ivGoodsFragmentBannerPlay, so the thrown message carries that resource name and the
    // video view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
