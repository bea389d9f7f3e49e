/*
 * Gives typed access to the root and the one text child of the coupon filter item layout, so
 * callers skip findViewById. There are two ways to build a binding: inflate creates the layout and
 * hands its root to bind, or bind is called directly on a view that was already inflated. bind
 * checks that the text child is present and throws at once if it is not.
 */
package com.elvatro.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.coupon.R;

public final class CouponItemMineFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemMineFilterRoot;

  @NonNull
  public final TextView tvItemMineFilter;

  private CouponItemMineFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemMineFilterRoot, @NonNull TextView tvItemMineFilter) {
    this.rootView = rootView;
    this.clItemMineFilterRoot = clItemMineFilterRoot;
    this.tvItemMineFilter = tvItemMineFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemMineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemMineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the root's layout params are built for that parent. The
    // view is added by hand afterwards, which lets bind work on the returned root in both cases.
    // Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_item_mine_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemMineFilterBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
    // ClassCastException. The same object is later stored as both rootView and
    // clItemMineFilterRoot.
    ConstraintLayout view = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.tvItemMineFilter;
      TextView tvItemMineFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineFilter == null) {
        break missingId;
      }

      return new CouponItemMineFilterBinding((ConstraintLayout) rootView, view, tvItemMineFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
