/*
 * Binds a media item layout with a ConstraintLayout root, exposed as rlRoot, and two ImageViews,
 * ivImage and ivPlayIcon. inflate builds the view and calls bind. bind finds both images before it
 * casts the root, so a missing image is reported before any type mismatch of the root. The result
 * holds non-null references only.
 */
package com.elvatro.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.brand.R;

public final class BrandItemStoryMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * This field is named rlRoot, but it holds the ConstraintLayout root itself, the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  private BrandItemStoryMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlayIcon,
      @NonNull ConstraintLayout rlRoot) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlayIcon = ivPlayIcon;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemStoryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemStoryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_item_story_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemStoryMediaBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // If ivImage is missing, the block exits before ivPlayIcon is looked up, so the error names
    // ivImage even when both are absent.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of the wrong type with both
      // children present fails here with ClassCastException.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      return new BrandItemStoryMediaBinding((ConstraintLayout) rootView, ivImage, ivPlayIcon,
          rlRoot);
    }
    // Reached only after a break, with id set to the image id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
