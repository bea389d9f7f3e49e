/*
 * Binds the deposit order amount item layout to a ConstraintLayout root and three required
 * children: one image view and two text views. inflate inflates the layout and calls bind on the
 * result. bind can also be given an already inflated root. bind resolves the ids in declaration
 * order and stops at the first one missing, so a returned binding never holds a null field.
 */
package com.elvatro.deposit.databinding;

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

import com.elvatro.deposit.R;

public final class DepositItemOrderAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTip;

  /**
   * This is private and is called only from bind, once all three children have been found.
   */
  private DepositItemOrderAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgress, @NonNull TextView tvMoney, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.tvMoney = tvMoney;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemOrderAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemOrderAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root's layout params are built for that parent even though
    // attaching is left to the following lines. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.deposit_item_order_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemOrderAmountBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id unchanged. For example, if tvMoney is
    // missing, id equals R.id.tvMoney, tvTip is never searched for, and the message names tvMoney.
    missingId: {
      id = R.id.ivProgress;
      // If a view with this id is not an ImageView, the inferred generic cast throws
      // ClassCastException here instead of taking the missing-view path.
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout is detected only after
      // every child has been found.
      return new DepositItemOrderAmountBinding((ConstraintLayout) rootView, ivProgress, tvMoney,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
