/*
 * Ties the multi_shop_business_time layout, a FrameLayout root, to its one required TextView.
 * inflate hands the inflated root to bind, which finds the TextView by id and builds the instance
 * or throws.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiShopBusinessTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemShopBusinessTime;

  private MultiShopBusinessTimeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemShopBusinessTime) {
    this.rootView = rootView;
    this.tvItemShopBusinessTime = tvItemShopBusinessTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiShopBusinessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns the layout's root. Attaching is then done by
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static MultiShopBusinessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_shop_business_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiShopBusinessTimeBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed: a miss throws at once, naming the id by its
    // package:id/name resource name.
    int id = R.id.tvItemShopBusinessTime;
    TextView tvItemShopBusinessTime = ViewBindings.findChildViewById(rootView, id);
    if (tvItemShopBusinessTime == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast requires a FrameLayout root.
    return new MultiShopBusinessTimeBinding((FrameLayout) rootView, tvItemShopBusinessTime);
  }
}
