/*
 * Wraps an inflated multiplelayout_item_brand view together with its one required ImageView,
 * ivBrandImg. Inflating through either overload leads to bind, which checks the image exists
 * before the private constructor runs. getRoot gives back the root exactly as bind received it.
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

/**
 * Holds the views of the multiplelayout_item_brand layout: one brand logo of the P3 card.
 */
public final class MultiplelayoutItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandImg;

  private MultiplelayoutItemBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBrandImg) {
    this.rootView = rootView;
    this.ivBrandImg = ivBrandImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, because an attaching inflate returns parent, not this item.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multiplelayout_item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutItemBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A missing ivBrandImg leaves this block with id pointing at it; otherwise the block ends in
    // the return.
    missingId: {
      id = R.id.ivBrandImg;
      ImageView ivBrandImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImg == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new MultiplelayoutItemBrandBinding((ConstraintLayout) rootView, ivBrandImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
