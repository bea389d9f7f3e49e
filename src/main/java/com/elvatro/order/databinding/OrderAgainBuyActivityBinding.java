/*
 * Holds typed references to the views of the order_again_buy_activity layout, whose root is a
 * ConstraintLayout. Both inflate overloads route through bind, which checks each required view id
 * in turn and constructs the binding only after every lookup succeeds, so every public field is
 * non-null. A missing view ends in a NullPointerException that names its resource id, instead of a
 * null dereference later in the caller.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.order.R;

public final class OrderAgainBuyActivityBinding implements ViewBinding {
  /**
   * The outermost layout view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllGoodsSelect;

  @NonNull
  public final FontIconView ivCollectBack;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private OrderAgainBuyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAllGoodsSelect, @NonNull FontIconView ivCollectBack,
      @NonNull RecyclerView rvGoods, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAllSelect, @NonNull TextView tvCollectTitle, @NonNull TextView tvSubmit,
      @NonNull View viewBottomBg, @NonNull View viewSelect, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivAllGoodsSelect = ivAllGoodsSelect;
    this.ivCollectBack = ivCollectBack;
    this.rvGoods = rvGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvCollectTitle = tvCollectTitle;
    this.tvSubmit = tvSubmit;
    this.viewBottomBg = viewBottomBg;
    this.viewSelect = viewSelect;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static OrderAgainBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAgainBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater returning this layout's root instead of the parent,
    // and a non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.order_again_buy_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after any attach, through the same bind that external callers use.
    return bind(root);
  }

  /**
   * Needs a tree containing every id below; the result wraps rootView itself, so getRoot returns
   * the same view that was passed in.
   */
  @NonNull
  public static OrderAgainBuyActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each null result breaks out of this block to the throw below, with id still holding the id
    // that failed.
    missingId: {
      // Lookups follow field order; if ivCollectBack and viewSelect are both absent, the error
      // names ivCollectBack, because it is checked first.
      id = R.id.ivAllGoodsSelect;
      ImageView ivAllGoodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllGoodsSelect == null) {
        break missingId;
      }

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

      id = R.id.smartRefreshLayout;
      // findChildViewById is generic, so if this id belongs to a view of another type, the
      // assignment throws ClassCastException rather than yielding null.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here,
      // after all the child lookups have passed.
      return new OrderAgainBuyActivityBinding((ConstraintLayout) rootView, ivAllGoodsSelect,
          ivCollectBack, rvGoods, smartRefreshLayout, tvAllSelect, tvCollectTitle, tvSubmit,
          viewBottomBg, viewSelect, viewStatusBar);
    }
    // getResourceName converts the int id into a readable package:id/name form for the message, so
    // the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
