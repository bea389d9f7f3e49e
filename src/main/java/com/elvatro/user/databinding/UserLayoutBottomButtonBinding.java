/*
 * Binds the user_layout_bottom_button layout. inflate builds the tree and passes it to bind, which
 * checks that ivCheck, tvUserAgree and tvUserSubmit exist under the root and then stores them
 * together with the ConstraintLayout root. A missing child stops bind with a NullPointerException
 * that names the first absent id in that order.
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

/**
 * Built only by bind, directly or through inflate; the three view fields and the root are fixed
 * for the instance's lifetime.
 */
public final class UserLayoutBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvUserAgree;

  @NonNull
  public final TextView tvUserSubmit;

  private UserLayoutBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvUserAgree, @NonNull TextView tvUserSubmit) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvUserAgree = tvUserAgree;
    this.tvUserSubmit = tvUserSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater; attaching happens below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_layout_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutBottomButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so a break leaves the failing id behind. For example, with
    // only tvUserSubmit absent, the first two lookups succeed and the message names tvUserSubmit.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvUserAgree;
      TextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.tvUserSubmit;
      TextView tvUserSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubmit == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new UserLayoutBottomButtonBinding((ConstraintLayout) rootView, ivCheck, tvUserAgree,
          tvUserSubmit);
    }
    // The numeric id is turned back into its resource name, so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
