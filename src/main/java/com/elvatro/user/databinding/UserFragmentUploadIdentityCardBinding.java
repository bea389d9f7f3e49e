/*
 * Wraps the user_fragment_upload_identity_card layout, exposing its root and four included
 * sub-layouts, each through its own binding type. The two inflate overloads build the view tree
 * and pass it to bind. bind resolves the includes in declaration order and turns the first absent
 * one into a NullPointerException that names its id. The field names and types match the business
 * license binding one for one.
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

import com.elvatro.user.R;

public final class UserFragmentUploadIdentityCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the included layout's root is found here. Its inner widgets come through this binding's
   * own fields.
   */
  @NonNull
  public final UserActivityUploadIdentityInformationBinding clIdentityInformation;

  @NonNull
  public final UserActivityUploadAuthenticationMethodPhotoBinding clUploadPhoto;

  @NonNull
  public final UserLayoutBottomButtonBinding viewUserBottom;

  @NonNull
  public final UserActivityUploadIdentityInformationProgressBinding viewUserProgress;

  /**
   * Private, so a caller cannot pair this root with sub-bindings that bind has not checked.
   */
  private UserFragmentUploadIdentityCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserActivityUploadIdentityInformationBinding clIdentityInformation,
      @NonNull UserActivityUploadAuthenticationMethodPhotoBinding clUploadPhoto,
      @NonNull UserLayoutBottomButtonBinding viewUserBottom,
      @NonNull UserActivityUploadIdentityInformationProgressBinding viewUserProgress) {
    this.rootView = rootView;
    this.clIdentityInformation = clIdentityInformation;
    this.clUploadPhoto = clUploadPhoto;
    this.viewUserBottom = viewUserBottom;
    this.viewUserProgress = viewUserProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUploadIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUploadIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand below splits inflating and attaching into two explicit
    // steps.
    View root = inflater.inflate(R.layout.user_fragment_upload_identity_card, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUploadIdentityCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the failure path can report which view was missing.
    missingId: {
      id = R.id.clIdentityInformation;
      View clIdentityInformation = ViewBindings.findChildViewById(rootView, id);
      if (clIdentityInformation == null) {
        break missingId;
      }
      UserActivityUploadIdentityInformationBinding binding_clIdentityInformation = UserActivityUploadIdentityInformationBinding.bind(clIdentityInformation);

      id = R.id.clUploadPhoto;
      View clUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPhoto == null) {
        break missingId;
      }
      // Each include is bound right after its root is found, so a nested bind failure stops the
      // remaining lookups.
      UserActivityUploadAuthenticationMethodPhotoBinding binding_clUploadPhoto = UserActivityUploadAuthenticationMethodPhotoBinding.bind(clUploadPhoto);

      id = R.id.viewUserBottom;
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }
      UserLayoutBottomButtonBinding binding_viewUserBottom = UserLayoutBottomButtonBinding.bind(viewUserBottom);

      id = R.id.viewUserProgress;
      View viewUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewUserProgress == null) {
        break missingId;
      }
      UserActivityUploadIdentityInformationProgressBinding binding_viewUserProgress = UserActivityUploadIdentityInformationProgressBinding.bind(viewUserProgress);

      // Requires the layout's root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new UserFragmentUploadIdentityCardBinding((ConstraintLayout) rootView,
          binding_clIdentityInformation, binding_clUploadPhoto, binding_viewUserBottom,
          binding_viewUserProgress);
    }
    // For example, if only viewUserProgress is missing, the three earlier includes are found and
    // bound, and the message ends with the name of viewUserProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
