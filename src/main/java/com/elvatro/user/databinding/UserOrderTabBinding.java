/*
 * Wraps the user_order_tab layout in typed fields for its icon, its name text and the view with id
 * views. inflate creates the view tree and hands it to bind, and bind can also be called on a tree
 * built elsewhere. bind looks up each required child in a fixed order and throws with the resource
 * name of the first one that is absent. The ConstraintLayout root is exposed both through getRoot
 * and as userCommonTabRoot, and both refer to the same object.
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

public final class UserOrderTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userCommonTabIcon;

  @NonNull
  public final TextView userCommonTabName;

  @NonNull
  public final ConstraintLayout userCommonTabRoot;

  @NonNull
  public final View views;

  private UserOrderTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userCommonTabIcon, @NonNull TextView userCommonTabName,
      @NonNull ConstraintLayout userCommonTabRoot, @NonNull View views) {
    this.rootView = rootView;
    this.userCommonTabIcon = userCommonTabIcon;
    this.userCommonTabName = userCommonTabName;
    this.userCommonTabRoot = userCommonTabRoot;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build the root's
    // layout parameters from it. Attaching happens below and needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.user_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrderTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.userCommonTabIcon;
      ImageView userCommonTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCommonTabIcon == null) {
        break missingId;
      }

      id = R.id.userCommonTabName;
      TextView userCommonTabName = ViewBindings.findChildViewById(rootView, id);
      if (userCommonTabName == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and cannot return the root itself, so the
      // root is cast instead. A root of any other type throws ClassCastException here.
      ConstraintLayout userCommonTabRoot = (ConstraintLayout) rootView;

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      return new UserOrderTabBinding((ConstraintLayout) rootView, userCommonTabIcon,
          userCommonTabName, userCommonTabRoot, views);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
