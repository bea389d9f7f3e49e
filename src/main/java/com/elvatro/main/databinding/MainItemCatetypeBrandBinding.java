/*
 * Binds the main_item_catetype_brand layout, a LinearLayout root with a ShapeableImageView and a
 * title text, to a holder whose final fields are set once by the private constructor. The two
 * static inflate forms create the view tree and route it through bind, which is also the entry
 * point for view trees that already exist.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.main.R;

public final class MainItemCatetypeBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivItemCateTypeBrand;

  @NonNull
  public final TextView tvItemCateTypeBrandTitle;

  private MainItemCatetypeBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivItemCateTypeBrand,
      @NonNull TextView tvItemCateTypeBrandTitle) {
    this.rootView = rootView;
    this.ivItemCateTypeBrand = ivItemCateTypeBrand;
    this.tvItemCateTypeBrandTitle = tvItemCateTypeBrandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCatetypeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCatetypeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_catetype_brand, parent, false);
    // Inflating with false and attaching by hand means the binding's root is always the inflated
    // layout itself; inflating with attach set would make the inflater return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCatetypeBrandBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivItemCateTypeBrand;
      // findChildViewById searches the views below rootView, not rootView itself, and its generic
      // result is cast to the declared type, so a view with this id but another class fails with a
      // ClassCastException.
      ShapeableImageView ivItemCateTypeBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCateTypeBrand == null) {
        break missingId;
      }

      id = R.id.tvItemCateTypeBrandTitle;
      TextView tvItemCateTypeBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeBrandTitle == null) {
        break missingId;
      }

      return new MainItemCatetypeBrandBinding((LinearLayout) rootView, ivItemCateTypeBrand,
          tvItemCateTypeBrandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
