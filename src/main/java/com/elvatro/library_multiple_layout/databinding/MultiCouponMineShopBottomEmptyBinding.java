/*
 * Wraps the multi_coupon_mine_shop_bottom_empty layout, whose binding refers to no child views:
 * inflate builds the view tree and may add it to a parent, and bind only checks the root for null
 * and casts it.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatro.library_multiple_layout.R;

@SuppressWarnings("all")
public final class MultiCouponMineShopBottomEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MultiCouponMineShopBottomEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCouponMineShopBottomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponMineShopBottomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.multi_coupon_mine_shop_bottom_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCouponMineShopBottomEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass the cast and be stored; this check
    // rejects it with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new MultiCouponMineShopBottomEmptyBinding((ConstraintLayout) rootView);
  }
}
