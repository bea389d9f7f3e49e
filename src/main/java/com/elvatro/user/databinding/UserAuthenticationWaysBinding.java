/*
 * Gives typed access to the user_authentication_ways layout, which holds a nested title binding
 * and one RecyclerView under a ConstraintLayout root. The inflate overloads pass the inflated root
 * to bind. bind finds the title view, wraps it in its own binding, then finds the RecyclerView. If
 * either is missing, bind throws with the missing id's name.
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

public final class UserAuthenticationWaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included title, so its inner views are reached through this field.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final RecyclerView userSetting;

  private UserAuthenticationWaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull RecyclerView userSetting) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.userSetting = userSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthenticationWaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthenticationWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_authentication_ways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAuthenticationWaysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so an exception from the nested bind leaves
      // userSetting unchecked and propagates out unchanged.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      // If only this view is missing, id holds R.id.userSetting at the break, so the message names
      // userSetting.
      id = R.id.userSetting;
      RecyclerView userSetting = ViewBindings.findChildViewById(rootView, id);
      if (userSetting == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException even
      // when both children exist.
      return new UserAuthenticationWaysBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          userSetting);
    }
    // getResourceName turns the failing numeric id into a resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
