/*
 * Binds user_phone_manage_item, a layout with a ConstraintLayout root, two plain views with ids
 * lines and views, and two text views, tvNow and tvPhoneType. It has no included title, so bind
 * makes four flat lookups directly under the root. inflate with attachToParent false lets the
 * caller add the view later while still taking layout parameters from the parent.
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

import com.elvatro.user.R;

public final class UserPhoneManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lines and views are typed as plain View, so bind accepts any view class at those ids. Callers
   * get only View methods on them without a cast.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final View views;

  private UserPhoneManageItemBinding(@NonNull ConstraintLayout rootView, @NonNull View lines,
      @NonNull TextView tvNow, @NonNull TextView tvPhoneType, @NonNull View views) {
    this.rootView = rootView;
    this.lines = lines;
    this.tvNow = tvNow;
    this.tvPhoneType = tvPhoneType;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhoneManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhoneManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the attachToParent
    // branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_phone_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhoneManageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvPhoneType;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      // Ids are checked in field order. If both tvNow and views are absent, tvNow is reached first
      // and is the one named in the exception.
      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only its descendants.
      // A non-ConstraintLayout root throws ClassCastException.
      return new UserPhoneManageItemBinding((ConstraintLayout) rootView, lines, tvNow, tvPhoneType,
          views);
    }
    // getResourceName gives a name of the form package:id/entry. For example, a missing
    // tvPhoneType yields a message ending in id/tvPhoneType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
