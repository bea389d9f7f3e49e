/*
 * Turns the coupon_fragment_vp_inner_mine layout into a view tree and keeps typed references to
 * its parts. Both inflate overloads hand the tree to bind, which requires a SmartRefreshLayout
 * root containing a RecyclerView with id rvFragmentVpCouponInnerMine. bind returns a holder with
 * final fields only when that child is found and throws otherwise.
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

public final class CouponFragmentVpInnerMineBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the same view as rootView: the root cast to SmartRefreshLayout is stored in both
   * fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshFragmentVpCouponInnerMine;

  @NonNull
  public final RecyclerView rvFragmentVpCouponInnerMine;

  private CouponFragmentVpInnerMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshFragmentVpCouponInnerMine,
      @NonNull RecyclerView rvFragmentVpCouponInnerMine) {
    this.rootView = rootView;
    this.refreshFragmentVpCouponInnerMine = refreshFragmentVpCouponInnerMine;
    this.rvFragmentVpCouponInnerMine = rvFragmentVpCouponInnerMine;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentVpInnerMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentVpInnerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, whether or
    // not a parent was given.
    View root = inflater.inflate(R.layout.coupon_fragment_vp_inner_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentVpInnerMineBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    SmartRefreshLayout refreshFragmentVpCouponInnerMine = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvFragmentVpCouponInnerMine;
      RecyclerView rvFragmentVpCouponInnerMine = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentVpCouponInnerMine == null) {
        break missingId;
      }

      return new CouponFragmentVpInnerMineBinding((SmartRefreshLayout) rootView,
          refreshFragmentVpCouponInnerMine, rvFragmentVpCouponInnerMine);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
