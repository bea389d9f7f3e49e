/*
 * Binds the authentication-information layout to its title include and a RecyclerView, so screen
 * code can reach them directly. Inflation goes through bind. bind checks for the title first,
 * wraps it in its own binding, then checks for the list. It returns an instance only when both are
 * present, and otherwise throws naming the missing view.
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

public final class UserActivityAuthenticationInformationBinding implements ViewBinding {
  private UserActivityAuthenticationInformationBinding(ConstraintLayout rootView,
                                                       UserLayoutCommonTitleBinding clUserCommonTitle,
                                                       RecyclerView rvUserAuthenticationInformation) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.rvUserAuthenticationInformation = rvUserAuthenticationInformation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: inflates with no parent and leaves the root detached.
   */
  public static UserActivityAuthenticationInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActivityAuthenticationInformationBinding inflate(LayoutInflater inflater,
                                                                     ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is done only by the explicit addView below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.user_activity_authentication_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityAuthenticationInformationBinding bind(View rootView) {
    // id tracks the most recent lookup, which is how the exception message identifies the missing
    // view.
    int id;
    id = R.id.clUserCommonTitle;
    View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
    if (clUserCommonTitle != null) {
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);
      // If the title include is absent, this step is skipped and id still names
      // R.id.clUserCommonTitle when the exception is built.
      id = R.id.rvUserAuthenticationInformation;
      RecyclerView rvUserAuthenticationInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAuthenticationInformation != null) {
        // Casting the root requires it to be a ConstraintLayout; any other view type raises a
        // ClassCastException here.
        return new UserActivityAuthenticationInformationBinding((ConstraintLayout) rootView, binding_clUserCommonTitle, rvUserAuthenticationInformation);
      }
    }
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

  public final RecyclerView rvUserAuthenticationInformation;
}
