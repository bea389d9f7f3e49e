/*
 * Binds the user_invoice_order_list_item layout: a ConstraintLayout root holding a clUserContent
 * ConstraintLayout, an ImageView, a LinearLayout and five TextViews. bind resolves the eight
 * children in a fixed order and either returns a binding with every field set or throws naming the
 * first id it could not find. userCommonTabRoot is the root view itself, so getRoot and that field
 * refer to one object. Either inflate overload only builds the tree and delegates to bind.
 */
package com.elvatro.user.databinding;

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

import com.elvatro.user.R;

public final class UserInvoiceOrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserContent;

  @NonNull
  public final ImageView ivUserCheck;

  @NonNull
  public final LinearLayout llUserOrderMoreItem;

  @NonNull
  public final TextView tvUserOrderAll;

  @NonNull
  public final TextView tvUserOrderAmount;

  @NonNull
  public final TextView tvUserOrderNumber;

  @NonNull
  public final TextView tvUserOrderTime;

  @NonNull
  public final TextView tvUserViewOrder;

  @NonNull
  public final ConstraintLayout userCommonTabRoot;

  /**
   * Private; the sole caller is bind, which passes the root twice, once as rootView and once as
   * userCommonTabRoot.
   */
  private UserInvoiceOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserContent, @NonNull ImageView ivUserCheck,
      @NonNull LinearLayout llUserOrderMoreItem, @NonNull TextView tvUserOrderAll,
      @NonNull TextView tvUserOrderAmount, @NonNull TextView tvUserOrderNumber,
      @NonNull TextView tvUserOrderTime, @NonNull TextView tvUserViewOrder,
      @NonNull ConstraintLayout userCommonTabRoot) {
    this.rootView = rootView;
    this.clUserContent = clUserContent;
    this.ivUserCheck = ivUserCheck;
    this.llUserOrderMoreItem = llUserOrderMoreItem;
    this.tvUserOrderAll = tvUserOrderAll;
    this.tvUserOrderAmount = tvUserOrderAmount;
    this.tvUserOrderNumber = tvUserOrderNumber;
    this.tvUserOrderTime = tvUserOrderTime;
    this.tvUserViewOrder = tvUserViewOrder;
    this.userCommonTabRoot = userCommonTabRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInvoiceOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInvoiceOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params even when not attaching. Inflating with attachToRoot
    // true would return parent instead of the new root, so attachment is done separately.
    View root = inflater.inflate(R.layout.user_invoice_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInvoiceOrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order. For a layout lacking only tvUserOrderTime, the first six
    // succeed, id becomes R.id.tvUserOrderTime, and the break skips straight to the throw.
    missingId: {
      id = R.id.clUserContent;
      // The variable's declared type fixes the expected class. A view with this id of another type
      // throws ClassCastException, not the missing-view exception.
      ConstraintLayout clUserContent = ViewBindings.findChildViewById(rootView, id);
      if (clUserContent == null) {
        break missingId;
      }

      id = R.id.ivUserCheck;
      ImageView ivUserCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCheck == null) {
        break missingId;
      }

      id = R.id.llUserOrderMoreItem;
      LinearLayout llUserOrderMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (llUserOrderMoreItem == null) {
        break missingId;
      }

      id = R.id.tvUserOrderAll;
      TextView tvUserOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrderAll == null) {
        break missingId;
      }

      id = R.id.tvUserOrderAmount;
      TextView tvUserOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvUserOrderNumber;
      TextView tvUserOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvUserOrderTime;
      TextView tvUserOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrderTime == null) {
        break missingId;
      }

      id = R.id.tvUserViewOrder;
      TextView tvUserViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUserViewOrder == null) {
        break missingId;
      }

      // Not a lookup: the root is reused, so this field can never be the cause of a missing-id
      // error.
      ConstraintLayout userCommonTabRoot = (ConstraintLayout) rootView;

      return new UserInvoiceOrderListItemBinding((ConstraintLayout) rootView, clUserContent,
          ivUserCheck, llUserOrderMoreItem, tvUserOrderAll, tvUserOrderAmount, tvUserOrderNumber,
          tvUserOrderTime, tvUserViewOrder, userCommonTabRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
