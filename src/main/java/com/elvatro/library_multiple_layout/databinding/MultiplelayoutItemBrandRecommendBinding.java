/*
 * Holds typed references to the views of the brand-recommend item layout so callers avoid repeated
 * lookups. Callers either use one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind checks that each required child exists before
 * building the instance, so a constructed binding never holds a null view.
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

public final class MultiplelayoutItemBrandRecommendBinding implements ViewBinding {
  /**
   * Same object as multiplelayoutClick, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandRecommendImg;

  @NonNull
  public final ConstraintLayout multiplelayoutClick;

  @NonNull
  public final TextView tvBrandRecommendName;

  private MultiplelayoutItemBrandRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandRecommendImg, @NonNull ConstraintLayout multiplelayoutClick,
      @NonNull TextView tvBrandRecommendName) {
    this.rootView = rootView;
    this.ivBrandRecommendImg = ivBrandRecommendImg;
    this.multiplelayoutClick = multiplelayoutClick;
    this.tvBrandRecommendName = tvBrandRecommendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutItemBrandRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutItemBrandRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout params; the view is added by hand next, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.multiplelayout_item_brand_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutItemBrandRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id naming the first view not found.
    missingId: {
      id = R.id.ivBrandRecommendImg;
      ImageView ivBrandRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandRecommendImg == null) {
        break missingId;
      }

      // Not a lookup: the root itself is used, so bind needs a ConstraintLayout root and throws
      // ClassCastException otherwise.
      ConstraintLayout multiplelayoutClick = (ConstraintLayout) rootView;

      id = R.id.tvBrandRecommendName;
      TextView tvBrandRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRecommendName == null) {
        break missingId;
      }

      return new MultiplelayoutItemBrandRecommendBinding((ConstraintLayout) rootView,
          ivBrandRecommendImg, multiplelayoutClick, tvBrandRecommendName);
    }
    // getResourceName turns the int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
