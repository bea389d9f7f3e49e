/*
 * Holds the root and the two ImageViews of the multiplelayout_card_ad_two layout. Both inflate
 * overloads end in bind, which finds each required child by ID before it creates the immutable
 * instance.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCardAdTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdLeft;

  @NonNull
  public final ImageView ivAdRight;

  private MultiplelayoutCardAdTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdLeft, @NonNull ImageView ivAdRight) {
    this.rootView = rootView;
    this.ivAdLeft = ivAdLeft;
    this.ivAdRight = ivAdRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardAdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardAdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_card_ad_two, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardAdTwoBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // Each break leaves id set to the ID that was not found, so the code after the block can
    // report that ID. If ivAdLeft is absent, ivAdRight is not checked.
    missingId: {
      id = R.id.ivAdLeft;
      ImageView ivAdLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLeft == null) {
        break missingId;
      }

      id = R.id.ivAdRight;
      ImageView ivAdRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAdRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root raises
      // ClassCastException here, after both child lookups have succeeded.
      return new MultiplelayoutCardAdTwoBinding((ConstraintLayout) rootView, ivAdLeft, ivAdRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
