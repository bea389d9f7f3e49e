/*
 * Wraps the bottom bar of the invoice order screen, which is five TextViews inside a
 * ConstraintLayout, so a caller can reach them by field. UserActivityInvoiceOrderBinding obtains
 * it by passing its included viewUserBottom child to bind. Either inflate overload can also build
 * it standalone from user_activity_invoice_order_bottom. bind looks up the five texts in field
 * order and fails on the first one that is absent. The instance is immutable after construction.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

/**
 * Holds no nested bindings; every field is a direct TextView child found by id.
 */
public final class UserActivityInvoiceOrderBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserAllSelect;

  @NonNull
  public final TextView tvUserAmount;

  @NonNull
  public final TextView tvUserAmountText;

  @NonNull
  public final TextView tvUserSubmit;

  @NonNull
  public final TextView tvUserTips;

  /**
   * Private, so bind is the sole factory, and each field is assigned once.
   */
  private UserActivityInvoiceOrderBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUserAllSelect, @NonNull TextView tvUserAmount,
      @NonNull TextView tvUserAmountText, @NonNull TextView tvUserSubmit,
      @NonNull TextView tvUserTips) {
    this.rootView = rootView;
    this.tvUserAllSelect = tvUserAllSelect;
    this.tvUserAmount = tvUserAmount;
    this.tvUserAmountText = tvUserAmountText;
    this.tvUserSubmit = tvUserSubmit;
    this.tvUserTips = tvUserTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInvoiceOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInvoiceOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned for bind; the parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.user_activity_invoice_order_bottom, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInvoiceOrderBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup is cast to TextView through the generic return type. A view of another class
    // under one of these ids fails that cast instead of being reported as missing.
    missingId: {
      id = R.id.tvUserAllSelect;
      TextView tvUserAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAllSelect == null) {
        break missingId;
      }

      id = R.id.tvUserAmount;
      TextView tvUserAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAmount == null) {
        break missingId;
      }

      id = R.id.tvUserAmountText;
      TextView tvUserAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAmountText == null) {
        break missingId;
      }

      id = R.id.tvUserSubmit;
      TextView tvUserSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubmit == null) {
        break missingId;
      }

      id = R.id.tvUserTips;
      TextView tvUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTips == null) {
        break missingId;
      }

      // All five texts were found by this point; the cast throws ClassCastException when the bound
      // root is not a ConstraintLayout.
      return new UserActivityInvoiceOrderBottomBinding((ConstraintLayout) rootView, tvUserAllSelect,
          tvUserAmount, tvUserAmountText, tvUserSubmit, tvUserTips);
    }
    // If tvUserSubmit is missing, for example, the first three texts are found, the tvUserTips
    // lookup is skipped, and the message names tvUserSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
