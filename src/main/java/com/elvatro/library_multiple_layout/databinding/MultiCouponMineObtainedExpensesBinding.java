/*
 * Wraps one inflated copy of the layout multi_coupon_mine_obtained_expenses and exposes its eleven
 * required children as final typed fields. These are a constraint Group, four image views and six
 * text views. Both inflate overloads end in bind, which looks each id up under the root in a fixed
 * order. It then either builds the holder through the private constructor or throws, naming the
 * first absent id. The root must be a ConstraintLayout, and the holder keeps no state beyond these
 * references.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiCouponMineObtainedExpensesBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class, and getRoot returns it under
   * that type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group passes its visibility to the views it references, so setting it on
   * this field shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupItemCouponMineObtainedExpensesBottom;

  @NonNull
  public final ImageView ivItemCouponMineObtainedExpensesBottomBg;

  @NonNull
  public final ImageView ivItemCouponMineObtainedExpensesLeftBg;

  @NonNull
  public final ImageView ivItemCouponMineObtainedExpensesLeftExpend;

  @NonNull
  public final ImageView ivItemCouponMineObtainedExpensesRightBg;

  @NonNull
  public final TextView tvItemCouponMineObtainedExpensesBottomContent;

  /**
   * Left subtitle and left title are AppCompatTextView while the other text fields are TextView.
   * The view under each id must match its declared class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvItemCouponMineObtainedExpensesLeftSubtitle;

  @NonNull
  public final TextView tvItemCouponMineObtainedExpensesLeftTips;

  @NonNull
  public final AppCompatTextView tvItemCouponMineObtainedExpensesLeftTitle;

  @NonNull
  public final TextView tvItemCouponMineObtainedExpensesRightOpt;

  @NonNull
  public final TextView tvItemCouponMineObtainedExpensesRightTitle;

  /**
   * Private, so bind is the only source of instances. It stores the checked views as given, and
   * its argument order must match the call in bind.
   */
  private MultiCouponMineObtainedExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupItemCouponMineObtainedExpensesBottom,
      @NonNull ImageView ivItemCouponMineObtainedExpensesBottomBg,
      @NonNull ImageView ivItemCouponMineObtainedExpensesLeftBg,
      @NonNull ImageView ivItemCouponMineObtainedExpensesLeftExpend,
      @NonNull ImageView ivItemCouponMineObtainedExpensesRightBg,
      @NonNull TextView tvItemCouponMineObtainedExpensesBottomContent,
      @NonNull AppCompatTextView tvItemCouponMineObtainedExpensesLeftSubtitle,
      @NonNull TextView tvItemCouponMineObtainedExpensesLeftTips,
      @NonNull AppCompatTextView tvItemCouponMineObtainedExpensesLeftTitle,
      @NonNull TextView tvItemCouponMineObtainedExpensesRightOpt,
      @NonNull TextView tvItemCouponMineObtainedExpensesRightTitle) {
    this.rootView = rootView;
    this.groupItemCouponMineObtainedExpensesBottom = groupItemCouponMineObtainedExpensesBottom;
    this.ivItemCouponMineObtainedExpensesBottomBg = ivItemCouponMineObtainedExpensesBottomBg;
    this.ivItemCouponMineObtainedExpensesLeftBg = ivItemCouponMineObtainedExpensesLeftBg;
    this.ivItemCouponMineObtainedExpensesLeftExpend = ivItemCouponMineObtainedExpensesLeftExpend;
    this.ivItemCouponMineObtainedExpensesRightBg = ivItemCouponMineObtainedExpensesRightBg;
    this.tvItemCouponMineObtainedExpensesBottomContent = tvItemCouponMineObtainedExpensesBottomContent;
    this.tvItemCouponMineObtainedExpensesLeftSubtitle = tvItemCouponMineObtainedExpensesLeftSubtitle;
    this.tvItemCouponMineObtainedExpensesLeftTips = tvItemCouponMineObtainedExpensesLeftTips;
    this.tvItemCouponMineObtainedExpensesLeftTitle = tvItemCouponMineObtainedExpensesLeftTitle;
    this.tvItemCouponMineObtainedExpensesRightOpt = tvItemCouponMineObtainedExpensesRightOpt;
    this.tvItemCouponMineObtainedExpensesRightTitle = tvItemCouponMineObtainedExpensesRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a container; use the three-argument
   * overload when a parent is known.
   */
  @NonNull
  public static MultiCouponMineObtainedExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponMineObtainedExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the inflated root rather than the parent,
    // while a non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.multi_coupon_mine_obtained_expenses, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose root is a ConstraintLayout containing all eleven ids
   * among its descendants.
   */
  @NonNull
  public static MultiCouponMineObtainedExpensesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in this order, so when several views are absent the earliest one is reported.
    // For example, if both the group and the right title are missing, the message names
    // groupItemCouponMineObtainedExpensesBottom.
    missingId: {
      id = R.id.groupItemCouponMineObtainedExpensesBottom;
      // The Group is found like any other child view because it is itself a View placed in the
      // layout.
      Group groupItemCouponMineObtainedExpensesBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupItemCouponMineObtainedExpensesBottom == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedExpensesBottomBg;
      ImageView ivItemCouponMineObtainedExpensesBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedExpensesBottomBg == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedExpensesLeftBg;
      ImageView ivItemCouponMineObtainedExpensesLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedExpensesLeftBg == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedExpensesLeftExpend;
      ImageView ivItemCouponMineObtainedExpensesLeftExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedExpensesLeftExpend == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedExpensesRightBg;
      ImageView ivItemCouponMineObtainedExpensesRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedExpensesRightBg == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedExpensesBottomContent;
      TextView tvItemCouponMineObtainedExpensesBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedExpensesBottomContent == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedExpensesLeftSubtitle;
      AppCompatTextView tvItemCouponMineObtainedExpensesLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedExpensesLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedExpensesLeftTips;
      TextView tvItemCouponMineObtainedExpensesLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedExpensesLeftTips == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedExpensesLeftTitle;
      AppCompatTextView tvItemCouponMineObtainedExpensesLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedExpensesLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedExpensesRightOpt;
      TextView tvItemCouponMineObtainedExpensesRightOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedExpensesRightOpt == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedExpensesRightTitle;
      TextView tvItemCouponMineObtainedExpensesRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedExpensesRightTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new MultiCouponMineObtainedExpensesBinding((ConstraintLayout) rootView,
          groupItemCouponMineObtainedExpensesBottom, ivItemCouponMineObtainedExpensesBottomBg,
          ivItemCouponMineObtainedExpensesLeftBg, ivItemCouponMineObtainedExpensesLeftExpend,
          ivItemCouponMineObtainedExpensesRightBg, tvItemCouponMineObtainedExpensesBottomContent,
          tvItemCouponMineObtainedExpensesLeftSubtitle, tvItemCouponMineObtainedExpensesLeftTips,
          tvItemCouponMineObtainedExpensesLeftTitle, tvItemCouponMineObtainedExpensesRightOpt,
          tvItemCouponMineObtainedExpensesRightTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
