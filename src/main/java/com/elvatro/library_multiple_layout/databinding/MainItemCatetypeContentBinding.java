/*
 * Binds the main_item_catetype_content layout. Its ConstraintLayout root holds a
 * ShapeableImageView, a plain View and an ImageView that share the tvItemCateTypeContentMask
 * prefix, and a TextView title. inflate builds the tree and hands the root to bind. bind finds the
 * four children by ID in declaration order and constructs the binding only after all are found;
 * otherwise it throws, naming the first absent ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.library_multiple_layout.R;

public final class MainItemCatetypeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivItemCateTypeContent;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvItemCateTypeContentMask;

  @NonNull
  public final ImageView tvItemCateTypeContentMaskImg;

  @NonNull
  public final TextView tvItemCateTypeContentTitle;

  private MainItemCatetypeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivItemCateTypeContent,
      @NonNull View tvItemCateTypeContentMask, @NonNull ImageView tvItemCateTypeContentMaskImg,
      @NonNull TextView tvItemCateTypeContentTitle) {
    this.rootView = rootView;
    this.ivItemCateTypeContent = ivItemCateTypeContent;
    this.tvItemCateTypeContentMask = tvItemCateTypeContentMask;
    this.tvItemCateTypeContentMaskImg = tvItemCateTypeContentMaskImg;
    this.tvItemCateTypeContentTitle = tvItemCateTypeContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCatetypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCatetypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching disabled, so the root of the layout is returned; the optional
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_catetype_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCatetypeContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping construction, with id left on the ID
    // that failed. If tvItemCateTypeContentMaskImg is absent, id holds that ID and the title is
    // never searched.
    missingId: {
      id = R.id.ivItemCateTypeContent;
      // findChildViewById takes its return type from the assignment. A view with this ID whose
      // class is not a ShapeableImageView therefore fails with ClassCastException rather than
      // producing null.
      ShapeableImageView ivItemCateTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCateTypeContent == null) {
        break missingId;
      }

      id = R.id.tvItemCateTypeContentMask;
      View tvItemCateTypeContentMask = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeContentMask == null) {
        break missingId;
      }

      id = R.id.tvItemCateTypeContentMaskImg;
      ImageView tvItemCateTypeContentMaskImg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeContentMaskImg == null) {
        break missingId;
      }

      id = R.id.tvItemCateTypeContentTitle;
      TextView tvItemCateTypeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeContentTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MainItemCatetypeContentBinding((ConstraintLayout) rootView,
          ivItemCateTypeContent, tvItemCateTypeContentMask, tvItemCateTypeContentMaskImg,
          tvItemCateTypeContentTitle);
    }
    // The resource name makes the exception state which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
