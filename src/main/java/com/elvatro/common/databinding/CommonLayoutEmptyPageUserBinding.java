/*
 * Gives typed access to the user empty-page layout: a ConstraintLayout root, exposed again as
 * clUserNoData, with an image and a text view. inflate builds the view tree and passes its root to
 * bind, which verifies both children before the private constructor stores all four references.
 */
package com.elvatro.common.databinding;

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

import com.elvatro.common.R;

public final class CommonLayoutEmptyPageUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  private CommonLayoutEmptyPageUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserNoData, @NonNull ImageView ivNoData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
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
  public static CommonLayoutEmptyPageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutEmptyPageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it. addView below attaches only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_layout_empty_page_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutEmptyPageUserBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // clUserNoData is the root itself, so it needs no lookup, and getRoot and clUserNoData
      // return one object. A root of another type throws ClassCastException here, before either
      // child is searched.
      ConstraintLayout clUserNoData = (ConstraintLayout) rootView;

      // Checks run ivNoData then tvNoData, and id tracks the current one, so with both missing the
      // thrown message names ivNoData.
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

      return new CommonLayoutEmptyPageUserBinding((ConstraintLayout) rootView, clUserNoData,
          ivNoData, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
