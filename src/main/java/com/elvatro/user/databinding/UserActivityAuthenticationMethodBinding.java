/*
 * Binds the authentication-method layout, which holds a title include and a RecyclerView, and
 * exposes them as final fields. The inflate overloads pass the inflated root to bind. bind
 * resolves the title first and then the list, returning only when both lookups succeed. If either
 * lookup fails, bind throws, and the message names that ID.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserActivityAuthenticationMethodBinding implements ViewBinding {
  private UserActivityAuthenticationMethodBinding(ConstraintLayout rootView,
                                                  UserLayoutCommonTitleBinding clUserCommonTitle,
                                                  RecyclerView rvUserAuthenticationMethod) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.rvUserAuthenticationMethod = rvUserAuthenticationMethod;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params apply and nothing is attached.
   */
  public static UserActivityAuthenticationMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActivityAuthenticationMethodBinding inflate(LayoutInflater inflater,
                                                                ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent; when attachToParent is true, attachment happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_authentication_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityAuthenticationMethodBinding bind(View rootView) {
    // Reassigning id before each lookup lets a single throw site report whichever view was
    // missing.
    int id;
    id = R.id.clUserCommonTitle;
    View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
    if (clUserCommonTitle != null) {
      // The title include gets its own binding built from the found root view, so its child views
      // are checked as well.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);
      id = R.id.rvUserAuthenticationMethod;
      RecyclerView rvUserAuthenticationMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAuthenticationMethod != null) {
        return new UserActivityAuthenticationMethodBinding((ConstraintLayout) rootView, binding_clUserCommonTitle, rvUserAuthenticationMethod);
      }
    }
    // Reached only when a nested null check fails; the resource name comes from the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final ConstraintLayout rootView;

  /**
   * <p><i>Included Layout</i></p>
   * This view corresponds to the binding defined by the layout
   * <ul><li>{@code R.layout.user_layout_common_title}</li></ul>
   *
   */
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  public final RecyclerView rvUserAuthenticationMethod;
}
