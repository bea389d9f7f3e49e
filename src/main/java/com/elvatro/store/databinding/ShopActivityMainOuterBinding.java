/*
 * Exposes the content frame and bottom list of the shop_activity_main_outer layout as typed
 * fields. inflate builds the view tree and passes it to bind. bind requires both ids under the
 * root and a ConstraintLayout root before calling the private constructor. If either id is absent,
 * it throws with that id's resource name.
 */
package com.elvatro.store.databinding;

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

import com.elvatro.store.R;

public final class ShopActivityMainOuterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShopOuterContent;

  @NonNull
  public final RecyclerView rvShopOuterBottom;

  private ShopActivityMainOuterBinding(@NonNull ConstraintLayout rootView,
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
  public static ShopActivityMainOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityMainOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.shop_activity_main_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityMainOuterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // flShopOuterContent is checked first, so when both ids are absent the error names
      // flShopOuterContent and rvShopOuterBottom is never looked up.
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

      // The ConstraintLayout cast is first checked here, so any other root type throws
      // ClassCastException.
      return new ShopActivityMainOuterBinding((ConstraintLayout) rootView, flShopOuterContent,
          rvShopOuterBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
