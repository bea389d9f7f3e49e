/*
 * Holds typed references to the views of one receiving-management row: an icon, message type and
 * content texts, a button image and a divider view. inflate creates the row from its layout and
 * then calls bind. bind can also be used on its own to wrap a row view that already exists.
 * Lookups run in field order, and each found view is kept in a local. The binding is constructed
 * only after the last check passes.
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

public final class UserReceivingManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final ImageView viewButton;

  @NonNull
  public final View viewLines;

  private UserReceivingManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvMessageContent, @NonNull TextView tvMessageType,
      @NonNull ImageView viewButton, @NonNull View viewLines) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageType = tvMessageType;
    this.viewButton = viewButton;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReceivingManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the row gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReceivingManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_receiving_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReceivingManagementItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs: every missing view breaks to the shared error path,
    // where id still names the failed lookup. For example, a layout lacking viewButton passes
    // three lookups and then yields viewButton's resource name in the message.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageType;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.viewButton;
      ImageView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new UserReceivingManagementItemBinding((ConstraintLayout) rootView, ivIcon,
          tvMessageContent, tvMessageType, viewButton, viewLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
