/*
 * Keeps typed references to the six child views of the multi_item_shop_coupon layout, whose root
 * is a ConstraintLayout. Callers get an instance through inflate, which inflates, optionally
 * attaches to a parent and then calls bind, or through bind directly on a view tree inflated
 * elsewhere. bind looks up the children in the class's field order, stops at the first absent one
 * and throws a NullPointerException naming it. Otherwise every field is filled, so code using the
 * binding needs no null checks.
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

public final class MultiItemShopCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the layout must place an ImageView or a subclass under this id, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView ivItemShopCouponRightBg;

  @NonNull
  public final AppCompatTextView tvItemShopCouponLeftSubtitle;

  @NonNull
  public final TextView tvItemShopCouponLeftTag;

  @NonNull
  public final AppCompatTextView tvItemShopCouponLeftTitle;

  @NonNull
  public final TextView tvItemShopCouponRightTitle;

  /**
   * A plain View, so any view type under this id satisfies bind.
   */
  @NonNull
  public final View viewItemShopCouponLeftBg;

  private MultiItemShopCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemShopCouponRightBg,
      @NonNull AppCompatTextView tvItemShopCouponLeftSubtitle,
      @NonNull TextView tvItemShopCouponLeftTag, @NonNull AppCompatTextView tvItemShopCouponLeftTitle,
      @NonNull TextView tvItemShopCouponRightTitle, @NonNull View viewItemShopCouponLeftBg) {
    this.rootView = rootView;
    this.ivItemShopCouponRightBg = ivItemShopCouponRightBg;
    this.tvItemShopCouponLeftSubtitle = tvItemShopCouponLeftSubtitle;
    this.tvItemShopCouponLeftTag = tvItemShopCouponLeftTag;
    this.tvItemShopCouponLeftTitle = tvItemShopCouponLeftTitle;
    this.tvItemShopCouponRightTitle = tvItemShopCouponRightTitle;
    this.viewItemShopCouponLeftBg = viewItemShopCouponLeftBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiItemShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiItemShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_item_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiItemShopCouponBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.ivItemShopCouponRightBg;
      ImageView ivItemShopCouponRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShopCouponRightBg == null) {
        break missingId;
      }

      id = R.id.tvItemShopCouponLeftSubtitle;
      AppCompatTextView tvItemShopCouponLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopCouponLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemShopCouponLeftTag;
      // Bound as TextView while the title and subtitle are AppCompatTextView; the declared type
      // only limits what the cast in bind accepts.
      TextView tvItemShopCouponLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopCouponLeftTag == null) {
        break missingId;
      }

      id = R.id.tvItemShopCouponLeftTitle;
      AppCompatTextView tvItemShopCouponLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopCouponLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvItemShopCouponRightTitle;
      TextView tvItemShopCouponRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopCouponRightTitle == null) {
        break missingId;
      }

      id = R.id.viewItemShopCouponLeftBg;
      View viewItemShopCouponLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShopCouponLeftBg == null) {
        break missingId;
      }

      return new MultiItemShopCouponBinding((ConstraintLayout) rootView, ivItemShopCouponRightBg,
          tvItemShopCouponLeftSubtitle, tvItemShopCouponLeftTag, tvItemShopCouponLeftTitle,
          tvItemShopCouponRightTitle, viewItemShopCouponLeftBg);
    }
    // Builds the message from the resource name of the first missing id; e.g. if the image and
    // subtitle are found but tvItemShopCouponLeftTag is not, the message ends in its
    // id/tvItemShopCouponLeftTag name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
