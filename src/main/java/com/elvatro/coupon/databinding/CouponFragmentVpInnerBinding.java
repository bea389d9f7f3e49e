/*
 * Turns the coupon_fragment_vp_inner layout into a view tree and keeps typed references to its
 * parts. Both inflate overloads end in bind, which checks that the root is a SmartRefreshLayout
 * holding a RecyclerView with id rvFragmentVpCouponInner. bind then returns one holder whose
 * fields never change, or throws, so no half-filled holder is ever built. Callers use getRoot and
 * the public fields instead of repeated findViewById calls.
 */
package com.elvatro.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.coupon.R;

public final class CouponFragmentVpInnerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, because the layout's root is itself the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshFragmentVpCouponInner;

  @NonNull
  public final RecyclerView rvFragmentVpCouponInner;

  private CouponFragmentVpInnerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshFragmentVpCouponInner,
      @NonNull RecyclerView rvFragmentVpCouponInner) {
    this.rootView = rootView;
    this.refreshFragmentVpCouponInner = refreshFragmentVpCouponInner;
    this.rvFragmentVpCouponInner = rvFragmentVpCouponInner;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentVpInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentVpInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root, and addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_fragment_vp_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentVpInnerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    SmartRefreshLayout refreshFragmentVpCouponInner = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvFragmentVpCouponInner;
      RecyclerView rvFragmentVpCouponInner = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentVpCouponInner == null) {
        break missingId;
      }

      return new CouponFragmentVpInnerBinding((SmartRefreshLayout) rootView,
          refreshFragmentVpCouponInner, rvFragmentVpCouponInner);
    }
    // id still holds the lookup that failed, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
