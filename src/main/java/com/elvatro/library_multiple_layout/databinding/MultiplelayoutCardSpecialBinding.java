/*
 * Holds typed references to the views of the multiplelayout_card_special layout: inflate builds
 * the view tree from that resource and passes its root to bind. bind finds the two ImageView
 * children by id and returns a binding that holds them, or throws if either is absent. Callers
 * read the image views through the public fields and place the tree through getRoot.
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

public final class MultiplelayoutCardSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpecialLeft;

  @NonNull
  public final ImageView ivSpecialRight;

  private MultiplelayoutCardSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpecialLeft, @NonNull ImageView ivSpecialRight) {
    this.rootView = rootView;
    this.ivSpecialLeft = ivSpecialLeft;
    this.ivSpecialRight = ivSpecialRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.multiplelayout_card_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardSpecialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the block holding the id of the first view
    // not found, and the message below names that id.
    missingId: {
      id = R.id.ivSpecialLeft;
      ImageView ivSpecialLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialLeft == null) {
        break missingId;
      }

      id = R.id.ivSpecialRight;
      ImageView ivSpecialRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialRight == null) {
        break missingId;
      }

      return new MultiplelayoutCardSpecialBinding((ConstraintLayout) rootView, ivSpecialLeft,
          ivSpecialRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
