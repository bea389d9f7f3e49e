/*
 * Exposes eleven child views of the deposit_order_notarize_activity layout as fields of one
 * object, created only by bind after every lookup succeeds. The inflate overloads build the
 * layout, optionally add it to a parent, and then call bind on the new root. A failed lookup ends
 * bind with an exception naming the missing id, so no object with an unset field is ever built.
 * The root itself is kept private and returned through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.deposit.R;

public final class DepositOrderNotarizeActivityBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout at runtime, because bind casts the root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final FontIconView ivCollectBack;

  @NonNull
  public final RecyclerView rvNotarizeOrder;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvReadAgreement;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvZhifuPrice;

  @NonNull
  public final TextView tvZhifuText;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewStatusBar;

  /**
   * Each parameter maps to the field of the same name, and bind passes them in field order.
   */
  private DepositOrderNotarizeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull FontIconView ivCollectBack,
      @NonNull RecyclerView rvNotarizeOrder, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvReadAgreement, @NonNull TextView tvSubmit, @NonNull TextView tvZhifuPrice,
      @NonNull TextView tvZhifuText, @NonNull View vLine, @NonNull View viewBottomBg,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCollectBack = ivCollectBack;
    this.rvNotarizeOrder = rvNotarizeOrder;
    this.tvCollectTitle = tvCollectTitle;
    this.tvReadAgreement = tvReadAgreement;
    this.tvSubmit = tvSubmit;
    this.tvZhifuPrice = tvZhifuPrice;
    this.tvZhifuText = tvZhifuText;
    this.vLine = vLine;
    this.viewBottomBg = viewBottomBg;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositOrderNotarizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not applied; the
    // three-argument form lets a caller supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositOrderNotarizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deposit_order_notarize_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added on the previous lines stays in the parent.
    return bind(root);
  }

  @NonNull
  public static DepositOrderNotarizeActivityBinding bind(@NonNull View rootView) {
    // Left holding the id of the lookup that failed, which is what the error after the block
    // reports.
    int id;
    missingId: {
      // Lookups start with ivCheck and follow field order. For example, a layout missing only
      // vLine passes eight lookups and fails on the ninth.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCollectBack;
      FontIconView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.rvNotarizeOrder;
      RecyclerView rvNotarizeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvNotarizeOrder == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tvReadAgreement;
      TextView tvReadAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAgreement == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvZhifuPrice;
      TextView tvZhifuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifuPrice == null) {
        break missingId;
      }

      id = R.id.tvZhifuText;
      TextView tvZhifuText = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifuText == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Only reached once all eleven views are non-null.
      return new DepositOrderNotarizeActivityBinding((ConstraintLayout) rootView, ivCheck,
          ivCollectBack, rvNotarizeOrder, tvCollectTitle, tvReadAgreement, tvSubmit, tvZhifuPrice,
          tvZhifuText, vLine, viewBottomBg, viewStatusBar);
    }
    // The resource name, not the raw integer id, goes into the message, for example
    // "<package>:id/vLine" in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
