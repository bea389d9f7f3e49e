/*
 * Gives typed access to the views of the user_common_empty_page layout, whose root
 * ConstraintLayout doubles as the no-data container, plus an image and a text. Each inflate
 * overload builds the view tree and passes its root to bind. bind looks up the image and the text
 * by id and either returns a binding holding them or throws, naming the first id it could not
 * find.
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

public final class UserCommonEmptyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  private UserCommonEmptyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserNoData, @NonNull ImageView ivNoData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    // Refers to the same object as rootView, because bind casts the root itself rather than
    // searching for a child.
    this.clUserNoData = clUserNoData;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as the source of layout parameters, so the returned root
    // is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.user_common_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCommonEmptyPageBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root view is the container, so no id lookup is done and it cannot be reported as
      // missing.
      ConstraintLayout clUserNoData = (ConstraintLayout) rootView;

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new UserCommonEmptyPageBinding((ConstraintLayout) rootView, clUserNoData, ivNoData,
          tvNoData);
    }
    // Turns the numeric id recorded before the break into its resource name, so the message names
    // the view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
