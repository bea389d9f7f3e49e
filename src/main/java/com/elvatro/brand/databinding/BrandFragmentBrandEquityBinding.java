/*
 * Binds the brand_fragment_brand_equity layout: a ConstraintLayout root holding two FontIconViews,
 * a cart-count TextView, a SearchView, a RecyclerView, a SmartRefreshLayout, an image and a
 * LinearLayout for the no-data case, and a status bar view. inflate builds the tree and defers to
 * bind. bind resolves these nine child views by id in a fixed order, stops at the first absent one
 * and throws a NullPointerException that names it. A successful bind stores every view in a final
 * field, so one instance serves the layout as long as that view tree lives.
 */
package com.elvatro.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.brand.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SearchView;
import com.elvatro.common.widget.SmartRefreshLayout;

public final class BrandFragmentBrandEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final FontIconView ivCart;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final SearchView svBrand;

  @NonNull
  public final TextView tvCartNum;

  /**
   * Typed as plain View, so a view of any class under R.id.viewStatusBar binds without a cast
   * failure.
   */
  @NonNull
  public final View viewStatusBar;

  private BrandFragmentBrandEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivBack, @NonNull FontIconView ivCart, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llEmptyLayout, @NonNull RecyclerView rvEquity,
      @NonNull SmartRefreshLayout slRefresh, @NonNull SearchView svBrand,
      @NonNull TextView tvCartNum, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivNoData = ivNoData;
    this.llEmptyLayout = llEmptyLayout;
    this.rvEquity = rvEquity;
    this.slRefresh = slRefresh;
    this.svBrand = svBrand;
    this.tvCartNum = tvCartNum;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandFragmentBrandEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandFragmentBrandEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs because it casts that root; parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.brand_fragment_brand_equity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFragmentBrandEquityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, which is alphabetical by id name, and only the first missing
      // view is reported; if both ivBack and ivCart are absent the message names ivBack.
      id = R.id.ivBack;
      FontIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      FontIconView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llEmptyLayout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rvEquity;
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      // slRefresh and svBrand must be the com.elvatro.common.widget classes; a platform view of the
      // same name under this id fails the assignment.
      SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.svBrand;
      SearchView svBrand = ViewBindings.findChildViewById(rootView, id);
      if (svBrand == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a ViewGroup root of the wrong class with every
      // child present throws ClassCastException instead of the missing-view error.
      return new BrandFragmentBrandEquityBinding((ConstraintLayout) rootView, ivBack, ivCart,
          ivNoData, llEmptyLayout, rvEquity, slRefresh, svBrand, tvCartNum, viewStatusBar);
    }
    // Reached only through a break, with id holding the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
