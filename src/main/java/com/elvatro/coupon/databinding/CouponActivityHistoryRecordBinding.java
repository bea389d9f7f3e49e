/*
 * Gives typed access to six required views of the coupon_activity_history_record layout, using the
 * same inflate-then-bind path. inflate builds the tree and hands its root to bind, which looks up
 * each id in a fixed order and throws on the first absent one, so a returned instance has no null
 * fields. The root must be a ConstraintLayout because bind casts it.
 */
package com.elvatro.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.coupon.R;

/**
 * All fields are final and set only through the private constructor, which bind calls only after
 * every lookup succeeded.
 */
public final class CouponActivityHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivCouponHistoryTitleBack;

  @NonNull
  public final RecyclerView rvCouponHistory;

  /**
   * Looked up under R.id.smart as the common widget SmartRefreshLayout. The assignment in bind
   * fails with ClassCastException if that id belongs to another view type.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final CommonTabLayout tabCouponHistory;

  @NonNull
  public final View viewCouponHistoryTitleBg;

  @NonNull
  public final View viewStatusBar;

  private CouponActivityHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivCouponHistoryTitleBack, @NonNull RecyclerView rvCouponHistory,
      @NonNull SmartRefreshLayout smart, @NonNull CommonTabLayout tabCouponHistory,
      @NonNull View viewCouponHistoryTitleBg, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivCouponHistoryTitleBack = ivCouponHistoryTitleBack;
    this.rvCouponHistory = rvCouponHistory;
    this.smart = smart;
    this.tabCouponHistory = tabCouponHistory;
    this.viewCouponHistoryTitleBg = viewCouponHistoryTitleBg;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return is the layout's own root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.coupon_activity_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityHistoryRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id names the lookup that failed. For example, a tree lacking rvCouponHistory
    // stops at the second step with id equal to R.id.rvCouponHistory.
    missingId: {
      id = R.id.ivCouponHistoryTitleBack;
      FontIconView ivCouponHistoryTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponHistoryTitleBack == null) {
        break missingId;
      }

      id = R.id.rvCouponHistory;
      RecyclerView rvCouponHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponHistory == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tabCouponHistory;
      CommonTabLayout tabCouponHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabCouponHistory == null) {
        break missingId;
      }

      id = R.id.viewCouponHistoryTitleBg;
      View viewCouponHistoryTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponHistoryTitleBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new CouponActivityHistoryRecordBinding((ConstraintLayout) rootView,
          ivCouponHistoryTitleBack, rvCouponHistory, smart, tabCouponHistory,
          viewCouponHistoryTitleBg, viewStatusBar);
    }
    // Converts that id to its full resource name for the NullPointerException message. No view
    // after the first missing one is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
