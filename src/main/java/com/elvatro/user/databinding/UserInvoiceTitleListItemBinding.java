/*
 * Binds the user_invoice_title_list_item layout to typed fields: a content container, a Group, two
 * images, eight text views and two plain divider views. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the fourteen children one at a time, stops at the first
 * one that is absent, and reports it by resource name in a NullPointerException. The root must be
 * a ConstraintLayout, because it is cast into both rootView and userCommonTabRoot. Instances come
 * only from bind, and every field is final once built.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserInvoiceTitleListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same ConstraintLayout object as userCommonTabRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserContent;

  /**
   * A ConstraintLayout Group, which sets visibility for the views it references as a unit. It is
   * still a View, so it is found by ID like the others.
   */
  @NonNull
  public final Group groupEdit;

  @NonNull
  public final ImageView ivUserDefault;

  @NonNull
  public final ImageView ivUserSelect;

  @NonNull
  public final TextView tvUserDefault;

  @NonNull
  public final TextView tvUserDel;

  @NonNull
  public final TextView tvUserEditInvoiceTitle;

  @NonNull
  public final TextView tvUserInvoiceDefault;

  @NonNull
  public final TextView tvUserInvoiceStatus;

  @NonNull
  public final TextView tvUserInvoiceTips;

  @NonNull
  public final TextView tvUserInvoiceTitle;

  @NonNull
  public final TextView tvUserInvoiceVatNumber;

  /**
   * Filled from the root itself, not from a child lookup, so it is always identical to rootView.
   */
  @NonNull
  public final ConstraintLayout userCommonTabRoot;

  /**
   * Typed only as View, so the layout may use any view class under this ID without breaking the
   * binding.
   */
  @NonNull
  public final View viewUserLine;

  @NonNull
  public final View viewUserLineEnd;

  /**
   * Private constructor that stores already-checked views. Its parameter order must match the call
   * at the end of bind, since several parameters share a type and would swap without error.
   */
  private UserInvoiceTitleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserContent, @NonNull Group groupEdit,
      @NonNull ImageView ivUserDefault, @NonNull ImageView ivUserSelect,
      @NonNull TextView tvUserDefault, @NonNull TextView tvUserDel,
      @NonNull TextView tvUserEditInvoiceTitle, @NonNull TextView tvUserInvoiceDefault,
      @NonNull TextView tvUserInvoiceStatus, @NonNull TextView tvUserInvoiceTips,
      @NonNull TextView tvUserInvoiceTitle, @NonNull TextView tvUserInvoiceVatNumber,
      @NonNull ConstraintLayout userCommonTabRoot, @NonNull View viewUserLine,
      @NonNull View viewUserLineEnd) {
    this.rootView = rootView;
    this.clUserContent = clUserContent;
    this.groupEdit = groupEdit;
    this.ivUserDefault = ivUserDefault;
    this.ivUserSelect = ivUserSelect;
    this.tvUserDefault = tvUserDefault;
    this.tvUserDel = tvUserDel;
    this.tvUserEditInvoiceTitle = tvUserEditInvoiceTitle;
    this.tvUserInvoiceDefault = tvUserInvoiceDefault;
    this.tvUserInvoiceStatus = tvUserInvoiceStatus;
    this.tvUserInvoiceTips = tvUserInvoiceTips;
    this.tvUserInvoiceTitle = tvUserInvoiceTitle;
    this.tvUserInvoiceVatNumber = tvUserInvoiceVatNumber;
    this.userCommonTabRoot = userCommonTabRoot;
    this.viewUserLine = viewUserLine;
    this.viewUserLineEnd = viewUserLineEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInvoiceTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInvoiceTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the next step can add the root only on request, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.user_invoice_title_list_item, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInvoiceTitleListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.clUserContent;
      ConstraintLayout clUserContent = ViewBindings.findChildViewById(rootView, id);
      if (clUserContent == null) {
        break missingId;
      }

      id = R.id.groupEdit;
      // findChildViewById searches below rootView, not rootView itself, so the root's own ID can
      // never satisfy this lookup.
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.ivUserDefault;
      ImageView ivUserDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDefault == null) {
        break missingId;
      }

      id = R.id.ivUserSelect;
      ImageView ivUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSelect == null) {
        break missingId;
      }

      id = R.id.tvUserDefault;
      TextView tvUserDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDefault == null) {
        break missingId;
      }

      id = R.id.tvUserDel;
      TextView tvUserDel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDel == null) {
        break missingId;
      }

      id = R.id.tvUserEditInvoiceTitle;
      TextView tvUserEditInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEditInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceDefault;
      TextView tvUserInvoiceDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceDefault == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceStatus;
      TextView tvUserInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceTips;
      TextView tvUserInvoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceTips == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceTitle;
      TextView tvUserInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceVatNumber;
      TextView tvUserInvoiceVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceVatNumber == null) {
        break missingId;
      }

      // The cast sits between lookups, and its place has no effect on the result, since it cannot
      // break out. A non-ConstraintLayout root throws ClassCastException here, before the last two
      // lookups run.
      ConstraintLayout userCommonTabRoot = (ConstraintLayout) rootView;

      // Example: if viewUserLine is absent, id holds R.id.viewUserLine when the break fires, and
      // viewUserLineEnd is never searched.
      id = R.id.viewUserLine;
      View viewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine == null) {
        break missingId;
      }

      id = R.id.viewUserLineEnd;
      View viewUserLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLineEnd == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned views.
      return new UserInvoiceTitleListItemBinding((ConstraintLayout) rootView, clUserContent,
          groupEdit, ivUserDefault, ivUserSelect, tvUserDefault, tvUserDel, tvUserEditInvoiceTitle,
          tvUserInvoiceDefault, tvUserInvoiceStatus, tvUserInvoiceTips, tvUserInvoiceTitle,
          tvUserInvoiceVatNumber, userCommonTabRoot, viewUserLine, viewUserLineEnd);
    }
    // The message carries the full resource name, for example "com.elvatro.user:id/groupEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a failed bind returns no binding at all, so callers can use every field
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
