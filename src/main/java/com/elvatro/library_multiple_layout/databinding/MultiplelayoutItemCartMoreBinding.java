/*
 * Wraps the cart more-item layout with typed references to its root and three child views. inflate
 * creates the view tree and hands it to bind, which looks up clMore, ivArrows and tvType in that
 * order and either returns a complete binding or throws naming the first absent ID.
 */
package com.elvatro.library_multiple_layout.databinding;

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

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutItemCartMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final TextView tvType;

  private MultiplelayoutItemCartMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull ImageView ivArrows, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.ivArrows = ivArrows;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutItemCartMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutItemCartMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only resolves layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multiplelayout_item_cart_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutItemCartMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clMore;
      // clMore is found as a child by ID, so it is a different view from the root; a null result
      // ends the block with id set to R.id.clMore.
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new MultiplelayoutItemCartMoreBinding((ConstraintLayout) rootView, clMore, ivArrows,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
