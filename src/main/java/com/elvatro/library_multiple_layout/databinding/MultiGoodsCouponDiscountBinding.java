/*
 * Binds the multi_goods_coupon_discount layout: a LinearLayout root with two image views and one
 * text view found by id. inflate builds the view tree and passes it to bind. bind looks up the
 * three children in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. The root is reached only through
 * getRoot.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiGoodsCouponDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemGoodsCouponDiscountIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvItemGoodsCouponDiscountContent;

  private MultiGoodsCouponDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemGoodsCouponDiscountIcon, @NonNull ImageView ivRightIcon,
      @NonNull TextView tvItemGoodsCouponDiscountContent) {
    this.rootView = rootView;
    this.ivItemGoodsCouponDiscountIcon = ivItemGoodsCouponDiscountIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvItemGoodsCouponDiscountContent = tvItemGoodsCouponDiscountContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGoodsCouponDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGoodsCouponDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes the root's layout params, and attaching
    // happens afterwards via addView.
    View root = inflater.inflate(R.layout.multi_goods_coupon_discount, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGoodsCouponDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is icon, then right icon, then content. If both the icon and the content were
      // absent, the message names only the icon, since the block exits at the first miss.
      id = R.id.ivItemGoodsCouponDiscountIcon;
      ImageView ivItemGoodsCouponDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsCouponDiscountIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponDiscountContent;
      TextView tvItemGoodsCouponDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponDiscountContent == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout surfaces as
      // ClassCastException only after all three children were found.
      return new MultiGoodsCouponDiscountBinding((LinearLayout) rootView,
          ivItemGoodsCouponDiscountIcon, ivRightIcon, tvItemGoodsCouponDiscountContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
