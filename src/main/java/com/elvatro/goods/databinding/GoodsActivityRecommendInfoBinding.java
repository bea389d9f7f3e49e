/*
 * Binds the recommendation info screen's layout: its header, the refreshable RecyclerView list,
 * the empty-state LinearLayout and the bottom bar with selection, cart and submit views. inflate
 * builds R.layout.goods_activity_recommend_info and passes the root to bind. bind resolves each
 * child by id in declaration order, takes clShopView from the root itself, and calls the private
 * constructor only when nothing is missing. Otherwise it throws a NullPointerException with the
 * resource name of the first absent id.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.goods.R;

public final class GoodsActivityRecommendInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView btnSearchBack;

  /**
   * This is the same object as the one returned by getRoot, because bind fills it from rootView
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clShopView;

  @NonNull
  public final ImageView ivAllGoodsSelect;

  @NonNull
  public final ImageView ivGoCart;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlBottomClick;

  @NonNull
  public final RecyclerView rvRecommendGoodslist;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvGoodsNumMsg;

  @NonNull
  public final TextView tvMoreRecommendOrder;

  @NonNull
  public final TextView tvSearchGoodsCartNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSearchHead;

  @NonNull
  public final View viewStatusBar;

  /**
   * Receives the root twice, once as rootView and once as clShopView; only bind calls it, after
   * every required view was found.
   */
  private GoodsActivityRecommendInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView btnSearchBack, @NonNull ConstraintLayout clShopView,
      @NonNull ImageView ivAllGoodsSelect, @NonNull ImageView ivGoCart,
      @NonNull LinearLayout llNoData, @NonNull RelativeLayout rlBottomClick,
      @NonNull RecyclerView rvRecommendGoodslist, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAllSelect, @NonNull TextView tvCartNum, @NonNull TextView tvGoodsNumMsg,
      @NonNull TextView tvMoreRecommendOrder, @NonNull TextView tvSearchGoodsCartNum,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull View viewSearchHead,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnSearchBack = btnSearchBack;
    this.clShopView = clShopView;
    this.ivAllGoodsSelect = ivAllGoodsSelect;
    this.ivGoCart = ivGoCart;
    this.llNoData = llNoData;
    this.rlBottomClick = rlBottomClick;
    this.rvRecommendGoodslist = rvRecommendGoodslist;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvCartNum = tvCartNum;
    this.tvGoodsNumMsg = tvGoodsNumMsg;
    this.tvMoreRecommendOrder = tvMoreRecommendOrder;
    this.tvSearchGoodsCartNum = tvSearchGoodsCartNum;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.viewSearchHead = viewSearchHead;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root, not the parent, is returned; attaching
    // is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_activity_recommend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityRecommendInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup so a break carries the failing id to the message below.
    // For example, if tvCartNum is absent, the checks stop right after tvAllSelect is found, and
    // the error names tvCartNum.
    missingId: {
      id = R.id.btnSearchBack;
      FontIconView btnSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBack == null) {
        break missingId;
      }

      // No lookup here: findChildViewById does not match the root view itself, so clShopView is
      // taken directly from rootView, and this cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout clShopView = (ConstraintLayout) rootView;

      id = R.id.ivAllGoodsSelect;
      ImageView ivAllGoodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllGoodsSelect == null) {
        break missingId;
      }

      id = R.id.ivGoCart;
      ImageView ivGoCart = ViewBindings.findChildViewById(rootView, id);
      if (ivGoCart == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rlBottomClick;
      RelativeLayout rlBottomClick = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomClick == null) {
        break missingId;
      }

      id = R.id.rvRecommendGoodslist;
      RecyclerView rvRecommendGoodslist = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGoodslist == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout is the app's own widget class; a view with this id declared as another
      // class would fail the cast made on assignment.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumMsg;
      TextView tvGoodsNumMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumMsg == null) {
        break missingId;
      }

      id = R.id.tvMoreRecommendOrder;
      TextView tvMoreRecommendOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecommendOrder == null) {
        break missingId;
      }

      id = R.id.tvSearchGoodsCartNum;
      TextView tvSearchGoodsCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsCartNum == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewSearchHead;
      View viewSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHead == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Passes the root both as rootView and as clShopView, so the two references always point to
      // one view.
      return new GoodsActivityRecommendInfoBinding((ConstraintLayout) rootView, btnSearchBack,
          clShopView, ivAllGoodsSelect, ivGoCart, llNoData, rlBottomClick, rvRecommendGoodslist,
          smartRefreshLayout, tvAllSelect, tvCartNum, tvGoodsNumMsg, tvMoreRecommendOrder,
          tvSearchGoodsCartNum, tvSubmit, tvTime, viewSearchHead, viewStatusBar);
    }
    // Reached only by a break; getResourceName turns the int id into its package:id/name form and
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
