/*
 * Binds the multi_coupon_center_top_two layout, which holds two required includes, each wrapped in
 * MultiItemCouponCenterTopThreeBinding, the same nested type MultiCouponCenterTopThreeBinding
 * uses. The inflate overloads build the layout and pass its root to bind. bind looks up One, then
 * Two, wraps each, and throws with the resource name of the first missing id.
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

public final class MultiCouponCenterTopTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both include fields share one type, so only the id each was found by tells them apart.
   */
  @NonNull
  public final MultiItemCouponCenterTopThreeBinding includeMultiCouponCenterTopTwoOne;

  @NonNull
  public final MultiItemCouponCenterTopThreeBinding includeMultiCouponCenterTopTwoTwo;

  private MultiCouponCenterTopTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiItemCouponCenterTopThreeBinding includeMultiCouponCenterTopTwoOne,
      @NonNull MultiItemCouponCenterTopThreeBinding includeMultiCouponCenterTopTwoTwo) {
    this.rootView = rootView;
    this.includeMultiCouponCenterTopTwoOne = includeMultiCouponCenterTopTwoOne;
    this.includeMultiCouponCenterTopTwoTwo = includeMultiCouponCenterTopTwoTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCouponCenterTopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponCenterTopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutParams fit its type; addView below
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.multi_coupon_center_top_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the One include is missing, id holds R.id.includeMultiCouponCenterTopTwoOne at the break
   * and Two is never searched; if only Two is missing, One has already been wrapped, but the throw
   * discards that binding.
   */
  @NonNull
  public static MultiCouponCenterTopTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.includeMultiCouponCenterTopTwoOne;
      View includeMultiCouponCenterTopTwoOne = ViewBindings.findChildViewById(rootView, id);
      if (includeMultiCouponCenterTopTwoOne == null) {
        break missingId;
      }
      MultiItemCouponCenterTopThreeBinding binding_includeMultiCouponCenterTopTwoOne = MultiItemCouponCenterTopThreeBinding.bind(includeMultiCouponCenterTopTwoOne);

      id = R.id.includeMultiCouponCenterTopTwoTwo;
      View includeMultiCouponCenterTopTwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeMultiCouponCenterTopTwoTwo == null) {
        break missingId;
      }
      MultiItemCouponCenterTopThreeBinding binding_includeMultiCouponCenterTopTwoTwo = MultiItemCouponCenterTopThreeBinding.bind(includeMultiCouponCenterTopTwoTwo);

      // The two arguments share a type, so swapping them would compile and bind each field to the
      // other include.
      return new MultiCouponCenterTopTwoBinding((ConstraintLayout) rootView,
          binding_includeMultiCouponCenterTopTwoOne, binding_includeMultiCouponCenterTopTwoTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
