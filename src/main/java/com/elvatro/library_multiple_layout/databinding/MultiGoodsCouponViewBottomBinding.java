/*
 * Binds the multi_goods_coupon_view_bottom layout, whose root is a FrameLayout with no children
 * looked up. bind checks the root for null, casts it, and stores it both as the private root and
 * as the public flItem field, so both refer to one view.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.library_multiple_layout.R;

public final class MultiGoodsCouponViewBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  private MultiGoodsCouponViewBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItem) {
    this.rootView = rootView;
    this.flItem = flItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGoodsCouponViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGoodsCouponViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.multi_goods_coupon_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGoodsCouponViewBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout. No child view is required.
    FrameLayout flItem = (FrameLayout) rootView;

    return new MultiGoodsCouponViewBottomBinding((FrameLayout) rootView, flItem);
  }
}
