/*
 * Binds the views of the shop_fragment_main_close layout to final, typed fields. inflate builds
 * the tree, and bind finds each required child by id and passes them to the private constructor.
 * bind throws on the first missing child, so a built instance never holds a null view; getRoot
 * returns the top-level ConstraintLayout.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.store.R;

/**
 * All references are final and set once; bind is the only path that creates an instance.
 */
public final class ShopFragmentMainCloseBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this was null-checked in bind before the constructor ran.
   */
  @NonNull
  public final ConstraintLayout clFragmentShopMainCloseTitleFollowBg;

  @NonNull
  public final MaxFlowLayout flowFragmentShopMainCloseTitleFollowTips;

  @NonNull
  public final FontIconView ivFragmentShopMainCloseBack;

  @NonNull
  public final ImageView ivFragmentShopMainCloseOpt;

  @NonNull
  public final ImageView ivFragmentShopMainCloseTitleFollowPic;

  @NonNull
  public final RecyclerView rvCloseStore;

  @NonNull
  public final SmartRefreshLayout smartCloseStore;

  @NonNull
  public final TextView tvFragmentShopMainCloseTitleFollowName;

  @NonNull
  public final AppCompatTextView tvFragmentShopMainCloseTitleFollowOpt;

  @NonNull
  public final View viewFragmentShopMainCloseTitleBg;

  @NonNull
  public final View viewFragmentShopMainCloseTitleFollowBg;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private and free of checks: it stores the views bind has already verified.
   */
  private ShopFragmentMainCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentShopMainCloseTitleFollowBg,
      @NonNull MaxFlowLayout flowFragmentShopMainCloseTitleFollowTips,
      @NonNull FontIconView ivFragmentShopMainCloseBack,
      @NonNull ImageView ivFragmentShopMainCloseOpt,
      @NonNull ImageView ivFragmentShopMainCloseTitleFollowPic,
      @NonNull RecyclerView rvCloseStore, @NonNull SmartRefreshLayout smartCloseStore,
      @NonNull TextView tvFragmentShopMainCloseTitleFollowName,
      @NonNull AppCompatTextView tvFragmentShopMainCloseTitleFollowOpt,
      @NonNull View viewFragmentShopMainCloseTitleBg,
      @NonNull View viewFragmentShopMainCloseTitleFollowBg, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clFragmentShopMainCloseTitleFollowBg = clFragmentShopMainCloseTitleFollowBg;
    this.flowFragmentShopMainCloseTitleFollowTips = flowFragmentShopMainCloseTitleFollowTips;
    this.ivFragmentShopMainCloseBack = ivFragmentShopMainCloseBack;
    this.ivFragmentShopMainCloseOpt = ivFragmentShopMainCloseOpt;
    this.ivFragmentShopMainCloseTitleFollowPic = ivFragmentShopMainCloseTitleFollowPic;
    this.rvCloseStore = rvCloseStore;
    this.smartCloseStore = smartCloseStore;
    this.tvFragmentShopMainCloseTitleFollowName = tvFragmentShopMainCloseTitleFollowName;
    this.tvFragmentShopMainCloseTitleFollowOpt = tvFragmentShopMainCloseTitleFollowOpt;
    this.viewFragmentShopMainCloseTitleBg = viewFragmentShopMainCloseTitleBg;
    this.viewFragmentShopMainCloseTitleFollowBg = viewFragmentShopMainCloseTitleFollowBg;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given container-derived layout params; the
   * caller adds it.
   */
  @NonNull
  public static ShopFragmentMainCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentMainCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching parent without adding
    // it; the optional add happens next.
    View root = inflater.inflate(R.layout.shop_fragment_main_close, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the add, a missing view throws while the root already sits in
    // parent.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; null is never returned.
   */
  @NonNull
  public static ShopFragmentMainCloseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Successful lookups fall through, a null breaks out, and the inner return makes the code
    // after the block reachable only on failure.
    missingId: {
      // The order of these lookups decides which id is reported: if rvCloseStore and
      // smartCloseStore are both absent, the message names rvCloseStore, since it is checked
      // first.
      id = R.id.clFragmentShopMainCloseTitleFollowBg;
      // The result is cast to the declared type, so a view with this id but a different class
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout clFragmentShopMainCloseTitleFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentShopMainCloseTitleFollowBg == null) {
        break missingId;
      }

      id = R.id.flowFragmentShopMainCloseTitleFollowTips;
      MaxFlowLayout flowFragmentShopMainCloseTitleFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (flowFragmentShopMainCloseTitleFollowTips == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainCloseBack;
      FontIconView ivFragmentShopMainCloseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainCloseBack == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainCloseOpt;
      ImageView ivFragmentShopMainCloseOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainCloseOpt == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainCloseTitleFollowPic;
      ImageView ivFragmentShopMainCloseTitleFollowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainCloseTitleFollowPic == null) {
        break missingId;
      }

      id = R.id.rvCloseStore;
      RecyclerView rvCloseStore = ViewBindings.findChildViewById(rootView, id);
      if (rvCloseStore == null) {
        break missingId;
      }

      id = R.id.smartCloseStore;
      SmartRefreshLayout smartCloseStore = ViewBindings.findChildViewById(rootView, id);
      if (smartCloseStore == null) {
        break missingId;
      }

      id = R.id.tvFragmentShopMainCloseTitleFollowName;
      TextView tvFragmentShopMainCloseTitleFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentShopMainCloseTitleFollowName == null) {
        break missingId;
      }

      id = R.id.tvFragmentShopMainCloseTitleFollowOpt;
      AppCompatTextView tvFragmentShopMainCloseTitleFollowOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentShopMainCloseTitleFollowOpt == null) {
        break missingId;
      }

      id = R.id.viewFragmentShopMainCloseTitleBg;
      View viewFragmentShopMainCloseTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentShopMainCloseTitleBg == null) {
        break missingId;
      }

      id = R.id.viewFragmentShopMainCloseTitleFollowBg;
      View viewFragmentShopMainCloseTitleFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentShopMainCloseTitleFollowBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ShopFragmentMainCloseBinding((ConstraintLayout) rootView,
          clFragmentShopMainCloseTitleFollowBg, flowFragmentShopMainCloseTitleFollowTips,
          ivFragmentShopMainCloseBack, ivFragmentShopMainCloseOpt,
          ivFragmentShopMainCloseTitleFollowPic, rvCloseStore, smartCloseStore,
          tvFragmentShopMainCloseTitleFollowName, tvFragmentShopMainCloseTitleFollowOpt,
          viewFragmentShopMainCloseTitleBg, viewFragmentShopMainCloseTitleFollowBg, viewStatusBar);
    }
    // id holds the last id tried, which is the missing one, and it is expanded to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, which is what callers must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
