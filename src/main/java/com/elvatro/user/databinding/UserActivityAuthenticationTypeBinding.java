/*
 * Binds the authentication-type screen, which has its own header (a back icon, a title text and a
 * status-bar view) instead of the shared title include, together with a RecyclerView and a section
 * title. The inflate overloads pass the inflated root to bind. bind looks up six required views
 * one after another, each nested inside the previous check. It builds the binding only after all
 * six are found, and otherwise throws naming the first missing one.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

public final class UserActivityAuthenticationTypeBinding implements ViewBinding {
  private UserActivityAuthenticationTypeBinding(ConstraintLayout rootView, FontIconView ivUserBack,
                                                RecyclerView rvUserAuthenticationType,
                                                TextView tvUserAuthenticationTitle,
                                                TextView tvUserTitle, View viewStatusBar,
                                                View viewUserAuthenticationType) {
    this.rootView = rootView;
    this.ivUserBack = ivUserBack;
    this.rvUserAuthenticationType = rvUserAuthenticationType;
    this.tvUserAuthenticationTitle = tvUserAuthenticationTitle;
    this.tvUserTitle = tvUserTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewUserAuthenticationType = viewUserAuthenticationType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no parent-derived layout params.
   */
  public static UserActivityAuthenticationTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActivityAuthenticationTypeBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by addView only when asked. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.user_activity_authentication_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityAuthenticationTypeBinding bind(View rootView) {
    // Each lookup overwrites id first. If, say, the first four views resolve but viewStatusBar
    // does not, id is R.id.viewStatusBar when the exception is built.
    int id;
    id = R.id.ivUserBack;
    // The back control is a FontIconView from the common widget package, so a view with this ID of
    // another type would not match this field's type.
    FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
    if (ivUserBack != null) {
      id = R.id.rvUserAuthenticationType;
      RecyclerView rvUserAuthenticationType = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAuthenticationType != null) {
        id = R.id.tvUserAuthenticationTitle;
        TextView tvUserAuthenticationTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvUserAuthenticationTitle != null) {
          id = R.id.tvUserTitle;
          TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvUserTitle != null) {
            id = R.id.viewStatusBar;
            // viewStatusBar and viewUserAuthenticationType are declared as plain View, so their
            // checks require only that a view with the ID exists.
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar != null) {
              id = R.id.viewUserAuthenticationType;
              View viewUserAuthenticationType = ViewBindings.findChildViewById(rootView, id);
              if (viewUserAuthenticationType != null) {
                // Every one of the six fields is non-null when this constructor runs, so callers
                // can use them without null checks.
                return new UserActivityAuthenticationTypeBinding((ConstraintLayout) rootView, ivUserBack, rvUserAuthenticationType, tvUserAuthenticationTitle, tvUserTitle, viewStatusBar, viewUserAuthenticationType);
              }
            }
          }
        }
      }
    }
    // Shared failure path for all six lookups: the message includes the resource name of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final ConstraintLayout rootView;

  public final FontIconView ivUserBack;

  public final RecyclerView rvUserAuthenticationType;

  public final TextView tvUserAuthenticationTitle;

  public final TextView tvUserTitle;

  public final View viewStatusBar;

  public final View viewUserAuthenticationType;
}
