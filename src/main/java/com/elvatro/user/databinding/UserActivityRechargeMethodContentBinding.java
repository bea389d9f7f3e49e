/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and exposes its three TextViews as
 * final fields. Both inflate overloads end in bind, which looks up each child by id and builds the
 * object only when all three are present, so a constructed binding never holds a null view.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserActivityRechargeMethodContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUserCopy;

  @NonNull
  public final TextView tvUserTitle;

  private UserActivityRechargeMethodContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUserContent, @NonNull TextView tvUserCopy,
      @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.tvUserContent = tvUserContent;
    this.tvUserCopy = tvUserCopy;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRechargeMethodContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without any parent layout params and
    // is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRechargeMethodContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; the only attach is the addView
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_recharge_method_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRechargeMethodContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvUserContent;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      id = R.id.tvUserCopy;
      TextView tvUserCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCopy == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all three children were found.
      return new UserActivityRechargeMethodContentBinding((ConstraintLayout) rootView,
          tvUserContent, tvUserCopy, tvUserTitle);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
