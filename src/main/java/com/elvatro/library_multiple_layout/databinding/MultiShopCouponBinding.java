/*
 * Ties the multi_shop_coupon layout to three included sub-layouts, each wrapped in its own
 * MultiItemShopCouponBinding. bind finds each included root by id and binds it at once with
 * MultiItemShopCouponBinding.bind before moving to the next id. The nested bindings are therefore
 * built one by one in lookup order. The result holds the ConstraintLayout root and the three
 * nested bindings rather than raw views.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiShopCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One nested binding per include, so each included copy is handled through its own binding
   * object.
   */
  @NonNull
  public final MultiItemShopCouponBinding includeMultiItemShopCouponOne;

  @NonNull
  public final MultiItemShopCouponBinding includeMultiItemShopCouponThree;

  @NonNull
  public final MultiItemShopCouponBinding includeMultiItemShopCouponTwo;

  private MultiShopCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiItemShopCouponBinding includeMultiItemShopCouponOne,
      @NonNull MultiItemShopCouponBinding includeMultiItemShopCouponThree,
      @NonNull MultiItemShopCouponBinding includeMultiItemShopCouponTwo) {
    this.rootView = rootView;
    this.includeMultiItemShopCouponOne = includeMultiItemShopCouponOne;
    this.includeMultiItemShopCouponThree = includeMultiItemShopCouponThree;
    this.includeMultiItemShopCouponTwo = includeMultiItemShopCouponTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns this layout's root. addView attaches it afterwards
   * and needs a non-null parent.
   */
  @NonNull
  public static MultiShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiShopCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Lookups run One, Three, Two, matching the field order. If Three were missing, One would
      // already be bound, id would hold R.id.includeMultiItemShopCouponThree, and the message
      // would name it.
      id = R.id.includeMultiItemShopCouponOne;
      View includeMultiItemShopCouponOne = ViewBindings.findChildViewById(rootView, id);
      if (includeMultiItemShopCouponOne == null) {
        break missingId;
      }
      // The include's id must resolve to the included layout's root, since that view is handed
      // straight to the nested bind. Any exception that call throws leaves this method without
      // reaching the labeled fallback.
      MultiItemShopCouponBinding binding_includeMultiItemShopCouponOne = MultiItemShopCouponBinding.bind(includeMultiItemShopCouponOne);

      id = R.id.includeMultiItemShopCouponThree;
      View includeMultiItemShopCouponThree = ViewBindings.findChildViewById(rootView, id);
      if (includeMultiItemShopCouponThree == null) {
        break missingId;
      }
      MultiItemShopCouponBinding binding_includeMultiItemShopCouponThree = MultiItemShopCouponBinding.bind(includeMultiItemShopCouponThree);

      id = R.id.includeMultiItemShopCouponTwo;
      View includeMultiItemShopCouponTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeMultiItemShopCouponTwo == null) {
        break missingId;
      }
      MultiItemShopCouponBinding binding_includeMultiItemShopCouponTwo = MultiItemShopCouponBinding.bind(includeMultiItemShopCouponTwo);

      // Arguments are passed as One, Three, Two. All three share a type, so a swapped pair would
      // still compile.
      return new MultiShopCouponBinding((ConstraintLayout) rootView,
          binding_includeMultiItemShopCouponOne, binding_includeMultiItemShopCouponThree,
          binding_includeMultiItemShopCouponTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
