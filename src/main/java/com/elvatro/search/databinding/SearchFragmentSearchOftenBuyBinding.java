/*
 * Binds a layout whose ConstraintLayout root holds an ImageView, four FontIconViews, a
 * SlidingTabLayout, two TextViews, a plain View and a ViewPager. inflate creates the tree and
 * passes the root to bind, which looks up all ten children by id in the declared order and hands
 * them to the private constructor. The first child not found stops the lookups and is named in a
 * NullPointerException, so a returned binding always has every field set.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.search.R;

/**
 * A view binding for the layout 'search_fragment_search_often_buy.xml'. An instance can be
 * retrieved via {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class SearchFragmentSearchOftenBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodShopHomeBg;

  @NonNull
  public final FontIconView ivOftenBuyBack;

  @NonNull
  public final FontIconView ivOftenBuyCart;

  @NonNull
  public final FontIconView ivOftenBuyCartMsg;

  @NonNull
  public final FontIconView ivOftenBuyCartSearch;

  // bind requires the view under this id to be a SlidingTabLayout from the imported tab library.
  @NonNull
  public final SlidingTabLayout tabOftenBuy;

  @NonNull
  public final TextView tvOftenBuyCartNum;

  @NonNull
  public final TextView tvOftenBuyTitle;

  // Plain View type, so any widget with this id satisfies bind.
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vpOftenBuy;

  private SearchFragmentSearchOftenBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodShopHomeBg, @NonNull FontIconView ivOftenBuyBack,
      @NonNull FontIconView ivOftenBuyCart, @NonNull FontIconView ivOftenBuyCartMsg,
      @NonNull FontIconView ivOftenBuyCartSearch, @NonNull SlidingTabLayout tabOftenBuy,
      @NonNull TextView tvOftenBuyCartNum, @NonNull TextView tvOftenBuyTitle,
      @NonNull View viewStatusBar, @NonNull ViewPager vpOftenBuy) {
    this.rootView = rootView;
    this.ivGoodShopHomeBg = ivGoodShopHomeBg;
    this.ivOftenBuyBack = ivOftenBuyBack;
    this.ivOftenBuyCart = ivOftenBuyCart;
    this.ivOftenBuyCartMsg = ivOftenBuyCartMsg;
    this.ivOftenBuyCartSearch = ivOftenBuyCartSearch;
    this.tabOftenBuy = tabOftenBuy;
    this.tvOftenBuyCartNum = tvOftenBuyCartNum;
    this.tvOftenBuyTitle = tvOftenBuyTitle;
    this.viewStatusBar = viewStatusBar;
    this.vpOftenBuy = vpOftenBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches only when asked and
    // dereferences parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.search_fragment_search_often_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so at a break it holds the id that failed. For
    // example, with tabOftenBuy absent but the five earlier views present, the break after the
    // sixth lookup leaves id as R.id.tabOftenBuy and the remaining four lookups never run.
    missingId: {
      id = R.id.ivGoodShopHomeBg;
      // The generic return type is inferred as ImageView from this declaration, so a view of
      // another type here throws ClassCastException.
      ImageView ivGoodShopHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodShopHomeBg == null) {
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

      id = R.id.tabOftenBuy;
      SlidingTabLayout tabOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (tabOftenBuy == null) {
        break missingId;
      }

      id = R.id.tvOftenBuyCartNum;
      TextView tvOftenBuyCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenBuyCartNum == null) {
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

      id = R.id.vpOftenBuy;
      ViewPager vpOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (vpOftenBuy == null) {
        break missingId;
      }

      // All ten lookups succeeded to get here; the cast fails if the root is not a
      // ConstraintLayout.
      return new SearchFragmentSearchOftenBuyBinding((ConstraintLayout) rootView, ivGoodShopHomeBg,
          ivOftenBuyBack, ivOftenBuyCart, ivOftenBuyCartMsg, ivOftenBuyCartSearch, tabOftenBuy,
          tvOftenBuyCartNum, tvOftenBuyTitle, viewStatusBar, vpOftenBuy);
    }
    // Gives a readable name such as "com.elvatro.search:id/vpOftenBuy" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
