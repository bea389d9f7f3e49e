/*
 * Binds a layout whose ConstraintLayout root holds one required RecyclerView, exposing both
 * through final fields. Both inflate overloads end in bind, which builds the binding only if the
 * RecyclerView id is found and otherwise throws a NullPointerException naming that id.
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

public final class UserActivityUploadIdentityInformationProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference held; nothing here sets an adapter or layout manager, so the caller
   * must configure it.
   */
  @NonNull
  public final RecyclerView rvUserMoreItem;

  private UserActivityUploadIdentityInformationProgressBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvUserMoreItem) {
    this.rootView = rootView;
    this.rvUserMoreItem = rvUserMoreItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityUploadIdentityInformationProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityUploadIdentityInformationProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; addView below is the only attach
    // step and requires a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_upload_identity_information_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityUploadIdentityInformationProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvUserMoreItem;
      RecyclerView rvUserMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (rvUserMoreItem == null) {
        break missingId;
      }

      // With a single lookup, reaching here means rvUserMoreItem was found; the cast still
      // requires a ConstraintLayout root.
      return new UserActivityUploadIdentityInformationProgressBinding((ConstraintLayout) rootView,
          rvUserMoreItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
