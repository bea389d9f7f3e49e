/*
 * Binds the activity_brand_store_home layout. inflate loads it, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up the content FrameLayout and the bottom
 * RecyclerView by id and fails fast if either is absent. The returned object keeps the
 * ConstraintLayout root plus those two views in final fields, so callers reach them without
 * repeated lookups.
 */
package com.elvatro.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.brand.R;

public final class ActivityBrandStoreHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShopOuterContent;

  @NonNull
  public final RecyclerView rvShopOuterBottom;

  private ActivityBrandStoreHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShopOuterContent, @NonNull RecyclerView rvShopOuterBottom) {
    this.rootView = rootView;
    this.flShopOuterContent = flShopOuterContent;
    this.rvShopOuterBottom = rvShopOuterBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false so this returns the
    // inflated root rather than parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_brand_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandStoreHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was not
      // found; with rvShopOuterBottom missing, id is left at R.id.rvShopOuterBottom and that name
      // goes into the message.
      id = R.id.flShopOuterContent;
      FrameLayout flShopOuterContent = ViewBindings.findChildViewById(rootView, id);
      if (flShopOuterContent == null) {
        break missingId;
      }

      id = R.id.rvShopOuterBottom;
      RecyclerView rvShopOuterBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvShopOuterBottom == null) {
        break missingId;
      }

      return new ActivityBrandStoreHomeBinding((ConstraintLayout) rootView, flShopOuterContent,
          rvShopOuterBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
