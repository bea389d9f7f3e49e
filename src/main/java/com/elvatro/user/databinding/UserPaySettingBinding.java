/*
 * Wraps the user_pay_setting layout, which has a ConstraintLayout root holding an included title
 * block and a RecyclerView with id userSetting. inflate builds the tree and passes it to bind.
 * bind finds both children, wraps the title view in its own UserLayoutCommonTitleBinding and
 * returns one object holding all three. An absent child ends in a NullPointerException that names
 * that child's resource.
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

public final class UserPaySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final RecyclerView userSetting;

  private UserPaySettingBinding(@NonNull ConstraintLayout rootView,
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
  public static UserPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPaySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The included root view is handed to the title binding's own bind, so its inner views are
      // reached through clUserCommonTitle rather than through fields here. This step runs before
      // userSetting is looked up.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.userSetting;
      RecyclerView userSetting = ViewBindings.findChildViewById(rootView, id);
      if (userSetting == null) {
        break missingId;
      }

      return new UserPaySettingBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          userSetting);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, when only the list is absent, the message ends in id/userSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
