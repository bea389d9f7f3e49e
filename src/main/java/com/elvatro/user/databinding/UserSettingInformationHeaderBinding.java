/*
 * Holds typed references to the views of the user_setting_information_header layout: a
 * ConstraintLayout root with two images, two text views and two plain views. Both inflate
 * overloads end in bind, which can also be handed an already inflated root. bind looks up the six
 * children by id, in a fixed order, and builds the holder only when every one of them is found.
 * The holder keeps no other state, so its fields stay fixed to the views found at bind time.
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

public final class UserSettingInformationHeaderBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final View lines;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView userHeadPic;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view;

  private UserSettingInformationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull View lines, @NonNull TextView shopName,
      @NonNull ImageView userHeadPic, @NonNull TextView userName, @NonNull View view) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.lines = lines;
    this.shopName = shopName;
    this.userHeadPic = userHeadPic;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingInformationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root. Attaching
    // is done separately below, so this call returns the inflated root that bind needs. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.user_setting_information_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingInformationHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, so reaching the
    // constructor means every lookup succeeded.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.userHeadPic;
      ImageView userHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (userHeadPic == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new UserSettingInformationHeaderBinding((ConstraintLayout) rootView, ivNext, lines,
          shopName, userHeadPic, userName, view);
    }
    // id still holds the first id not found. For example, if ivNext and lines resolve but shopName
    // does not, the message names shopName and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
