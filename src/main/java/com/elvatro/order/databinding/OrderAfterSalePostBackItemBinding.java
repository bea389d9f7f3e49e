/*
 * Holds typed references to the views of the order_after_sale_post_back_item layout, whose root is
 * a RelativeLayout. inflate builds the tree and passes it to bind, which looks up each child by id
 * and creates an instance only when all of them are present. The root is also exposed as rlItem,
 * so rlItem and getRoot return the same object.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.order.R;

public final class OrderAfterSalePostBackItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvServiceId;

  @NonNull
  public final TextView tvType;

  /**
   * Reachable only from bind, which supplies only non-null views.
   */
  private OrderAfterSalePostBackItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvApplyTime, @NonNull TextView tvServiceId,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llContainer = llContainer;
    this.rlItem = rlItem;
    this.tvApplyTime = tvApplyTime;
    this.tvServiceId = tvServiceId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAfterSalePostBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAfterSalePostBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the item root rather than the parent; the parent, if
    // given, only lends layout params for the root.
    View root = inflater.inflate(R.layout.order_after_sale_post_back_item, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAfterSalePostBackItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any miss breaks to the throw below, with id naming the absent view.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // rlItem is the root itself, so it needs no lookup and id is left unchanged; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvServiceId;
      TextView tvServiceId = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceId == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rlItem.
      return new OrderAfterSalePostBackItemBinding((RelativeLayout) rootView, ivCheck, llContainer,
          rlItem, tvApplyTime, tvServiceId, tvType);
    }
    // The message names the first id that was missing in lookup order, for example ivCheck ahead
    // of tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
