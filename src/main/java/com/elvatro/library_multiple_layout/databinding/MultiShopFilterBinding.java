/*
 * Ties the multi_shop_filter layout, rooted in a FrameLayout, to its one required RecyclerView.
 * inflate passes the inflated root to bind, which finds the RecyclerView by id and builds the
 * instance or throws.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiShopFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvItemShopFilter;

  private MultiShopFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvItemShopFilter) {
    this.rootView = rootView;
    this.rvItemShopFilter = rvItemShopFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiShopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the call returns the layout's root, and the parent only supplies
   * layout params. addView needs the parent non-null when attaching.
   */
  @NonNull
  public static MultiShopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_shop_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiShopFilterBinding bind(@NonNull View rootView) {
    // One lookup, so a miss throws directly with the id's package:id/name resource name instead of
    // breaking out of a labeled block.
    int id = R.id.rvItemShopFilter;
    RecyclerView rvItemShopFilter = ViewBindings.findChildViewById(rootView, id);
    if (rvItemShopFilter == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast requires a FrameLayout root.
    return new MultiShopFilterBinding((FrameLayout) rootView, rvItemShopFilter);
  }
}
