/*
 * Inflates the coupon_include_center_type_filter layout and holds its FrameLayout root and its
 * single RecyclerView. The inflate overloads only produce the view tree, and bind does the
 * checking: it looks up rvCouponIncludeCenterTypeFilter under the root and throws if that id is
 * absent, so every returned holder has both references set.
 */
package com.elvatro.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.coupon.R;

public final class CouponIncludeCenterTypeFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCouponIncludeCenterTypeFilter;

  private CouponIncludeCenterTypeFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCouponIncludeCenterTypeFilter) {
    this.rootView = rootView;
    this.rvCouponIncludeCenterTypeFilter = rvCouponIncludeCenterTypeFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponIncludeCenterTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponIncludeCenterTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached by addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_include_center_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponIncludeCenterTypeFilterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rvCouponIncludeCenterTypeFilter;
      RecyclerView rvCouponIncludeCenterTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponIncludeCenterTypeFilter == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, and a root that is not a
      // FrameLayout throws ClassCastException here.
      return new CouponIncludeCenterTypeFilterBinding((FrameLayout) rootView,
          rvCouponIncludeCenterTypeFilter);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
