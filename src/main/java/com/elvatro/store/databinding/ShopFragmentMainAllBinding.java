/*
 * Wraps one inflated instance of the shop_fragment_main_all layout, whose root must be a
 * ConstraintLayout, and keeps final references to ten of its descendant views so callers need no
 * findViewById calls. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks up
 * every referenced view once, in a fixed order, and throws if any is absent, so a constructed
 * binding never holds a null field. The references are set only in the private constructor, so
 * they stay tied to the view tree they came from.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SearchView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.store.R;

/**
 * Each public field points at one view inside the tree returned by getRoot; the binding creates
 * none of these views itself and only keeps the ones bind found.
 */
public final class ShopFragmentMainAllBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract hands back the concrete
   * ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivFragmentShopMainAllBack;

  @NonNull
  public final ImageView ivFragmentShopMainAllBg;

  @NonNull
  public final FontIconView ivFragmentShopMainAllCart;

  @NonNull
  public final FontIconView ivFragmentShopMainAllOpt;

  @NonNull
  public final SmartRefreshLayout refreshFragmentShopMainAll;

  @NonNull
  public final RecyclerView rvFragmentShopMainAll;

  @NonNull
  public final RecyclerView rvFragmentShopMainAllFilter;

  @NonNull
  public final SearchView svFragmentShopMainAllSearch;

  @NonNull
  public final View viewFragmentShopMainAllSearchBg;

  @NonNull
  public final View viewStatusBar;

  private ShopFragmentMainAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivFragmentShopMainAllBack, @NonNull ImageView ivFragmentShopMainAllBg,
      @NonNull FontIconView ivFragmentShopMainAllCart, @NonNull FontIconView ivFragmentShopMainAllOpt,
      @NonNull SmartRefreshLayout refreshFragmentShopMainAll,
      @NonNull RecyclerView rvFragmentShopMainAll, @NonNull RecyclerView rvFragmentShopMainAllFilter,
      @NonNull SearchView svFragmentShopMainAllSearch,
      @NonNull View viewFragmentShopMainAllSearchBg, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivFragmentShopMainAllBack = ivFragmentShopMainAllBack;
    this.ivFragmentShopMainAllBg = ivFragmentShopMainAllBg;
    this.ivFragmentShopMainAllCart = ivFragmentShopMainAllCart;
    this.ivFragmentShopMainAllOpt = ivFragmentShopMainAllOpt;
    this.refreshFragmentShopMainAll = refreshFragmentShopMainAll;
    this.rvFragmentShopMainAll = rvFragmentShopMainAll;
    this.rvFragmentShopMainAllFilter = rvFragmentShopMainAllFilter;
    this.svFragmentShopMainAllSearch = svFragmentShopMainAllSearch;
    this.viewFragmentShopMainAllSearchBg = viewFragmentShopMainAllSearchBg;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentMainAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentMainAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater still use parent to build the root's layout params while the
    // attach step happens below under this method's control.
    View root = inflater.inflate(R.layout.shop_fragment_main_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ShopFragmentMainAllBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A successful pass returns from inside this labelled block, so the code after it runs only
    // when a break left id holding a missing view's id.
    missingId: {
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

      id = R.id.viewFragmentShopMainAllSearchBg;
      View viewFragmentShopMainAllSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentShopMainAllSearchBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new ShopFragmentMainAllBinding((ConstraintLayout) rootView,
          ivFragmentShopMainAllBack, ivFragmentShopMainAllBg, ivFragmentShopMainAllCart,
          ivFragmentShopMainAllOpt, refreshFragmentShopMainAll, rvFragmentShopMainAll,
          rvFragmentShopMainAllFilter, svFragmentShopMainAllSearch, viewFragmentShopMainAllSearchBg,
          viewStatusBar);
    }
    // Turns the numeric id into the package:type/entry name that getResourceName returns, so the
    // message names the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind, and both inflate overloads that call it,
    // never yield a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
