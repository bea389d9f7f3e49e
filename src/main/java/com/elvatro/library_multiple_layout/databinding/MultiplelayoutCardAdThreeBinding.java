/*
 * Wraps the multiplelayout_card_ad_three layout by holding its ConstraintLayout root and three
 * ImageViews. Both inflate overloads build the view tree and pass it to bind, and callers can also
 * call bind directly on a root they already have. bind looks up each child by ID and creates one
 * immutable instance, so every route fails the same way when a child is absent.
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

public final class MultiplelayoutCardAdThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdCenter;

  @NonNull
  public final ImageView ivAdLeft;

  @NonNull
  public final ImageView ivAdRight;

  private MultiplelayoutCardAdThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdCenter, @NonNull ImageView ivAdLeft, @NonNull ImageView ivAdRight) {
    this.rootView = rootView;
    this.ivAdCenter = ivAdCenter;
    this.ivAdLeft = ivAdLeft;
    this.ivAdRight = ivAdRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardAdThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardAdThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it. Attaching is left
    // to the addView below, because false is passed here.
    View root = inflater.inflate(R.layout.multiplelayout_card_ad_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardAdThreeBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // On a failed lookup, the break jumps straight to the error path with id still holding the ID
    // being searched. Reaching the return means all three views were found.
    missingId: {
      id = R.id.ivAdCenter;
      ImageView ivAdCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAdCenter == null) {
        break missingId;
      }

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

      return new MultiplelayoutCardAdThreeBinding((ConstraintLayout) rootView, ivAdCenter, ivAdLeft,
          ivAdRight);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/ivAdLeft. For
    // example, if ivAdLeft is absent, the message names it and ivAdRight is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
