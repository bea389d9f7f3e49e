/*
 * Binds the multi_goods_coupon_view_top layout, a FrameLayout root with no child fields. inflate
 * builds the tree, optionally adds it to a parent, and calls bind, which only checks and casts the
 * root that getRoot returns.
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

public final class MultiGoodsCouponViewTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MultiGoodsCouponViewTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGoodsCouponViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGoodsCouponViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does so and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_goods_coupon_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGoodsCouponViewTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a FrameLayout fails here with ClassCastException.
    return new MultiGoodsCouponViewTopBinding((FrameLayout) rootView);
  }
}
