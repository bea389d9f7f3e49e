/*
 * Ties the order_platform_goods_activity layout to typed, non-null fields for a FontIconView, a
 * RecyclerView, a TextView and a plain view. Both inflate overloads end in bind, which looks up
 * each child under the root and passes them to the private constructor, so a layout that lacks one
 * of these ids fails as soon as the binding is created.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

public final class OrderPlatformGoodsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivCollectBack;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final View viewStatusBar;

  private OrderPlatformGoodsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivCollectBack, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvCollectTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivCollectBack = ivCollectBack;
    this.rvGoods = rvGoods;
    this.tvCollectTitle = tvCollectTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPlatformGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static OrderPlatformGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed at false lets the parent supply layout params, while
    // inflate still returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.order_platform_goods_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPlatformGoodsActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and id still holds that view's id, so with rvGoods missing
    // the message names rvGoods and later views go unchecked.
    missingId: {
      id = R.id.ivCollectBack;
      FontIconView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OrderPlatformGoodsActivityBinding((ConstraintLayout) rootView, ivCollectBack,
          rvGoods, tvCollectTitle, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
