/*
 * Binds the user_invoice_address_list_item layout: a ConstraintLayout root holding an ImageView
 * and four TextViews. bind looks the five children up in order, throws naming the first missing
 * id, and otherwise builds the binding; both inflate overloads end in bind. The userCommonTabRoot
 * field is not looked up but is the root itself, so it and getRoot return the same object.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserInvoiceAddressListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserSearchHistoryDelete;

  @NonNull
  public final TextView tvUserInvoiceAddress;

  @NonNull
  public final TextView tvUserInvoiceDetailedAddress;

  @NonNull
  public final TextView tvUserInvoiceMobile;

  @NonNull
  public final TextView tvUserInvoiceName;

  /**
   * Same object as rootView, set in bind from the cast root rather than found by a lookup.
   */
  @NonNull
  public final ConstraintLayout userCommonTabRoot;

  private UserInvoiceAddressListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserSearchHistoryDelete, @NonNull TextView tvUserInvoiceAddress,
      @NonNull TextView tvUserInvoiceDetailedAddress, @NonNull TextView tvUserInvoiceMobile,
      @NonNull TextView tvUserInvoiceName, @NonNull ConstraintLayout userCommonTabRoot) {
    this.rootView = rootView;
    this.ivUserSearchHistoryDelete = ivUserSearchHistoryDelete;
    this.tvUserInvoiceAddress = tvUserInvoiceAddress;
    this.tvUserInvoiceDetailedAddress = tvUserInvoiceDetailedAddress;
    this.tvUserInvoiceMobile = tvUserInvoiceMobile;
    this.tvUserInvoiceName = tvUserInvoiceName;
    this.userCommonTabRoot = userCommonTabRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInvoiceAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInvoiceAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself rather than parent.
    // addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.user_invoice_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInvoiceAddressListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error. With tvUserInvoiceMobile and tvUserInvoiceName both
    // absent, id is left at R.id.tvUserInvoiceMobile and only that one is reported.
    missingId: {
      id = R.id.ivUserSearchHistoryDelete;
      ImageView ivUserSearchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceAddress;
      TextView tvUserInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceDetailedAddress;
      TextView tvUserInvoiceDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceMobile;
      TextView tvUserInvoiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceMobile == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceName;
      TextView tvUserInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceName == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; it is the same instance passed as rootView
      // below.
      ConstraintLayout userCommonTabRoot = (ConstraintLayout) rootView;

      return new UserInvoiceAddressListItemBinding((ConstraintLayout) rootView,
          ivUserSearchHistoryDelete, tvUserInvoiceAddress, tvUserInvoiceDetailedAddress,
          tvUserInvoiceMobile, tvUserInvoiceName, userCommonTabRoot);
    }
    // id still holds the value from the failing step, so getResourceName resolves the missing
    // view's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
