/*
 * Binds the deposit amount item layout, whose root is a LinearLayout, to typed fields for its
 * twelve required child views. Callers get an instance in one of two ways: inflate, which inflates
 * the layout and then calls bind, or bind on a view inflated elsewhere. bind looks up each id in a
 * fixed order under the root and stops at the first one it cannot find, so a binding exists only
 * when every child is present.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.deposit.R;

/**
 * The constructor is private, so bind is the only way to make an instance. Every field is final
 * and set once.
 */
public final class DepositAmountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a ConstraintLayout Group, so changing its visibility changes the visibility of the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupHint;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivSanjiao;

  @NonNull
  public final ImageView ivSelectPromoteArrows;

  @NonNull
  public final LinearLayout llItemItemDynamic;

  @NonNull
  public final TextView tvDetailItemPriceTag;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewHintBg;

  @NonNull
  public final View viewLine;

  /**
   * Every argument is non-null because bind calls this constructor only after all twelve lookups
   * have succeeded.
   */
  private DepositAmountItemBinding(@NonNull LinearLayout rootView, @NonNull Group groupHint,
      @NonNull ImageView ivHint, @NonNull ImageView ivSanjiao,
      @NonNull ImageView ivSelectPromoteArrows, @NonNull LinearLayout llItemItemDynamic,
      @NonNull TextView tvDetailItemPriceTag, @NonNull TextView tvDetailName,
      @NonNull TextView tvDetailPrice, @NonNull TextView tvHint, @NonNull View viewBg,
      @NonNull View viewHintBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupHint = groupHint;
    this.ivHint = ivHint;
    this.ivSanjiao = ivSanjiao;
    this.ivSelectPromoteArrows = ivSelectPromoteArrows;
    this.llItemItemDynamic = llItemItemDynamic;
    this.tvDetailItemPriceTag = tvDetailItemPriceTag;
    this.tvDetailName = tvDetailName;
    this.tvDetailPrice = tvDetailPrice;
    this.tvHint = tvHint;
    this.viewBg = viewBg;
    this.viewHintBg = viewHintBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no parent to be turned
    // into layout params, so the root may size differently once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositAmountItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the value it held when a lookup failed is
    // still there after the break.
    int id;
    // Each step writes id before it searches. A null result breaks out of the block, which skips
    // the remaining lookups and the constructor. Because of this, only the first missing view in
    // this order is ever reported.
    missingId: {
      id = R.id.groupHint;
      // findChildViewById returns a generic type, so if a view with this id is of a different
      // class, the assignment throws ClassCastException rather than returning null.
      Group groupHint = ViewBindings.findChildViewById(rootView, id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivSanjiao;
      ImageView ivSanjiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSanjiao == null) {
        break missingId;
      }

      id = R.id.ivSelectPromoteArrows;
      ImageView ivSelectPromoteArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPromoteArrows == null) {
        break missingId;
      }

      id = R.id.llItemItemDynamic;
      LinearLayout llItemItemDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llItemItemDynamic == null) {
        break missingId;
      }

      id = R.id.tvDetailItemPriceTag;
      TextView tvDetailItemPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemPriceTag == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tvDetailPrice;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewHintBg;
      View viewHintBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHintBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups have succeeded, so a missing child is reported
      // before a root that is not a LinearLayout.
      return new DepositAmountItemBinding((LinearLayout) rootView, groupHint, ivHint, ivSanjiao,
          ivSelectPromoteArrows, llItemItemDynamic, tvDetailItemPriceTag, tvDetailName,
          tvDetailPrice, tvHint, viewBg, viewHintBg, viewLine);
    }
    // For example, if the ivSanjiao lookup fails, id still equals R.id.ivSanjiao. The message then
    // reads "Missing required view with ID: " followed by the resource name in
    // package:id/ivSanjiao form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
