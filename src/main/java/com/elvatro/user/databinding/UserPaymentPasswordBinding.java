/*
 * Binds the user_payment_password layout, which has the same shape as the pay-setting binding: a
 * ConstraintLayout root, an included title bound as UserLayoutCommonTitleBinding, and a
 * RecyclerView with id userSetting. inflate builds the tree and defers to bind. bind checks the
 * title first and the list second, so if both are absent the exception names the title.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserPaymentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final RecyclerView userSetting;

  private UserPaymentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull RecyclerView userSetting) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.userSetting = userSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is decided by attachToParent
    // below, and it calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.user_payment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPaymentPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The title's child binding is built as soon as its root is found. Callers reach the title's
      // inner views through clUserCommonTitle.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.userSetting;
      RecyclerView userSetting = ViewBindings.findChildViewById(rootView, id);
      if (userSetting == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException before the binding is created.
      return new UserPaymentPasswordBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          userSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was last assigned before the break.
    // That is always the first child in lookup order that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
