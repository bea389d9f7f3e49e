/*
 * Binds the common_top_floating_coupon layout: the inflate overloads create the view tree and pass
 * its root to bind, which fetches each required child by id in a fixed order and throws on the
 * first one that is absent. Only a complete set of found views reaches the private constructor,
 * which stores them in final fields for the life of the binding.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.autoeditText.AutoAdjustSizeEditText;

@SuppressWarnings("ALL")
public final class CommonTopFloatingCouponBinding implements ViewBinding {
  /**
   * The root is held only here; every public field is a descendant found by id, and none of them
   * refers to the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout couponInfo;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final AutoAdjustSizeEditText discount;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final TextView hight;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView titles;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewOthers;

  @NonNull
  public final View viewStatusBar;

  private CommonTopFloatingCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apply, @NonNull LinearLayout couponInfo, @NonNull TextView couponType,
      @NonNull AutoAdjustSizeEditText discount, @NonNull TextView discountName,
      @NonNull TextView hight, @NonNull FontIconView ivClose, @NonNull ImageView ivCouponBg,
      @NonNull ImageView ivCouponIcon, @NonNull TextView money, @NonNull TextView times,
      @NonNull TextView titles, @NonNull View viewBottom, @NonNull View viewOthers,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.apply = apply;
    this.couponInfo = couponInfo;
    this.couponType = couponType;
    this.discount = discount;
    this.discountName = discountName;
    this.hight = hight;
    this.ivClose = ivClose;
    this.ivCouponBg = ivCouponBg;
    this.ivCouponIcon = ivCouponIcon;
    this.money = money;
    this.times = times;
    this.titles = titles;
    this.viewBottom = viewBottom;
    this.viewOthers = viewOthers;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopFloatingCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopFloatingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind needs; when
    // attachToParent is true it is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_top_floating_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopFloatingCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search so that a break leaves it naming the first absent view; lookups
    // run from apply to viewStatusBar, and none after a failure are tried.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.couponInfo;
      LinearLayout couponInfo = ViewBindings.findChildViewById(rootView, id);
      if (couponInfo == null) {
        break missingId;
      }

      id = R.id.couponType;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.discount;
      AutoAdjustSizeEditText discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountName;
      TextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.hight;
      TextView hight = ViewBindings.findChildViewById(rootView, id);
      if (hight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCouponBg;
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewOthers;
      View viewOthers = ViewBindings.findChildViewById(rootView, id);
      if (viewOthers == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; a root that is not a ConstraintLayout fails on
      // this cast. Many arguments share a type, so their order must match the constructor or
      // fields would point at the wrong views without any compile error.
      return new CommonTopFloatingCouponBinding((ConstraintLayout) rootView, apply, couponInfo,
          couponType, discount, discountName, hight, ivClose, ivCouponBg, ivCouponIcon, money,
          times, titles, viewBottom, viewOthers, viewStatusBar);
    }
    // For example, if discount were absent, id would still hold R.id.discount, the message would
    // end in id/discount, and views after it such as money would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
