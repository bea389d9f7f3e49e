/*
 * Gives typed access to the tvUserItemTitle TextView and the viewUserItemline view of the
 * user_dialog_item_invoice_title layout. Either inflate method inflates the layout and passes its
 * root to bind. bind looks up both children by ID, then either constructs the binding or throws
 * naming the first one absent.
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

public final class UserDialogItemInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserItemTitle;

  /**
   * Declared as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View viewUserItemline;

  private UserDialogItemInvoiceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUserItemTitle, @NonNull View viewUserItemline) {
    this.rootView = rootView;
    this.tvUserItemTitle = tvUserItemTitle;
    this.viewUserItemline = viewUserItemline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with addView after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static UserDialogItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_item_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogItemInvoiceTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvUserItemTitle;
      TextView tvUserItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserItemTitle == null) {
        break missingId;
      }

      id = R.id.viewUserItemline;
      View viewUserItemline = ViewBindings.findChildViewById(rootView, id);
      if (viewUserItemline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new UserDialogItemInvoiceTitleBinding((ConstraintLayout) rootView, tvUserItemTitle,
          viewUserItemline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
