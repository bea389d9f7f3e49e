/*
 * Binds the user_my_virtual_money_item layout, giving typed access to one image view, seven text
 * views, a divider view, and the root again under its own field name. inflate creates the root
 * unattached and passes it to bind. bind searches nine children by ID in field order, and in
 * between reuses the root for userCommonTabRoot. The first search that returns null stops binding
 * with a NullPointerException naming that ID; otherwise the private constructor receives every
 * reference.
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

public final class UserMyVirtualMoneyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserGold;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUserGold;

  @NonNull
  public final TextView tvUserOrderCode;

  @NonNull
  public final TextView tvUserOrderTime;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvUserValue;

  @NonNull
  public final TextView tvUserViewOrder;

  /**
   * The same object as the root. It has no lookup, so it never appears in the missing-ID message.
   */
  @NonNull
  public final ConstraintLayout userCommonTabRoot;

  @NonNull
  public final View viewUserLine;

  /**
   * Private; bind is the only caller, and it passes rootView as both the root and
   * userCommonTabRoot.
   */
  private UserMyVirtualMoneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserGold, @NonNull TextView tvUserContent, @NonNull TextView tvUserGold,
      @NonNull TextView tvUserOrderCode, @NonNull TextView tvUserOrderTime,
      @NonNull TextView tvUserTitle, @NonNull TextView tvUserValue,
      @NonNull TextView tvUserViewOrder, @NonNull ConstraintLayout userCommonTabRoot,
      @NonNull View viewUserLine) {
    this.rootView = rootView;
    this.ivUserGold = ivUserGold;
    this.tvUserContent = tvUserContent;
    this.tvUserGold = tvUserGold;
    this.tvUserOrderCode = tvUserOrderCode;
    this.tvUserOrderTime = tvUserOrderTime;
    this.tvUserTitle = tvUserTitle;
    this.tvUserValue = tvUserValue;
    this.tvUserViewOrder = tvUserViewOrder;
    this.userCommonTabRoot = userCommonTabRoot;
    this.viewUserLine = viewUserLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyVirtualMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyVirtualMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; any add happens in the next step, under the caller's
    // control.
    View root = inflater.inflate(R.layout.user_my_virtual_money_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyVirtualMoneyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Checked first, so if several children are missing and ivUserGold is among them, the error
      // names ivUserGold.
      id = R.id.ivUserGold;
      ImageView ivUserGold = ViewBindings.findChildViewById(rootView, id);
      if (ivUserGold == null) {
        break missingId;
      }

      id = R.id.tvUserContent;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      id = R.id.tvUserGold;
      TextView tvUserGold = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGold == null) {
        break missingId;
      }

      id = R.id.tvUserOrderCode;
      TextView tvUserOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrderCode == null) {
        break missingId;
      }

      id = R.id.tvUserOrderTime;
      TextView tvUserOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrderTime == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.tvUserValue;
      TextView tvUserValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserValue == null) {
        break missingId;
      }

      id = R.id.tvUserViewOrder;
      TextView tvUserViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUserViewOrder == null) {
        break missingId;
      }

      // Placed in field order between the lookups. It neither searches nor changes id, so a later
      // failure still reports the correct ID.
      ConstraintLayout userCommonTabRoot = (ConstraintLayout) rootView;

      // This is the last lookup, so if only viewUserLine is absent, every other reference has
      // already been gathered before the throw.
      id = R.id.viewUserLine;
      View viewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the layout root is not a ConstraintLayout.
      return new UserMyVirtualMoneyItemBinding((ConstraintLayout) rootView, ivUserGold,
          tvUserContent, tvUserGold, tvUserOrderCode, tvUserOrderTime, tvUserTitle, tvUserValue,
          tvUserViewOrder, userCommonTabRoot, viewUserLine);
    }
    // The message names the failed ID, such as "com.elvatro.user:id/viewUserLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
