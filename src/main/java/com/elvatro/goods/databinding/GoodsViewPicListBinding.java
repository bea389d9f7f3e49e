/*
 * Binds the goods_view_pic_list layout, a FrameLayout root holding a single ImageView,
 * ivViewPicList. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * the ImageView up by ID and returns a binding only if it is found, otherwise it throws.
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

public final class GoodsViewPicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivViewPicList;

  private GoodsViewPicListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivViewPicList) {
    this.rootView = rootView;
    this.ivViewPicList = ivViewPicList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the root rather than the parent.
    // Attaching is done below with addView, and only when attachToParent is true and a parent is
    // given.
    View root = inflater.inflate(R.layout.goods_view_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewPicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivViewPicList;
      ImageView ivViewPicList = ViewBindings.findChildViewById(rootView, id);
      // A missing ivViewPicList leaves its ID in id, which becomes a resource name in the
      // NullPointerException below.
      if (ivViewPicList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new GoodsViewPicListBinding((FrameLayout) rootView, ivViewPicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
