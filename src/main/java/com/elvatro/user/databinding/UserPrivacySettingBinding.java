/*
 * Binds user_privacy_setting, a ConstraintLayout root with an included title block and a
 * RecyclerView with id userSetting. inflate builds the tree and hands it to bind. bind finds the
 * title, wraps it in its own UserLayoutCommonTitleBinding, then finds the list, and returns all
 * three together. If either child is absent, bind throws naming the first one checked, which is
 * the title when both are absent.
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

public final class UserPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  /**
   * Typed as RecyclerView, so the view at the userSetting id must be a RecyclerView or a subclass,
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView userSetting;

  private UserPrivacySettingBinding(@NonNull ConstraintLayout rootView,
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
  public static UserPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivacySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The title's inner views are bound by its own binding class and reached through
      // clUserCommonTitle.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.userSetting;
      RecyclerView userSetting = ViewBindings.findChildViewById(rootView, id);
      if (userSetting == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new UserPrivacySettingBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          userSetting);
    }
    // The message uses the resource name, of the form package:id/entry, so it reads as a layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
