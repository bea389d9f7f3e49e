/*
 * Binds a settings row layout made of a LineTextView item and a divider view inside a
 * ConstraintLayout root. bind looks up the two children. It then exposes the root twice: as
 * rootView through getRoot and as the public userSettingRoot field, both the same instance.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.LineTextView;
import com.elvatro.user.R;

public final class UserSettingAreaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineTextView userItem;

  @NonNull
  public final View userLines;

  @NonNull
  public final ConstraintLayout userSettingRoot;

  private UserSettingAreaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineTextView userItem, @NonNull View userLines,
      @NonNull ConstraintLayout userSettingRoot) {
    this.rootView = rootView;
    this.userItem = userItem;
    this.userLines = userLines;
    this.userSettingRoot = userSettingRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned row is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_setting_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userItem;
      LineTextView userItem = ViewBindings.findChildViewById(rootView, id);
      if (userItem == null) {
        break missingId;
      }

      id = R.id.userLines;
      View userLines = ViewBindings.findChildViewById(rootView, id);
      if (userLines == null) {
        break missingId;
      }

      // findChildViewById only searches beneath rootView, so the root's own reference is taken by
      // cast instead of by lookup and can never be missing.
      ConstraintLayout userSettingRoot = (ConstraintLayout) rootView;

      return new UserSettingAreaItemBinding((ConstraintLayout) rootView, userItem, userLines,
          userSettingRoot);
    }
    // Only the userItem or userLines lookup can reach here, since the root needs no check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
