/*
 * Binds the user_more_services layout, which holds a title include and one LineTextView, behind
 * final fields. inflate creates the root unattached and hands it to bind. bind finds the title,
 * wraps it in its own binding, finds viewLogout, and only then builds the instance. The first
 * child that is not found stops binding with a NullPointerException naming its ID.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.LineTextView;
import com.elvatro.user.R;

public final class UserMoreServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested title binding rather than the raw include view.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final LineTextView viewLogout;

  private UserMoreServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull LineTextView viewLogout) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.viewLogout = viewLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The add below runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.user_more_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMoreServicesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Built before viewLogout is looked up, so the nested binding is created even when binding
      // later fails on viewLogout.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.viewLogout;
      LineTextView viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new UserMoreServicesBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          viewLogout);
    }
    // id names the child whose lookup failed, for example "com.elvatro.user:id/viewLogout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
