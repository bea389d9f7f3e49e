/*
 * Binds user_activity_add_invoice_result: a ConstraintLayout root with an included title section,
 * an ImageView and two TextViews. bind locates each by id, wraps the title include in
 * UserLayoutCommonTitleBinding, and returns a binding only when all four exist; otherwise it
 * throws a NullPointerException naming the first missing id. Callers set the image and texts
 * through the public fields after inflate or bind.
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
 * Fields are assigned once in the private constructor, so a binding stays tied to the tree passed
 * to bind.
 */
public final class UserActivityAddInvoiceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final ImageView ivUserAuthenticationResult;

  @NonNull
  public final TextView tvUserAuthenticationResult;

  @NonNull
  public final TextView tvUserBack;

  private UserActivityAddInvoiceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull ImageView ivUserAuthenticationResult, @NonNull TextView tvUserAuthenticationResult,
      @NonNull TextView tvUserBack) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.ivUserAuthenticationResult = ivUserAuthenticationResult;
    this.tvUserAuthenticationResult = tvUserAuthenticationResult;
    this.tvUserBack = tvUserBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAddInvoiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAddInvoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_add_invoice_result, parent, false);
    // addView runs only when attachToParent is true, and in that case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAddInvoiceResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The include is replaced by its binding at once; the raw View lives only in this local.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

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

      // The argument order matches the lookups above. The root is cast to ConstraintLayout, which
      // throws if the layout's root has another type.
      return new UserActivityAddInvoiceResultBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, ivUserAuthenticationResult, tvUserAuthenticationResult,
          tvUserBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
