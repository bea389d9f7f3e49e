/*
 * Binds the user_layout_common_title layout: a ConstraintLayout holding ivUserBack, tvUserRight,
 * tvUserTitle, viewStatusBar and viewUserLine. It can be inflated on its own, but
 * UserKillAccountBinding and UserLoginPassWordSettingBinding reach it by calling bind on the view
 * they find under their clUserCommonTitle id. In both routes bind checks the five children in
 * order and throws a NullPointerException naming the first absent one; when called from an outer
 * binding, that exception propagates out of the outer bind unchanged.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

/**
 * Shared title-row holder; outer bindings keep an instance of it as a field rather than the raw
 * included view.
 */
public final class UserLayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final TextView tvUserRight;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * viewStatusBar and viewUserLine are typed as plain View, so any view class with these ids
   * satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewUserLine;

  private UserLayoutCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivUserBack, @NonNull TextView tvUserRight,
      @NonNull TextView tvUserTitle, @NonNull View viewStatusBar, @NonNull View viewUserLine) {
    this.rootView = rootView;
    this.ivUserBack = ivUserBack;
    this.tvUserRight = tvUserRight;
    this.tvUserTitle = tvUserTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewUserLine = viewUserLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from an outer binding, rootView is the included view, so its own children are
   * searched rather than the outer layout's.
   */
  @NonNull
  public static UserLayoutCommonTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id records each lookup before it runs, so a break leaves the failed one; with viewStatusBar
    // and viewUserLine both absent, viewStatusBar is reported.
    missingId: {
      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.tvUserRight;
      TextView tvUserRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRight == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewUserLine;
      View viewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here, after all five children were found.
      return new UserLayoutCommonTitleBinding((ConstraintLayout) rootView, ivUserBack, tvUserRight,
          tvUserTitle, viewStatusBar, viewUserLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
