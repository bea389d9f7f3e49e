/*
 * Gives typed access to the four required children of user_dialog_bank_branch_input: a search
 * EditText, a clear icon and two plain views. inflate builds the layout and hands its root to
 * bind, which resolves each child by ID in declaration order and throws on the first one absent.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

public final class UserDialogBankBranchInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtDialogSearch;

  @NonNull
  public final FontIconView ivDialogSearchClean;

  /**
   * Typed as plain View, as is viewUserContent, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewUserContent;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private UserDialogBankBranchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtDialogSearch, @NonNull FontIconView ivDialogSearchClean,
      @NonNull View viewEmpty, @NonNull View viewUserContent) {
    this.rootView = rootView;
    this.edtDialogSearch = edtDialogSearch;
    this.ivDialogSearchClean = ivDialogSearchClean;
    this.viewEmpty = viewEmpty;
    this.viewUserContent = viewUserContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogBankBranchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams unless attachToParent is true; in that case it must be
   * non-null and receives the root through addView after inflation.
   */
  @NonNull
  public static UserDialogBankBranchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_bank_branch_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogBankBranchInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If viewEmpty is absent, id still holds R.id.viewEmpty at the break, so the message names it
    // and viewUserContent is not searched.
    missingId: {
      id = R.id.edtDialogSearch;
      EditText edtDialogSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtDialogSearch == null) {
        break missingId;
      }

      id = R.id.ivDialogSearchClean;
      FontIconView ivDialogSearchClean = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSearchClean == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewUserContent;
      View viewUserContent = ViewBindings.findChildViewById(rootView, id);
      if (viewUserContent == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new UserDialogBankBranchInputBinding((ConstraintLayout) rootView, edtDialogSearch,
          ivDialogSearchClean, viewEmpty, viewUserContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
