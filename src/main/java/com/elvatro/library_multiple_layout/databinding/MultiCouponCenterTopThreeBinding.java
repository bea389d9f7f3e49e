/*
 * Binds the multi_coupon_center_top_three layout, whose three required children are include roots,
 * each wrapped in its own MultiItemCouponCenterTopThreeBinding rather than exposed as a plain
 * View. The inflate overloads build the layout and pass its root to bind. bind finds each include
 * by id in the order One, Three, Two, wraps it, and throws with the resource name of the first id
 * it cannot find.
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

public final class MultiCouponCenterTopThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the first include; callers reach that include's inner views through this
   * object.
   */
  @NonNull
  public final MultiItemCouponCenterTopThreeBinding includeMultiCouponCenterTopThreeOne;

  @NonNull
  public final MultiItemCouponCenterTopThreeBinding includeMultiCouponCenterTopThreeThree;

  @NonNull
  public final MultiItemCouponCenterTopThreeBinding includeMultiCouponCenterTopThreeTwo;

  /**
   * The parameter order is One, Three, Two, matching the order of bind's lookups rather than the
   * numeric order of the names.
   */
  private MultiCouponCenterTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiItemCouponCenterTopThreeBinding includeMultiCouponCenterTopThreeOne,
      @NonNull MultiItemCouponCenterTopThreeBinding includeMultiCouponCenterTopThreeThree,
      @NonNull MultiItemCouponCenterTopThreeBinding includeMultiCouponCenterTopThreeTwo) {
    this.rootView = rootView;
    this.includeMultiCouponCenterTopThreeOne = includeMultiCouponCenterTopThreeOne;
    this.includeMultiCouponCenterTopThreeThree = includeMultiCouponCenterTopThreeThree;
    this.includeMultiCouponCenterTopThreeTwo = includeMultiCouponCenterTopThreeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCouponCenterTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponCenterTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutParams are built for its type;
    // attaching is done by addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_coupon_center_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the One include is found and wrapped but the Three include is absent, id holds
   * R.id.includeMultiCouponCenterTopThreeThree at the break, the Two include is never searched,
   * and the message names the Three include.
   */
  @NonNull
  public static MultiCouponCenterTopThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.includeMultiCouponCenterTopThreeOne;
      View includeMultiCouponCenterTopThreeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeMultiCouponCenterTopThreeOne == null) {
        break missingId;
      }
      // Each include is wrapped right after its own lookup succeeds, so an item binding for One is
      // already built when a later missing include makes the whole call throw.
      MultiItemCouponCenterTopThreeBinding binding_includeMultiCouponCenterTopThreeOne = MultiItemCouponCenterTopThreeBinding.bind(includeMultiCouponCenterTopThreeOne);

      id = R.id.includeMultiCouponCenterTopThreeThree;
      View includeMultiCouponCenterTopThreeThree = ViewBindings.findChildViewById(rootView, id);
      if (includeMultiCouponCenterTopThreeThree == null) {
        break missingId;
      }
      MultiItemCouponCenterTopThreeBinding binding_includeMultiCouponCenterTopThreeThree = MultiItemCouponCenterTopThreeBinding.bind(includeMultiCouponCenterTopThreeThree);

      id = R.id.includeMultiCouponCenterTopThreeTwo;
      View includeMultiCouponCenterTopThreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeMultiCouponCenterTopThreeTwo == null) {
        break missingId;
      }
      MultiItemCouponCenterTopThreeBinding binding_includeMultiCouponCenterTopThreeTwo = MultiItemCouponCenterTopThreeBinding.bind(includeMultiCouponCenterTopThreeTwo);

      // All three arguments share one type, so a swapped order would still compile and hand
      // callers the wrong include; keep it aligned with the constructor.
      return new MultiCouponCenterTopThreeBinding((ConstraintLayout) rootView,
          binding_includeMultiCouponCenterTopThreeOne,
          binding_includeMultiCouponCenterTopThreeThree,
          binding_includeMultiCouponCenterTopThreeTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
