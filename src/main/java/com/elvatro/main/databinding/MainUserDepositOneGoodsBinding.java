/*
 * Binds the main_user_deposit_one_goods layout: it locates one image, four text views and a
 * divider-like view beneath a ConstraintLayout root and stores them in final fields. The inflate
 * methods inflate the layout without attaching it, add it to the parent only on request, and then
 * call bind. bind checks each id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding has every field set.
 */
package com.elvatro.main.databinding;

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

import com.elvatro.main.R;

public final class MainUserDepositOneGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final TextView tvDepositPayment;

  @NonNull
  public final TextView tvDepositPaymentType;

  @NonNull
  public final TextView tvDepositTime;

  @NonNull
  public final TextView tvDepositType;

  /**
   * Declared as a plain View, so whatever element the layout uses for this id is accessible only
   * through View methods unless the caller casts it.
   */
  @NonNull
  public final View viewLine;

  private MainUserDepositOneGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeposit, @NonNull TextView tvDepositPayment,
      @NonNull TextView tvDepositPaymentType, @NonNull TextView tvDepositTime,
      @NonNull TextView tvDepositType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDeposit = ivDeposit;
    this.tvDepositPayment = tvDepositPayment;
    this.tvDepositPaymentType = tvDepositPaymentType;
    this.tvDepositTime = tvDepositTime;
    this.tvDepositType = tvDepositType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainUserDepositOneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes of the layout root are dropped and the result
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainUserDepositOneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root view, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.main_user_deposit_one_goods, parent, false);
    if (attachToParent) {
      // Called before bind, so a view that then fails to bind remains attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainUserDepositOneGoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each result is cast to the declared local type. A view with this id but an incompatible
      // class throws ClassCastException here instead of being reported as missing.
      id = R.id.ivDeposit;
      ImageView ivDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.tvDepositPayment;
      TextView tvDepositPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPayment == null) {
        break missingId;
      }

      id = R.id.tvDepositPaymentType;
      TextView tvDepositPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPaymentType == null) {
        break missingId;
      }

      id = R.id.tvDepositTime;
      TextView tvDepositTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTime == null) {
        break missingId;
      }

      id = R.id.tvDepositType;
      TextView tvDepositType = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositType == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the one assumption not checked above; any other root
      // class throws ClassCastException.
      return new MainUserDepositOneGoodsBinding((ConstraintLayout) rootView, ivDeposit,
          tvDepositPayment, tvDepositPaymentType, tvDepositTime, tvDepositType, viewLine);
    }
    // Resolves the id that was left set when the break happened. Example: if only tvDepositTime is
    // absent, the message ends with its name in the form package:id/tvDepositTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
