/*
 * Binds the user_money_item layout, a ConstraintLayout root with two required text children, and
 * exposes them as final fields. inflate creates the root and delegates to bind. bind looks up
 * tvName and then tvValue, and throws a NullPointerException naming the first one that is absent.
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

import com.elvatro.common.widget.autoeditText.AutoAdjustSizeTextView;
import com.elvatro.user.R;

public final class UserMoneyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * An AutoAdjustSizeTextView from the common widget package, found with the same generic lookup
   * call as the plain TextView.
   */
  @NonNull
  public final AutoAdjustSizeTextView tvValue;

  private UserMoneyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull AutoAdjustSizeTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent decides below whether parent.addView
    // runs, and when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMoneyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // tvName is checked before tvValue, so if both are absent the error names tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AutoAdjustSizeTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new UserMoneyItemBinding((ConstraintLayout) rootView, tvName, tvValue);
    }
    // The message names the missing child, such as "com.elvatro.user:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
