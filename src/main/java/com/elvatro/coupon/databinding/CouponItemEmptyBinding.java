/*
 * Inflates the coupon_item_empty layout, a ConstraintLayout with one ImageView and one TextView,
 * and keeps typed references to the three views. bind looks up the two children in a fixed order
 * and builds the holder only when both are found. If either child is missing, it throws a
 * NullPointerException naming the first one it failed to find.
 */
package com.elvatro.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.coupon.R;

public final class CouponItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCouponEmptyPic;

  @NonNull
  public final TextView tvItemCouponEmptyContent;

  private CouponItemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCouponEmptyPic, @NonNull TextView tvItemCouponEmptyContent) {
    this.rootView = rootView;
    this.ivItemCouponEmptyPic = ivItemCouponEmptyPic;
    this.tvItemCouponEmptyContent = tvItemCouponEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until some container adds the
    // view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemEmptyBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // The children are checked in field order, and the first miss stops the search. If both are
      // missing, the error names ivItemCouponEmptyPic.
      id = R.id.ivItemCouponEmptyPic;
      ImageView ivItemCouponEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponEmptyPic == null) {
        break missingId;
      }

      // Reusing id keeps it equal to the last lookup tried, which is what the error path below
      // reads.
      id = R.id.tvItemCouponEmptyContent;
      TextView tvItemCouponEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponEmptyContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CouponItemEmptyBinding((ConstraintLayout) rootView, ivItemCouponEmptyPic,
          tvItemCouponEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
