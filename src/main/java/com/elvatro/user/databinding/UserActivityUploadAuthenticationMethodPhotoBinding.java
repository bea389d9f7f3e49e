/*
 * Binds a ConstraintLayout-rooted layout with twelve required children: a nested ConstraintLayout,
 * a Group, five ImageViews, four TextViews and one plain View. Both inflate overloads go through
 * bind, which resolves the twelve ids in field order and fails on the first absent one, so a
 * constructed binding has every field set. The fields are final and public, and the binding keeps
 * no state beyond these view references.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserActivityUploadAuthenticationMethodPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clUserAddBack;

  /**
   * A ConstraintLayout Group helper that is looked up like any other child, so it must be present
   * in the layout for bind to succeed.
   */
  @NonNull
  public final Group groupUserUploadBack;

  @NonNull
  public final ImageView ivUSerBackPhoto;

  @NonNull
  public final ImageView ivUSerFrontPhoto;

  @NonNull
  public final ImageView ivUserAddBackPhoto;

  @NonNull
  public final ImageView ivUserAddFrontPhoto;

  @NonNull
  public final TextView tvUserUploadBack;

  @NonNull
  public final TextView tvUserUploadDescribe;

  @NonNull
  public final TextView tvUserUploadFront;

  @NonNull
  public final TextView tvUserUploadTitle;

  /**
   * Typed as plain View, unlike viewUSerFrontPhoto, because bind looks it up as View; only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View viewUSerBackPhoto;

  /**
   * Looked up and stored as ImageView, so if the view with this id is not an ImageView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView viewUSerFrontPhoto;

  /**
   * Private, so instances come only from bind, where every argument has already been null-checked.
   */
  private UserActivityUploadAuthenticationMethodPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserAddBack, @NonNull Group groupUserUploadBack,
      @NonNull ImageView ivUSerBackPhoto, @NonNull ImageView ivUSerFrontPhoto,
      @NonNull ImageView ivUserAddBackPhoto, @NonNull ImageView ivUserAddFrontPhoto,
      @NonNull TextView tvUserUploadBack, @NonNull TextView tvUserUploadDescribe,
      @NonNull TextView tvUserUploadFront, @NonNull TextView tvUserUploadTitle,
      @NonNull View viewUSerBackPhoto, @NonNull ImageView viewUSerFrontPhoto) {
    this.rootView = rootView;
    this.clUserAddBack = clUserAddBack;
    this.groupUserUploadBack = groupUserUploadBack;
    this.ivUSerBackPhoto = ivUSerBackPhoto;
    this.ivUSerFrontPhoto = ivUSerFrontPhoto;
    this.ivUserAddBackPhoto = ivUserAddBackPhoto;
    this.ivUserAddFrontPhoto = ivUserAddFrontPhoto;
    this.tvUserUploadBack = tvUserUploadBack;
    this.tvUserUploadDescribe = tvUserUploadDescribe;
    this.tvUserUploadFront = tvUserUploadFront;
    this.tvUserUploadTitle = tvUserUploadTitle;
    this.viewUSerBackPhoto = viewUSerBackPhoto;
    this.viewUSerFrontPhoto = viewUSerFrontPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityUploadAuthenticationMethodPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityUploadAuthenticationMethodPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches there; the explicit addView
    // below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_upload_authentication_method_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityUploadAuthenticationMethodPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null; for example, if ivUSerBackPhoto and
    // tvUserUploadTitle are both absent, the block breaks at ivUSerBackPhoto and only that id is
    // reported.
    missingId: {
      id = R.id.clUserAddBack;
      ConstraintLayout clUserAddBack = ViewBindings.findChildViewById(rootView, id);
      if (clUserAddBack == null) {
        break missingId;
      }

      id = R.id.groupUserUploadBack;
      Group groupUserUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (groupUserUploadBack == null) {
        break missingId;
      }

      id = R.id.ivUSerBackPhoto;
      ImageView ivUSerBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUSerBackPhoto == null) {
        break missingId;
      }

      id = R.id.ivUSerFrontPhoto;
      ImageView ivUSerFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUSerFrontPhoto == null) {
        break missingId;
      }

      id = R.id.ivUserAddBackPhoto;
      ImageView ivUserAddBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAddBackPhoto == null) {
        break missingId;
      }

      id = R.id.ivUserAddFrontPhoto;
      ImageView ivUserAddFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAddFrontPhoto == null) {
        break missingId;
      }

      id = R.id.tvUserUploadBack;
      TextView tvUserUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUploadBack == null) {
        break missingId;
      }

      id = R.id.tvUserUploadDescribe;
      TextView tvUserUploadDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUploadDescribe == null) {
        break missingId;
      }

      id = R.id.tvUserUploadFront;
      TextView tvUserUploadFront = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUploadFront == null) {
        break missingId;
      }

      id = R.id.tvUserUploadTitle;
      TextView tvUserUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUploadTitle == null) {
        break missingId;
      }

      id = R.id.viewUSerBackPhoto;
      View viewUSerBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewUSerBackPhoto == null) {
        break missingId;
      }

      id = R.id.viewUSerFrontPhoto;
      ImageView viewUSerFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewUSerFrontPhoto == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; the twelve children are
      // passed in constructor order, which matches the lookup order above.
      return new UserActivityUploadAuthenticationMethodPhotoBinding((ConstraintLayout) rootView,
          clUserAddBack, groupUserUploadBack, ivUSerBackPhoto, ivUSerFrontPhoto,
          ivUserAddBackPhoto, ivUserAddFrontPhoto, tvUserUploadBack, tvUserUploadDescribe,
          tvUserUploadFront, tvUserUploadTitle, viewUSerBackPhoto, viewUSerFrontPhoto);
    }
    // Resolves the failing id to its resource name for the message; this line is reached only
    // through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
