/*
 * Wraps the layout multi_coupon_mine_expend, whose ConstraintLayout root holds one required text
 * view. Both inflate overloads end in bind, which either returns a holder with that view or throws
 * naming its id.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiCouponMineExpendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null because bind never builds the holder without it.
   */
  @NonNull
  public final AppCompatTextView tvItemCouponMineExpendContent;

  private MultiCouponMineExpendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemCouponMineExpendContent) {
    this.rootView = rootView;
    this.tvItemCouponMineExpendContent = tvItemCouponMineExpendContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCouponMineExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponMineExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself; attaching then happens by
    // hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_coupon_mine_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCouponMineExpendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup inside the block, tvItemCouponMineExpendContent is the only id a
    // failure can report.
    missingId: {
      id = R.id.tvItemCouponMineExpendContent;
      AppCompatTextView tvItemCouponMineExpendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineExpendContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MultiCouponMineExpendBinding((ConstraintLayout) rootView,
          tvItemCouponMineExpendContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
