/*
 * Binds the goods_fragment_banner_pic layout, a FrameLayout root with two ImageView children held
 * in final fields. inflate builds the tree and hands its root to bind, which checks both ids in
 * order and constructs the binding only if neither is missing.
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

import com.elvatro.goods.R;

public final class GoodsFragmentBannerPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBannerPic;

  @NonNull
  public final ImageView ivBannerPicFront;

  private GoodsFragmentBannerPicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBannerPic, @NonNull ImageView ivBannerPicFront) {
    this.rootView = rootView;
    this.ivBannerPic = ivBannerPic;
    this.ivBannerPicFront = ivBannerPicFront;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentBannerPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentBannerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root, not parent, is returned. parent is then added to
    // only when attachToParent is true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.goods_fragment_banner_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentBannerPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBannerPic;
      ImageView ivBannerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPic == null) {
        break missingId;
      }

      id = R.id.ivBannerPicFront;
      ImageView ivBannerPicFront = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPicFront == null) {
        break missingId;
      }

      return new GoodsFragmentBannerPicBinding((FrameLayout) rootView, ivBannerPic,
          ivBannerPicFront);
    }
    // Example: if ivBannerPic exists but ivBannerPicFront does not, id ends as
    // R.id.ivBannerPicFront and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
