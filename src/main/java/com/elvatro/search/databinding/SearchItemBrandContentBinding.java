/*
 * Binds the layout search_item_brand_content, a ConstraintLayout root holding an image, a mask
 * view and a title, and exposes all three as fields. Both inflate overloads inflate without
 * attaching and then call bind, which finds the three views by id in declaration order. bind
 * throws naming the first id it cannot find, so a binding that exists always holds three non-null
 * views.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.search.R;

public final class SearchItemBrandContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivItemBrandContent;

  /**
   * Typed as plain View, so no TextView methods are available on it without a cast.
   */
  @NonNull
  public final View tvItemBrandContentMask;

  @NonNull
  public final TextView tvItemBrandContentTitle;

  /**
   * Private, so bind is the only way to build an instance; every argument has already been checked
   * for null by the time it arrives here.
   */
  private SearchItemBrandContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivItemBrandContent, @NonNull View tvItemBrandContentMask,
      @NonNull TextView tvItemBrandContentTitle) {
    this.rootView = rootView;
    this.ivItemBrandContent = ivItemBrandContent;
    this.tvItemBrandContentMask = tvItemBrandContentMask;
    this.tvItemBrandContentTitle = tvItemBrandContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBrandContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBrandContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.search_item_brand_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBrandContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing. For
    // example, if the image is found but the mask is not, id equals R.id.tvItemBrandContentMask
    // and the title is never looked up.
    missingId: {
      id = R.id.ivItemBrandContent;
      ShapeableImageView ivItemBrandContent = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBrandContent == null) {
        break missingId;
      }

      id = R.id.tvItemBrandContentMask;
      View tvItemBrandContentMask = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandContentMask == null) {
        break missingId;
      }

      id = R.id.tvItemBrandContentTitle;
      TextView tvItemBrandContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandContentTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SearchItemBrandContentBinding((ConstraintLayout) rootView, ivItemBrandContent,
          tvItemBrandContentMask, tvItemBrandContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
