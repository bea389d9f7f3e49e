/*
 * Binds the user_fragment_authentication_result layout in the same way. inflate creates the tree
 * without letting LayoutInflater attach it, adds it to the parent only when asked, and hands the
 * root to bind. bind finds an image view, three text views and the bottom button include by id,
 * and wraps the include in its own binding. It throws naming the first missing id, so a returned
 * instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserFragmentAuthenticationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserAuthenticationResult;

  @NonNull
  public final TextView tvUserAuthenticationResult;

  @NonNull
  public final TextView tvUserBack;

  @NonNull
  public final TextView tvUserReason;

  @NonNull
  public final UserLayoutBottomButtonBinding viewUserBottom;

  private UserFragmentAuthenticationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserAuthenticationResult,
      @NonNull TextView tvUserAuthenticationResult, @NonNull TextView tvUserBack,
      @NonNull TextView tvUserReason, @NonNull UserLayoutBottomButtonBinding viewUserBottom) {
    this.rootView = rootView;
    this.ivUserAuthenticationResult = ivUserAuthenticationResult;
    this.tvUserAuthenticationResult = tvUserAuthenticationResult;
    this.tvUserBack = tvUserBack;
    this.tvUserReason = tvUserReason;
    this.viewUserBottom = viewUserBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching happens by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_authentication_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentAuthenticationResultBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in field order, so with several views missing the message names the earliest, for
      // example tvUserBack rather than tvUserReason when both are absent.
      id = R.id.ivUserAuthenticationResult;
      ImageView ivUserAuthenticationResult = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAuthenticationResult == null) {
        break missingId;
      }

      id = R.id.tvUserAuthenticationResult;
      TextView tvUserAuthenticationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAuthenticationResult == null) {
        break missingId;
      }

      id = R.id.tvUserBack;
      TextView tvUserBack = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBack == null) {
        break missingId;
      }

      id = R.id.tvUserReason;
      TextView tvUserReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReason == null) {
        break missingId;
      }

      id = R.id.viewUserBottom;
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }
      // The include's root is bound with the same class the apply invoice screen uses, so both
      // screens expose the same bottom button fields.
      UserLayoutBottomButtonBinding binding_viewUserBottom = UserLayoutBottomButtonBinding.bind(viewUserBottom);

      // Requires the root to be a ConstraintLayout; otherwise the cast throws after every lookup
      // has succeeded.
      return new UserFragmentAuthenticationResultBinding((ConstraintLayout) rootView,
          ivUserAuthenticationResult, tvUserAuthenticationResult, tvUserBack, tvUserReason,
          binding_viewUserBottom);
    }
    // Runs only after a break, turning the failed id into its package:id/name resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
