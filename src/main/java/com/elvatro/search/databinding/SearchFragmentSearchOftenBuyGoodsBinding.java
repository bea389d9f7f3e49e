/*
 * Holds typed references to the views of the layout search_fragment_search_often_buy_goods: an app
 * bar inside a coordinator, four included brand item layouts, a header row of icon and text views,
 * two RecyclerViews and a SmartRefreshLayout. Both inflate overloads end in bind, which looks up
 * each view by id in a fixed order and stops at the first one that is missing. The four included
 * layouts are exposed as nested SearchOftenBuyBrandItemBinding objects rather than as bare views.
 * Only bind creates instances, so every field is non-null once a binding exists.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.search.R;

public final class SearchFragmentSearchOftenBuyGoodsBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final ConstraintLayout clBrandView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Nested binding for the layout included under R.id.includeBrandFour, so its child views are
   * reached through this object and not through fields of this class. The four include fields are
   * declared in alphabetical order of their names, not in numeric order.
   */
  @NonNull
  public final SearchOftenBuyBrandItemBinding includeBrandFour;

  @NonNull
  public final SearchOftenBuyBrandItemBinding includeBrandOne;

  @NonNull
  public final SearchOftenBuyBrandItemBinding includeBrandThree;

  @NonNull
  public final SearchOftenBuyBrandItemBinding includeBrandTwo;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final FontIconView ivOftenBuyBack;

  @NonNull
  public final FontIconView ivOftenBuyCart;

  @NonNull
  public final FontIconView ivOftenBuyCartMsg;

  @NonNull
  public final FontIconView ivOftenBuyCartSearch;

  /**
   * 分类过滤列表
   */
  @NonNull
  public final RecyclerView recOftenBuyGoodsFilter;

  /**
   * 常购商品列表
   */
  @NonNull
  public final RecyclerView recOftenBuyGoodsList;

  /**
   * 刷新SmartRefresh
   */
  @NonNull
  public final SmartRefreshLayout refreshSearchOftenBuyGoods;

  @NonNull
  public final LinearLayout rlTopTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOftenBuyCartNum;

  @NonNull
  public final TextView tvOftenBuyMessage;

  @NonNull
  public final TextView tvOftenBuyTitle;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Declared last but passed first to the constructor. getRoot returns it as a ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind: several parameters share a type, so swapping two of them would still compile but
   * would bind the wrong views.
   */
  private SearchFragmentSearchOftenBuyGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clBrand,
      @NonNull ConstraintLayout clBrandView, @NonNull CoordinatorLayout coordinator,
      @NonNull SearchOftenBuyBrandItemBinding includeBrandFour,
      @NonNull SearchOftenBuyBrandItemBinding includeBrandOne,
      @NonNull SearchOftenBuyBrandItemBinding includeBrandThree,
      @NonNull SearchOftenBuyBrandItemBinding includeBrandTwo, @NonNull ImageView ivArrow2,
      @NonNull FontIconView ivOftenBuyBack, @NonNull FontIconView ivOftenBuyCart,
      @NonNull FontIconView ivOftenBuyCartMsg, @NonNull FontIconView ivOftenBuyCartSearch,
      @NonNull RecyclerView recOftenBuyGoodsFilter, @NonNull RecyclerView recOftenBuyGoodsList,
      @NonNull SmartRefreshLayout refreshSearchOftenBuyGoods, @NonNull LinearLayout rlTopTitle,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvOftenBuyCartNum,
      @NonNull TextView tvOftenBuyMessage, @NonNull TextView tvOftenBuyTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clBrand = clBrand;
    this.clBrandView = clBrandView;
    this.coordinator = coordinator;
    this.includeBrandFour = includeBrandFour;
    this.includeBrandOne = includeBrandOne;
    this.includeBrandThree = includeBrandThree;
    this.includeBrandTwo = includeBrandTwo;
    this.ivArrow2 = ivArrow2;
    this.ivOftenBuyBack = ivOftenBuyBack;
    this.ivOftenBuyCart = ivOftenBuyCart;
    this.ivOftenBuyCartMsg = ivOftenBuyCartMsg;
    this.ivOftenBuyCartSearch = ivOftenBuyCartSearch;
    this.recOftenBuyGoodsFilter = recOftenBuyGoodsFilter;
    this.recOftenBuyGoodsList = recOftenBuyGoodsList;
    this.refreshSearchOftenBuyGoods = refreshSearchOftenBuyGoods;
    this.rlTopTitle = rlTopTitle;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOftenBuyCartNum = tvOftenBuyCartNum;
    this.tvOftenBuyMessage = tvOftenBuyMessage;
    this.tvOftenBuyTitle = tvOftenBuyTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, exactly as the one-argument overload of the
    // class binding does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. The root is added to
    // parent afterwards only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.search_fragment_search_often_buy_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and control breaks out
    // of the block, id names exactly that view. The lookups run in field order. For example, if
    // appbar is found but clBrand is not, id equals R.id.clBrand and no later view is looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clBrand;
      ConstraintLayout clBrand = ViewBindings.findChildViewById(rootView, id);
      if (clBrand == null) {
        break missingId;
      }

      id = R.id.clBrandView;
      ConstraintLayout clBrandView = ViewBindings.findChildViewById(rootView, id);
      if (clBrandView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.includeBrandFour;
      // The included view is fetched as a plain View because its root type belongs to the included
      // layout. It is wrapped by SearchOftenBuyBrandItemBinding.bind before the next lookup, so a
      // failure inside that call surfaces before the remaining ids are checked.
      View includeBrandFour = ViewBindings.findChildViewById(rootView, id);
      if (includeBrandFour == null) {
        break missingId;
      }
      SearchOftenBuyBrandItemBinding binding_includeBrandFour = SearchOftenBuyBrandItemBinding.bind(includeBrandFour);

      id = R.id.includeBrandOne;
      View includeBrandOne = ViewBindings.findChildViewById(rootView, id);
      if (includeBrandOne == null) {
        break missingId;
      }
      SearchOftenBuyBrandItemBinding binding_includeBrandOne = SearchOftenBuyBrandItemBinding.bind(includeBrandOne);

      id = R.id.includeBrandThree;
      View includeBrandThree = ViewBindings.findChildViewById(rootView, id);
      if (includeBrandThree == null) {
        break missingId;
      }
      SearchOftenBuyBrandItemBinding binding_includeBrandThree = SearchOftenBuyBrandItemBinding.bind(includeBrandThree);

      id = R.id.includeBrandTwo;
      View includeBrandTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeBrandTwo == null) {
        break missingId;
      }
      SearchOftenBuyBrandItemBinding binding_includeBrandTwo = SearchOftenBuyBrandItemBinding.bind(includeBrandTwo);

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivOftenBuyBack;
      FontIconView ivOftenBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOftenBuyBack == null) {
        break missingId;
      }

      id = R.id.ivOftenBuyCart;
      FontIconView ivOftenBuyCart = ViewBindings.findChildViewById(rootView, id);
      if (ivOftenBuyCart == null) {
        break missingId;
      }

      id = R.id.ivOftenBuyCartMsg;
      FontIconView ivOftenBuyCartMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivOftenBuyCartMsg == null) {
        break missingId;
      }

      id = R.id.ivOftenBuyCartSearch;
      FontIconView ivOftenBuyCartSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivOftenBuyCartSearch == null) {
        break missingId;
      }

      id = R.id.recOftenBuyGoodsFilter;
      RecyclerView recOftenBuyGoodsFilter = ViewBindings.findChildViewById(rootView, id);
      if (recOftenBuyGoodsFilter == null) {
        break missingId;
      }

      id = R.id.recOftenBuyGoodsList;
      RecyclerView recOftenBuyGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (recOftenBuyGoodsList == null) {
        break missingId;
      }

      id = R.id.refreshSearchOftenBuyGoods;
      // Like every other lookup here, this one only needs the view to be somewhere beneath the
      // root, at any depth.
      SmartRefreshLayout refreshSearchOftenBuyGoods = ViewBindings.findChildViewById(rootView, id);
      if (refreshSearchOftenBuyGoods == null) {
        break missingId;
      }

      id = R.id.rlTopTitle;
      LinearLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOftenBuyCartNum;
      TextView tvOftenBuyCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenBuyCartNum == null) {
        break missingId;
      }

      id = R.id.tvOftenBuyMessage;
      TextView tvOftenBuyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenBuyMessage == null) {
        break missingId;
      }

      id = R.id.tvOftenBuyTitle;
      TextView tvOftenBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenBuyTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new SearchFragmentSearchOftenBuyGoodsBinding((ConstraintLayout) rootView, appbar,
          clBrand, clBrandView, coordinator, binding_includeBrandFour, binding_includeBrandOne,
          binding_includeBrandThree, binding_includeBrandTwo, ivArrow2, ivOftenBuyBack,
          ivOftenBuyCart, ivOftenBuyCartMsg, ivOftenBuyCartSearch, recOftenBuyGoodsFilter,
          recOftenBuyGoodsList, refreshSearchOftenBuyGoods, rlTopTitle, tvMore, tvName,
          tvOftenBuyCartNum, tvOftenBuyMessage, tvOftenBuyTitle, viewStatusBar);
    }
    // getResourceName turns the failing id into its full resource name for the message. The error
    // is thrown as a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
