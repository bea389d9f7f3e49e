/*
 * Gives typed access to the views of the user_bank_item layout: a ConstraintLayout root holding
 * two ImageViews and three TextViews. Both inflate overloads build the layout and pass it to bind,
 * which can also be called on a view tree that already exists. bind looks up each child by id and
 * throws if any is absent, so every public field is non-null once an instance exists.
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

public final class UserBankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBankCard;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvUnbind;

  private UserBankItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgBankCard,
      @NonNull ImageView ivBankIcon, @NonNull TextView tvBankName, @NonNull TextView tvCardNumber,
      @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.bgBankCard = bgBankCard;
    this.ivBankIcon = ivBankIcon;
    this.tvBankName = tvBankName;
    this.tvCardNumber = tvCardNumber;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so passing false here keeps the view from being added twice.
    View root = inflater.inflate(R.layout.user_bank_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBankItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the view that was not found.
    // For example, if bg_bank_card and iv_bank_icon exist but tv_bank_name does not, the throw
    // below names tv_bank_name.
    missingId: {
      id = R.id.bg_bank_card;
      ImageView bgBankCard = ViewBindings.findChildViewById(rootView, id);
      if (bgBankCard == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new UserBankItemBinding((ConstraintLayout) rootView, bgBankCard, ivBankIcon,
          tvBankName, tvCardNumber, tvUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
