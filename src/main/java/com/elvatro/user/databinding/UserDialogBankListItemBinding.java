/*
 * Gives typed access to the two TextViews of one user_dialog_bank_list_item row, tvUserBankName
 * and tvUserInitial. inflate builds the row and passes its root to bind. bind checks both children
 * by ID before constructing the binding, and otherwise throws naming the missing one.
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

public final class UserDialogBankListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserBankName;

  @NonNull
  public final TextView tvUserInitial;

  private UserDialogBankListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUserBankName, @NonNull TextView tvUserInitial) {
    this.rootView = rootView;
    this.tvUserBankName = tvUserBankName;
    this.tvUserInitial = tvUserInitial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the row's layout_width and layout_height are not applied, since no
   * LayoutParams can be generated for it.
   */
  @NonNull
  public static UserDialogBankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the row keep its layout_ attributes while
   * leaving attachment to the caller; with true, parent must be non-null.
   */
  @NonNull
  public static UserDialogBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogBankListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // tvUserBankName is checked first, so when both views are missing the error names
    // tvUserBankName.
    missingId: {
      id = R.id.tvUserBankName;
      TextView tvUserBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBankName == null) {
        break missingId;
      }

      id = R.id.tvUserInitial;
      TextView tvUserInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInitial == null) {
        break missingId;
      }

      return new UserDialogBankListItemBinding((ConstraintLayout) rootView, tvUserBankName,
          tvUserInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
