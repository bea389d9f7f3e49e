/*
 * Binds the views of the common_notarize_order_coupon_item layout to typed, final fields. The
 * inflate overloads build the tree, optionally attach it to a parent, and pass its root to bind.
 * bind finds sixteen children by id, in field order. It builds the object only when all sixteen
 * are present and the root is a ConstraintLayout; otherwise it throws, naming the first id it
 * could not find. Fields are final, so each instance keeps referring to the same views for its
 * whole life.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonNotarizeOrderCouponItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it, and all sixteen public
   * views lie inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
   * layout XML, not to a single widget.
   */
  @NonNull
  public final Group groupTagMsg2;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivCouponLeft;

  @NonNull
  public final ImageView ivCouponRight;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Declared as FontIconView, so the child with this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FontIconView ivWarning2;

  @NonNull
  public final TextView tvCouponMsg;

  @NonNull
  public final TextView tvCouponMsg1;

  @NonNull
  public final TextView tvCouponMsg2;

  @NonNull
  public final TextView tvCouponShiyong;

  @NonNull
  public final TextView tvCouponYaoqiu;

  @NonNull
  public final TextView tvItemGoodsCouponLeftContent1;

  @NonNull
  public final TextView tvItemGoodsCouponLeftContent2;

  @NonNull
  public final TextView tvItemGoodsCouponRightContent3;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, and reached only from bind with every argument already checked non-null. Nine
   * TextView parameters share a type, so the order here and in bind must stay in step; a swap
   * would compile and bind the wrong views.
   */
  private CommonNotarizeOrderCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTagMsg2, @NonNull ImageView ivCouponBg,
      @NonNull ImageView ivCouponLeft, @NonNull ImageView ivCouponRight,
      @NonNull ImageView ivSelect, @NonNull FontIconView ivWarning2,
      @NonNull TextView tvCouponMsg, @NonNull TextView tvCouponMsg1,
      @NonNull TextView tvCouponMsg2, @NonNull TextView tvCouponShiyong,
      @NonNull TextView tvCouponYaoqiu, @NonNull TextView tvItemGoodsCouponLeftContent1,
      @NonNull TextView tvItemGoodsCouponLeftContent2,
      @NonNull TextView tvItemGoodsCouponRightContent3, @NonNull TextView tvTag,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.groupTagMsg2 = groupTagMsg2;
    this.ivCouponBg = ivCouponBg;
    this.ivCouponLeft = ivCouponLeft;
    this.ivCouponRight = ivCouponRight;
    this.ivSelect = ivSelect;
    this.ivWarning2 = ivWarning2;
    this.tvCouponMsg = tvCouponMsg;
    this.tvCouponMsg1 = tvCouponMsg1;
    this.tvCouponMsg2 = tvCouponMsg2;
    this.tvCouponShiyong = tvCouponShiyong;
    this.tvCouponYaoqiu = tvCouponYaoqiu;
    this.tvItemGoodsCouponLeftContent1 = tvItemGoodsCouponLeftContent1;
    this.tvItemGoodsCouponLeftContent2 = tvItemGoodsCouponLeftContent2;
    this.tvItemGoodsCouponRightContent3 = tvItemGoodsCouponRightContent3;
    this.tvTag = tvTag;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no LayoutParams come from the root's layout_ attributes and the view is
   * not attached.
   */
  @NonNull
  public static CommonNotarizeOrderCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and bound. parent, when
    // given, only supplies LayoutParams at this step.
    View root = inflater.inflate(R.layout.common_notarize_order_coupon_item, parent, false);
    // parent must be non-null when attachToParent is true. The addView happens before bind, so a
    // missing id throws after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Only the root is passed on; bind needs nothing from parent or the inflater.
    return bind(root);
  }

  /**
   * Each lookup's type comes from its assignment, so a wrong-class child throws
   * ClassCastException. A missing child reaches the NullPointerException below.
   */
  @NonNull
  public static CommonNotarizeOrderCouponItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Every failed check breaks out here with id holding the id just tried. The return inside the
    // block runs only when all sixteen are found.
    missingId: {
      id = R.id.groupTagMsg2;
      Group groupTagMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (groupTagMsg2 == null) {
        break missingId;
      }

      id = R.id.ivCouponBg;
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.ivCouponLeft;
      ImageView ivCouponLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLeft == null) {
        break missingId;
      }

      id = R.id.ivCouponRight;
      ImageView ivCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRight == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivWarning2;
      FontIconView ivWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning2 == null) {
        break missingId;
      }

      id = R.id.tvCouponMsg;
      TextView tvCouponMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMsg == null) {
        break missingId;
      }

      id = R.id.tvCouponMsg1;
      TextView tvCouponMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMsg1 == null) {
        break missingId;
      }

      id = R.id.tvCouponMsg2;
      TextView tvCouponMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMsg2 == null) {
        break missingId;
      }

      id = R.id.tvCouponShiyong;
      TextView tvCouponShiyong = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponShiyong == null) {
        break missingId;
      }

      id = R.id.tvCouponYaoqiu;
      TextView tvCouponYaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponYaoqiu == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponLeftContent1;
      TextView tvItemGoodsCouponLeftContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponLeftContent1 == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponLeftContent2;
      TextView tvItemGoodsCouponLeftContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponLeftContent2 == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponRightContent3;
      TextView tvItemGoodsCouponRightContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponRightContent3 == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another class throws ClassCastException only after
      // all sixteen children are found.
      return new CommonNotarizeOrderCouponItemBinding((ConstraintLayout) rootView, groupTagMsg2,
          ivCouponBg, ivCouponLeft, ivCouponRight, ivSelect, ivWarning2, tvCouponMsg,
          tvCouponMsg1, tvCouponMsg2, tvCouponShiyong, tvCouponYaoqiu,
          tvItemGoodsCouponLeftContent1, tvItemGoodsCouponLeftContent2,
          tvItemGoodsCouponRightContent3, tvTag, viewMask);
    }
    // Example: if ivSelect is missing while the four lookups before it succeed, id is
    // R.id.ivSelect and the message ends with a name of the form package:id/ivSelect. Ids after
    // ivSelect are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
