/*
 * Binds the user_fragment_upload_business_license layout, whose four required children are all
 * included layouts, so every public field is a binding rather than a view. inflate always ends in
 * bind. bind finds each include's root below the layout root, wraps it at once with that layout's
 * binding, and throws if any of the four is absent. The field names and types are the same as in
 * the identity card binding in this package.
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

public final class UserFragmentUploadBusinessLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Gives access to the widgets of the included identity information layout. They are reached
   * through this binding and are not looked up in this class.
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
   * Private, so the four sub-bindings it stores are always ones bind has already built.
   */
  private UserFragmentUploadBusinessLicenseBinding(@NonNull ConstraintLayout rootView,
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
  public static UserFragmentUploadBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUploadBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation. The parent, when given, only feeds the root's layout params.
    View root = inflater.inflate(R.layout.user_fragment_upload_business_license, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUploadBusinessLicenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id keeps the id being searched for, which lets the message below name the
    // missing include.
    missingId: {
      id = R.id.clIdentityInformation;
      View clIdentityInformation = ViewBindings.findChildViewById(rootView, id);
      if (clIdentityInformation == null) {
        break missingId;
      }
      // Bound immediately, before the next include is looked up, so any error from this nested
      // bind comes before later ids are checked.
      UserActivityUploadIdentityInformationBinding binding_clIdentityInformation = UserActivityUploadIdentityInformationBinding.bind(clIdentityInformation);

      id = R.id.clUploadPhoto;
      View clUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPhoto == null) {
        break missingId;
      }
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

      // The cast fails with ClassCastException unless the inflated root is a ConstraintLayout.
      return new UserFragmentUploadBusinessLicenseBinding((ConstraintLayout) rootView,
          binding_clIdentityInformation, binding_clUploadPhoto, binding_viewUserBottom,
          binding_viewUserProgress);
    }
    // For example, if clUploadPhoto is absent, id still equals R.id.clUploadPhoto and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
