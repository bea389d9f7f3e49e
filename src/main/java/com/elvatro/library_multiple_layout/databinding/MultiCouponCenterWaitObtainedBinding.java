/*
 * Wraps one inflated copy of the layout multi_coupon_center_wait_obtained and exposes its ten
 * required child views as final typed fields, so callers read them without repeated id searches.
 * Both inflate overloads end in bind, which looks up each child under the root in a fixed order.
 * It then either builds the holder through the private constructor or throws, naming the first
 * absent id. The root must be a ConstraintLayout, and once built the holder's references never
 * change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiCouponCenterWaitObtainedBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class, and getRoot narrows the
   * ViewBinding return type to match, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null: bind refuses to build the holder when any lookup
   * returns null.
   */
  @NonNull
  public final ImageView ivItemCouponCenterWaitObtainedLeftBg;

  @NonNull
  public final ImageView ivItemCouponCenterWaitObtainedLeftTag;

  @NonNull
  public final ImageView ivItemCouponCenterWaitObtainedRightBg;

  @NonNull
  public final TextView tvCouponCenterWaitObtainedLeftType;

  @NonNull
  public final TextView tvItemCouponCenterWaitObtainedLeftSubtitle;

  @NonNull
  public final TextView tvItemCouponCenterWaitObtainedLeftTips;

  @NonNull
  public final TextView tvItemCouponCenterWaitObtainedLeftTitle;

  /**
   * The three right-hand text fields are AppCompatTextView. The view carrying each of these ids
   * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvItemCouponCenterWaitObtainedRightOpt;

  @NonNull
  public final AppCompatTextView tvItemCouponCenterWaitObtainedRightSubtitle;

  @NonNull
  public final AppCompatTextView tvItemCouponCenterWaitObtainedRightTitle;

  /**
   * Private, so bind is the only way to get an instance. It stores already checked views without
   * further tests, and its argument order must match the call in bind.
   */
  private MultiCouponCenterWaitObtainedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCouponCenterWaitObtainedLeftBg,
      @NonNull ImageView ivItemCouponCenterWaitObtainedLeftTag,
      @NonNull ImageView ivItemCouponCenterWaitObtainedRightBg,
      @NonNull TextView tvCouponCenterWaitObtainedLeftType,
      @NonNull TextView tvItemCouponCenterWaitObtainedLeftSubtitle,
      @NonNull TextView tvItemCouponCenterWaitObtainedLeftTips,
      @NonNull TextView tvItemCouponCenterWaitObtainedLeftTitle,
      @NonNull AppCompatTextView tvItemCouponCenterWaitObtainedRightOpt,
      @NonNull AppCompatTextView tvItemCouponCenterWaitObtainedRightSubtitle,
      @NonNull AppCompatTextView tvItemCouponCenterWaitObtainedRightTitle) {
    this.rootView = rootView;
    this.ivItemCouponCenterWaitObtainedLeftBg = ivItemCouponCenterWaitObtainedLeftBg;
    this.ivItemCouponCenterWaitObtainedLeftTag = ivItemCouponCenterWaitObtainedLeftTag;
    this.ivItemCouponCenterWaitObtainedRightBg = ivItemCouponCenterWaitObtainedRightBg;
    this.tvCouponCenterWaitObtainedLeftType = tvCouponCenterWaitObtainedLeftType;
    this.tvItemCouponCenterWaitObtainedLeftSubtitle = tvItemCouponCenterWaitObtainedLeftSubtitle;
    this.tvItemCouponCenterWaitObtainedLeftTips = tvItemCouponCenterWaitObtainedLeftTips;
    this.tvItemCouponCenterWaitObtainedLeftTitle = tvItemCouponCenterWaitObtainedLeftTitle;
    this.tvItemCouponCenterWaitObtainedRightOpt = tvItemCouponCenterWaitObtainedRightOpt;
    this.tvItemCouponCenterWaitObtainedRightSubtitle = tvItemCouponCenterWaitObtainedRightSubtitle;
    this.tvItemCouponCenterWaitObtainedRightTitle = tvItemCouponCenterWaitObtainedRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container. Use the
   * three-argument overload when the view will sit inside a parent.
   */
  @NonNull
  public static MultiCouponCenterWaitObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponCenterWaitObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the layout root rather than the parent, while
    // a non-null parent still supplies layout params. For example, inflate(inflater, list, false)
    // yields a detached view with params made by list.
    View root = inflater.inflate(R.layout.multi_coupon_center_wait_obtained, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; the root must be a ConstraintLayout holding every
   * required id among its descendants.
   */
  @NonNull
  public static MultiCouponCenterWaitObtainedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the earliest is
    // reported. For example, if both LeftTag and RightOpt are missing, the exception names
    // ivItemCouponCenterWaitObtainedLeftTag, checked second.
    missingId: {
      id = R.id.ivItemCouponCenterWaitObtainedLeftBg;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment.
      ImageView ivItemCouponCenterWaitObtainedLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponCenterWaitObtainedLeftBg == null) {
        break missingId;
      }

      id = R.id.ivItemCouponCenterWaitObtainedLeftTag;
      ImageView ivItemCouponCenterWaitObtainedLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponCenterWaitObtainedLeftTag == null) {
        break missingId;
      }

      id = R.id.ivItemCouponCenterWaitObtainedRightBg;
      ImageView ivItemCouponCenterWaitObtainedRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponCenterWaitObtainedRightBg == null) {
        break missingId;
      }

      id = R.id.tvCouponCenterWaitObtainedLeftType;
      TextView tvCouponCenterWaitObtainedLeftType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCenterWaitObtainedLeftType == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterWaitObtainedLeftSubtitle;
      TextView tvItemCouponCenterWaitObtainedLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterWaitObtainedLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterWaitObtainedLeftTips;
      TextView tvItemCouponCenterWaitObtainedLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterWaitObtainedLeftTips == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterWaitObtainedLeftTitle;
      TextView tvItemCouponCenterWaitObtainedLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterWaitObtainedLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterWaitObtainedRightOpt;
      AppCompatTextView tvItemCouponCenterWaitObtainedRightOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterWaitObtainedRightOpt == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterWaitObtainedRightSubtitle;
      AppCompatTextView tvItemCouponCenterWaitObtainedRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterWaitObtainedRightSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterWaitObtainedRightTitle;
      AppCompatTextView tvItemCouponCenterWaitObtainedRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterWaitObtainedRightTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MultiCouponCenterWaitObtainedBinding((ConstraintLayout) rootView,
          ivItemCouponCenterWaitObtainedLeftBg, ivItemCouponCenterWaitObtainedLeftTag,
          ivItemCouponCenterWaitObtainedRightBg, tvCouponCenterWaitObtainedLeftType,
          tvItemCouponCenterWaitObtainedLeftSubtitle, tvItemCouponCenterWaitObtainedLeftTips,
          tvItemCouponCenterWaitObtainedLeftTitle, tvItemCouponCenterWaitObtainedRightOpt,
          tvItemCouponCenterWaitObtainedRightSubtitle, tvItemCouponCenterWaitObtainedRightTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
