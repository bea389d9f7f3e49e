/*
 * Binds the multi_coupon_mine_shop_title_empty layout, whose ConstraintLayout root has no child
 * views exposed, so bind only checks and casts the root. The inflate overloads build the view and
 * hand it to bind, and getRoot returns that same view.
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

public final class MultiCouponMineShopTitleEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MultiCouponMineShopTitleEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCouponMineShopTitleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponMineShopTitleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching, if asked for, is the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_coupon_mine_shop_title_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCouponMineShopTitleEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new MultiCouponMineShopTitleEmptyBinding((ConstraintLayout) rootView);
  }
}
