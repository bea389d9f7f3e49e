/*
 * Holds typed references to the four required children of the
 * common_notarize_order_dialog_detail_item layout, whose root is a ConstraintLayout. Both inflate
 * overloads end in bind, which resolves each child by id in a fixed order and then either builds
 * the binding or throws, naming the first id it could not find. Because the fields are final and
 * set once, a constructed instance is always complete.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonNotarizeOrderDialogDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivRuleWarn;

  @NonNull
  public final TextView tvDiscountItemPriceTag;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CommonNotarizeOrderDialogDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivRuleWarn, @NonNull TextView tvDiscountItemPriceTag,
      @NonNull TextView tvDiscountName, @NonNull TextView tvDiscountPrice) {
    this.rootView = rootView;
    this.ivRuleWarn = ivRuleWarn;
    this.tvDiscountItemPriceTag = tvDiscountItemPriceTag;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountPrice = tvDiscountPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderDialogDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderDialogDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it derive layout params
    // for the root. If attachToParent is true, parent must be non-null, because addView is then
    // called on it directly.
    View root = inflater.inflate(R.layout.common_notarize_order_dialog_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotarizeOrderDialogDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivRuleWarn;
      FontIconView ivRuleWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleWarn == null) {
        break missingId;
      }

      id = R.id.tvDiscountItemPriceTag;
      TextView tvDiscountItemPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountItemPriceTag == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a ConstraintLayout, even
      // when all four children were found.
      return new CommonNotarizeOrderDialogDetailItemBinding((ConstraintLayout) rootView,
          ivRuleWarn, tvDiscountItemPriceTag, tvDiscountName, tvDiscountPrice);
    }
    // id still holds the value set just before the failing lookup. For example, it is
    // R.id.tvDiscountName when only that child is absent, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
