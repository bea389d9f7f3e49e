/*
 * Wraps one inflated instance of the shop_fragment_main_all_coor layout, whose root must be a
 * DrawerLayout, and keeps final references to 24 of its descendant views, among them an
 * AppBarLayout, a CoordinatorLayout, three RecyclerViews and a SmartRefreshLayout. Creation
 * follows the same path as ShopFragmentMainAllBinding: either inflate overload inflates the layout
 * and hands its root to bind, or a caller passes an existing view to bind directly. bind resolves
 * the views one by one in alphabetical order of their field names and stops at the first one that
 * is missing, throwing with that view's resource name. Only a complete set of views reaches the
 * private constructor, so every public field is non-null once a binding exists.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.common.widget.SearchView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.store.R;

/**
 * Unlike ShopFragmentMainAllBinding, the root here is a DrawerLayout, so getRoot returns that type
 * and callers can use its drawer methods without casting.
 */
public final class ShopFragmentMainAllCoorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the DrawerLayout type declared
   * here.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Every public field is assigned once in the constructor from a view bind found and is never
   * replaced, so a freshly inflated layout needs a new binding rather than reusing this one.
   */
  @NonNull
  public final AppBarLayout barFragmentShopMainAllContentHead;

  @NonNull
  public final CoordinatorLayout clCouponContent;

  @NonNull
  public final ConstraintLayout clFragmentShopMainAllTitleFollowBg;

  @NonNull
  public final MaxFlowLayout flowFragmentShopMainAllTitleFollowTips;

  @NonNull
  public final FontIconView ivFragmentShopMainAllBack;

  @NonNull
  public final ImageView ivFragmentShopMainAllBg;

  @NonNull
  public final FontIconView ivFragmentShopMainAllCart;

  @NonNull
  public final FontIconView ivFragmentShopMainAllOpt;

  @NonNull
  public final ImageView ivFragmentShopMainAllTitleFollowPic;

  @NonNull
  public final LinearLayout layoutMainHeadAll;

  @NonNull
  public final LinearLayout layoutRightBottom;

  @NonNull
  public final ConstraintLayout layoutSideBarFiltrate;

  /**
   * bind only locates this and the other two RecyclerViews; no adapter or layout manager is set
   * anywhere in this class, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView recRightFiltrate;

  @NonNull
  public final SmartRefreshLayout refreshFragmentShopMainAll;

  @NonNull
  public final RecyclerView rvFragmentShopMainAll;

  @NonNull
  public final RecyclerView rvFragmentShopMainAllFilter;

  @NonNull
  public final SearchView svFragmentShopMainAllSearch;

  @NonNull
  public final TextView tvFragmentShopMainAllTitleFollowName;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields, so the layout's view with this
   * id must be that class or a subclass or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvFragmentShopMainAllTitleFollowOpt;

  @NonNull
  public final TextView tvSearchGoodsRightReset;

  @NonNull
  public final TextView tvSearchGoodsRightcConfirm;

  @NonNull
  public final View viewFragmentShopMainAllSearchBg;

  @NonNull
  public final View viewFragmentShopMainAllTitleFollowBg;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private so instances come only from bind, which has already checked every argument; several
   * parameters share a type (three RecyclerViews, three FontIconViews, three TextViews, three
   * Views), so swapping two in the call from bind would still compile but bind the wrong views.
   */
  private ShopFragmentMainAllCoorBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout barFragmentShopMainAllContentHead,
      @NonNull CoordinatorLayout clCouponContent,
      @NonNull ConstraintLayout clFragmentShopMainAllTitleFollowBg,
      @NonNull MaxFlowLayout flowFragmentShopMainAllTitleFollowTips,
      @NonNull FontIconView ivFragmentShopMainAllBack, @NonNull ImageView ivFragmentShopMainAllBg,
      @NonNull FontIconView ivFragmentShopMainAllCart, @NonNull FontIconView ivFragmentShopMainAllOpt,
      @NonNull ImageView ivFragmentShopMainAllTitleFollowPic, @NonNull LinearLayout layoutMainHeadAll,
      @NonNull LinearLayout layoutRightBottom, @NonNull ConstraintLayout layoutSideBarFiltrate,
      @NonNull RecyclerView recRightFiltrate,
      @NonNull SmartRefreshLayout refreshFragmentShopMainAll,
      @NonNull RecyclerView rvFragmentShopMainAll,
      @NonNull RecyclerView rvFragmentShopMainAllFilter, @NonNull SearchView svFragmentShopMainAllSearch,
      @NonNull TextView tvFragmentShopMainAllTitleFollowName,
      @NonNull AppCompatTextView tvFragmentShopMainAllTitleFollowOpt,
      @NonNull TextView tvSearchGoodsRightReset, @NonNull TextView tvSearchGoodsRightcConfirm,
      @NonNull View viewFragmentShopMainAllSearchBg,
      @NonNull View viewFragmentShopMainAllTitleFollowBg, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.barFragmentShopMainAllContentHead = barFragmentShopMainAllContentHead;
    this.clCouponContent = clCouponContent;
    this.clFragmentShopMainAllTitleFollowBg = clFragmentShopMainAllTitleFollowBg;
    this.flowFragmentShopMainAllTitleFollowTips = flowFragmentShopMainAllTitleFollowTips;
    this.ivFragmentShopMainAllBack = ivFragmentShopMainAllBack;
    this.ivFragmentShopMainAllBg = ivFragmentShopMainAllBg;
    this.ivFragmentShopMainAllCart = ivFragmentShopMainAllCart;
    this.ivFragmentShopMainAllOpt = ivFragmentShopMainAllOpt;
    this.ivFragmentShopMainAllTitleFollowPic = ivFragmentShopMainAllTitleFollowPic;
    this.layoutMainHeadAll = layoutMainHeadAll;
    this.layoutRightBottom = layoutRightBottom;
    this.layoutSideBarFiltrate = layoutSideBarFiltrate;
    this.recRightFiltrate = recRightFiltrate;
    this.refreshFragmentShopMainAll = refreshFragmentShopMainAll;
    this.rvFragmentShopMainAll = rvFragmentShopMainAll;
    this.rvFragmentShopMainAllFilter = rvFragmentShopMainAllFilter;
    this.svFragmentShopMainAllSearch = svFragmentShopMainAllSearch;
    this.tvFragmentShopMainAllTitleFollowName = tvFragmentShopMainAllTitleFollowName;
    this.tvFragmentShopMainAllTitleFollowOpt = tvFragmentShopMainAllTitleFollowOpt;
    this.tvSearchGoodsRightReset = tvSearchGoodsRightReset;
    this.tvSearchGoodsRightcConfirm = tvSearchGoodsRightcConfirm;
    this.viewFragmentShopMainAllSearchBg = viewFragmentShopMainAllSearchBg;
    this.viewFragmentShopMainAllTitleFollowBg = viewFragmentShopMainAllTitleFollowBg;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentMainAllCoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the DrawerLayout root gets no container layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentMainAllCoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater derive the root's layout params from parent while attaching
    // is done separately just below.
    View root = inflater.inflate(R.layout.shop_fragment_main_all_coor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate paths and by callers holding their own view, so all of them
    // get the same missing-view checks.
    return bind(root);
  }

  @NonNull
  public static ShopFragmentMainAllCoorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Success returns from inside this labelled block; reaching the code after it means a break
    // fired and id names the first missing view.
    missingId: {
      // Because the order is fixed, a layout missing several views reports only the first in this
      // sequence; for example, if clCouponContent and viewStatusBar are both absent, the message
      // names clCouponContent.
      id = R.id.barFragmentShopMainAllContentHead;
      AppBarLayout barFragmentShopMainAllContentHead = ViewBindings.findChildViewById(rootView, id);
      if (barFragmentShopMainAllContentHead == null) {
        break missingId;
      }

      id = R.id.clCouponContent;
      CoordinatorLayout clCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (clCouponContent == null) {
        break missingId;
      }

      id = R.id.clFragmentShopMainAllTitleFollowBg;
      ConstraintLayout clFragmentShopMainAllTitleFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentShopMainAllTitleFollowBg == null) {
        break missingId;
      }

      id = R.id.flowFragmentShopMainAllTitleFollowTips;
      MaxFlowLayout flowFragmentShopMainAllTitleFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (flowFragmentShopMainAllTitleFollowTips == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainAllBack;
      FontIconView ivFragmentShopMainAllBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainAllBack == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainAllBg;
      ImageView ivFragmentShopMainAllBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainAllBg == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainAllCart;
      FontIconView ivFragmentShopMainAllCart = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainAllCart == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainAllOpt;
      FontIconView ivFragmentShopMainAllOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainAllOpt == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainAllTitleFollowPic;
      ImageView ivFragmentShopMainAllTitleFollowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainAllTitleFollowPic == null) {
        break missingId;
      }

      id = R.id.layoutMainHeadAll;
      LinearLayout layoutMainHeadAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainHeadAll == null) {
        break missingId;
      }

      id = R.id.layoutRightBottom;
      LinearLayout layoutRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightBottom == null) {
        break missingId;
      }

      id = R.id.layoutSideBarFiltrate;
      ConstraintLayout layoutSideBarFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSideBarFiltrate == null) {
        break missingId;
      }

      id = R.id.recRightFiltrate;
      RecyclerView recRightFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (recRightFiltrate == null) {
        break missingId;
      }

      // Each view is searched for from the root rather than from its expected container, so bind
      // checks only that the id exists somewhere under the root, not which parent holds it.
      id = R.id.refreshFragmentShopMainAll;
      SmartRefreshLayout refreshFragmentShopMainAll = ViewBindings.findChildViewById(rootView, id);
      if (refreshFragmentShopMainAll == null) {
        break missingId;
      }

      id = R.id.rvFragmentShopMainAll;
      RecyclerView rvFragmentShopMainAll = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentShopMainAll == null) {
        break missingId;
      }

      id = R.id.rvFragmentShopMainAllFilter;
      RecyclerView rvFragmentShopMainAllFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentShopMainAllFilter == null) {
        break missingId;
      }

      id = R.id.svFragmentShopMainAllSearch;
      SearchView svFragmentShopMainAllSearch = ViewBindings.findChildViewById(rootView, id);
      if (svFragmentShopMainAllSearch == null) {
        break missingId;
      }

      id = R.id.tvFragmentShopMainAllTitleFollowName;
      TextView tvFragmentShopMainAllTitleFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentShopMainAllTitleFollowName == null) {
        break missingId;
      }

      id = R.id.tvFragmentShopMainAllTitleFollowOpt;
      AppCompatTextView tvFragmentShopMainAllTitleFollowOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentShopMainAllTitleFollowOpt == null) {
        break missingId;
      }

      id = R.id.tvSearchGoodsRightReset;
      TextView tvSearchGoodsRightReset = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsRightReset == null) {
        break missingId;
      }

      id = R.id.tvSearchGoodsRightcConfirm;
      TextView tvSearchGoodsRightcConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsRightcConfirm == null) {
        break missingId;
      }

      id = R.id.viewFragmentShopMainAllSearchBg;
      View viewFragmentShopMainAllSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentShopMainAllSearchBg == null) {
        break missingId;
      }

      id = R.id.viewFragmentShopMainAllTitleFollowBg;
      View viewFragmentShopMainAllTitleFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentShopMainAllTitleFollowBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a DrawerLayout; any other root type fails here with
      // ClassCastException after all 24 lookups have succeeded.
      return new ShopFragmentMainAllCoorBinding((DrawerLayout) rootView,
          barFragmentShopMainAllContentHead, clCouponContent, clFragmentShopMainAllTitleFollowBg,
          flowFragmentShopMainAllTitleFollowTips, ivFragmentShopMainAllBack, ivFragmentShopMainAllBg,
          ivFragmentShopMainAllCart, ivFragmentShopMainAllOpt, ivFragmentShopMainAllTitleFollowPic,
          layoutMainHeadAll, layoutRightBottom, layoutSideBarFiltrate, recRightFiltrate,
          refreshFragmentShopMainAll, rvFragmentShopMainAll, rvFragmentShopMainAllFilter,
          svFragmentShopMainAllSearch, tvFragmentShopMainAllTitleFollowName,
          tvFragmentShopMainAllTitleFollowOpt, tvSearchGoodsRightReset, tvSearchGoodsRightcConfirm,
          viewFragmentShopMainAllSearchBg, viewFragmentShopMainAllTitleFollowBg, viewStatusBar);
    }
    // Converts the id left by the break into its package:type/entry resource name so the message
    // names the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor the inflate overloads can hand
    // back a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
