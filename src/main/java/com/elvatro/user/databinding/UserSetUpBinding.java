/*
 * Binds the set-up layout, which pairs the common title include with a RecyclerView. bind checks
 * the title id and wraps that view via UserLayoutCommonTitleBinding.bind, then checks the list id.
 * Only when both exist is the binding returned; otherwise a NullPointerException names the missing
 * id.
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

public final class UserSetUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final RecyclerView userSetting;

  private UserSetUpBinding(@NonNull ConstraintLayout rootView,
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
  public static UserSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation; with true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.user_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSetUpBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, id is either R.id.clUserCommonTitle or R.id.userSetting when the
    // block is left early, and that value feeds the error message.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.userSetting;
      RecyclerView userSetting = ViewBindings.findChildViewById(rootView, id);
      if (userSetting == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout.
      return new UserSetUpBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          userSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
