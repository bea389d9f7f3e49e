/*
 * Wraps the layout multi_coupon_mine_line, whose root view is itself the one bound element. No
 * child lookup happens, so bind can fail only on a null root.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.library_multiple_layout.R;

public final class MultiCouponMineLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewCouponLine;

  /**
   * Both fields end up holding the same object, so any change made through viewCouponLine changes
   * the root.
   */
  private MultiCouponMineLineBinding(@NonNull View rootView, @NonNull View viewCouponLine) {
    this.rootView = rootView;
    this.viewCouponLine = viewCouponLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCouponMineLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponMineLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_coupon_mine_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCouponMineLineBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this explicit test gives a null argument a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View viewCouponLine = (View) rootView;
    return new MultiCouponMineLineBinding(rootView, viewCouponLine);
  }
}
