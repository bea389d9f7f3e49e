/*
 * Wraps the user_tools_item layout, a ConstraintLayout holding one icon image and one name label.
 * Both inflate overloads create the layout and delegate to bind. bind finds the two children by id
 * and exposes the root a second time as userCommonTabRoot.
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

public final class UserToolsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userCommonTabIcon;

  @NonNull
  public final TextView userCommonTabName;

  /**
   * The same object as the root returned by getRoot. bind casts it from the root view rather than
   * finding it by id.
   */
  @NonNull
  public final ConstraintLayout userCommonTabRoot;

  private UserToolsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userCommonTabIcon, @NonNull TextView userCommonTabName,
      @NonNull ConstraintLayout userCommonTabRoot) {
    this.rootView = rootView;
    this.userCommonTabIcon = userCommonTabIcon;
    this.userCommonTabName = userCommonTabName;
    this.userCommonTabRoot = userCommonTabRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so bind receives the row
    // rather than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_tools_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserToolsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the icon and the name are looked up, in that order. If the icon is missing, the name is
    // never searched.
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

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, not with
      // the missing-view message.
      ConstraintLayout userCommonTabRoot = (ConstraintLayout) rootView;

      return new UserToolsItemBinding((ConstraintLayout) rootView, userCommonTabIcon,
          userCommonTabName, userCommonTabRoot);
    }
    // id is the last id tried. For example, a missing name label with the icon present yields a
    // message naming userCommonTabName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
