/*
 * Binds the multi_goods_coupon_line layout, whose root is a plain View with no children looked up.
 * The root is kept both privately for getRoot and as the public flMultiGoodsCouponLine field. No
 * cast narrows it, so bind accepts any view type.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.library_multiple_layout.R;

public final class MultiGoodsCouponLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View flMultiGoodsCouponLine;

  private MultiGoodsCouponLineBinding(@NonNull View rootView,
      @NonNull View flMultiGoodsCouponLine) {
    this.rootView = rootView;
    this.flMultiGoodsCouponLine = flMultiGoodsCouponLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGoodsCouponLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGoodsCouponLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.multi_goods_coupon_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGoodsCouponLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast to View cannot fail, and the field and the root end up as one object.
    View flMultiGoodsCouponLine = (View) rootView;

    return new MultiGoodsCouponLineBinding(rootView, flMultiGoodsCouponLine);
  }
}
