/*
 * Binds the views of the shop_fragment_main_cate layout to typed, final fields, so a screen can
 * reach each of them without looking it up again. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, bind looks up each required child by id, and the
 * constructor only stores what bind found. If any required child is missing, bind throws instead
 * of returning a partial object, so every field of a built instance holds a view. getRoot hands
 * back the top-level ConstraintLayout for the caller to place on screen.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.elvatro.common.widget.SearchView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.store.R;

/**
 * Instances cannot change: every reference is final and assigned once, and the only way to create
 * one is through bind.
 */
public final class ShopFragmentMainCateBinding implements ViewBinding {
  /**
   * The same view object that bind received, already cast to ConstraintLayout; getRoot returns it
   * without any further lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and each public field below were checked against null in bind before construction, so
   * none can be null on an instance.
   */
  @NonNull
  public final ConstraintLayout clFragmentShopMainCateTitleFollowBg;

  @NonNull
  public final MaxFlowLayout flowFragmentShopMainCateTitleFollowTips;

  @NonNull
  public final FontIconView ivFragmentShopMainCateBack;

  @NonNull
  public final ImageView ivFragmentShopMainCateBg;

  @NonNull
  public final FontIconView ivFragmentShopMainCateCart;

  @NonNull
  public final FontIconView ivFragmentShopMainCateOpt;

  @NonNull
  public final ImageView ivFragmentShopMainCateTitleFollowPic;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SmartRefreshLayout refreshFragmentShopMainCateRight;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RecyclerView rvFragmentShopMainCateLeft;

  @NonNull
  public final RecyclerView rvFragmentShopMainCateRight;

  @NonNull
  public final SearchView svFragmentShopMainCateSearch;

  @NonNull
  public final TextView tvFragmentShopMainCateTitleFollowName;

  @NonNull
  public final AppCompatTextView tvFragmentShopMainCateTitleFollowOpt;

  @NonNull
  public final View viewFragmentShopMainCateSearchBg;

  @NonNull
  public final View viewFragmentShopMainCateTitleFollowBg;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only caller; it runs no checks of its own and relies on bind having
   * verified every argument.
   */
  private ShopFragmentMainCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentShopMainCateTitleFollowBg,
      @NonNull MaxFlowLayout flowFragmentShopMainCateTitleFollowTips,
      @NonNull FontIconView ivFragmentShopMainCateBack, @NonNull ImageView ivFragmentShopMainCateBg,
      @NonNull FontIconView ivFragmentShopMainCateCart,
      @NonNull FontIconView ivFragmentShopMainCateOpt,
      @NonNull ImageView ivFragmentShopMainCateTitleFollowPic, @NonNull ImageView ivImage,
      @NonNull SmartRefreshLayout refreshFragmentShopMainCateRight,
      @NonNull RelativeLayout rlNodata, @NonNull RecyclerView rvFragmentShopMainCateLeft,
      @NonNull RecyclerView rvFragmentShopMainCateRight,
      @NonNull SearchView svFragmentShopMainCateSearch,
      @NonNull TextView tvFragmentShopMainCateTitleFollowName,
      @NonNull AppCompatTextView tvFragmentShopMainCateTitleFollowOpt,
      @NonNull View viewFragmentShopMainCateSearchBg,
      @NonNull View viewFragmentShopMainCateTitleFollowBg, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clFragmentShopMainCateTitleFollowBg = clFragmentShopMainCateTitleFollowBg;
    this.flowFragmentShopMainCateTitleFollowTips = flowFragmentShopMainCateTitleFollowTips;
    this.ivFragmentShopMainCateBack = ivFragmentShopMainCateBack;
    this.ivFragmentShopMainCateBg = ivFragmentShopMainCateBg;
    this.ivFragmentShopMainCateCart = ivFragmentShopMainCateCart;
    this.ivFragmentShopMainCateOpt = ivFragmentShopMainCateOpt;
    this.ivFragmentShopMainCateTitleFollowPic = ivFragmentShopMainCateTitleFollowPic;
    this.ivImage = ivImage;
    this.refreshFragmentShopMainCateRight = refreshFragmentShopMainCateRight;
    this.rlNodata = rlNodata;
    this.rvFragmentShopMainCateLeft = rvFragmentShopMainCateLeft;
    this.rvFragmentShopMainCateRight = rvFragmentShopMainCateRight;
    this.svFragmentShopMainCateSearch = svFragmentShopMainCateSearch;
    this.tvFragmentShopMainCateTitleFollowName = tvFragmentShopMainCateTitleFollowName;
    this.tvFragmentShopMainCateTitleFollowOpt = tvFragmentShopMainCateTitleFollowOpt;
    this.viewFragmentShopMainCateSearchBg = viewFragmentShopMainCateSearchBg;
    this.viewFragmentShopMainCateTitleFollowBg = viewFragmentShopMainCateTitleFollowBg;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the stored root, not a fresh inflation, so repeated calls give the identical view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params derived from a container and is not
   * attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ShopFragmentMainCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentMainCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets LayoutInflater build layout params
    // that suit the parent's type without adding the view yet; the add is done separately just
    // below.
    View root = inflater.inflate(R.layout.shop_fragment_main_cate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // the root is already attached to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and either returns a complete binding or throws; it
   * never returns null.
   */
  @NonNull
  public static ShopFragmentMainCateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Each lookup that succeeds falls through to the next one, and only a null result breaks out.
    // The return statement inside the block means the code after it runs only when a view is
    // missing.
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent the error names the
      // first one checked. For example, if both ivImage and rlNodata are missing, the message
      // names ivImage because its check comes earlier.
      id = R.id.clFragmentShopMainCateTitleFollowBg;
      // findChildViewById searches below rootView, and its result is cast to the declared variable
      // type. A view with the right id but the wrong class fails here with ClassCastException, not
      // with the missing-view message.
      ConstraintLayout clFragmentShopMainCateTitleFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentShopMainCateTitleFollowBg == null) {
        break missingId;
      }

      id = R.id.flowFragmentShopMainCateTitleFollowTips;
      MaxFlowLayout flowFragmentShopMainCateTitleFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (flowFragmentShopMainCateTitleFollowTips == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainCateBack;
      FontIconView ivFragmentShopMainCateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainCateBack == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainCateBg;
      ImageView ivFragmentShopMainCateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainCateBg == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainCateCart;
      FontIconView ivFragmentShopMainCateCart = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainCateCart == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainCateOpt;
      FontIconView ivFragmentShopMainCateOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainCateOpt == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainCateTitleFollowPic;
      ImageView ivFragmentShopMainCateTitleFollowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainCateTitleFollowPic == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.refreshFragmentShopMainCateRight;
      SmartRefreshLayout refreshFragmentShopMainCateRight = ViewBindings.findChildViewById(rootView, id);
      if (refreshFragmentShopMainCateRight == null) {
        break missingId;
      }

      id = R.id.rlNodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.rvFragmentShopMainCateLeft;
      RecyclerView rvFragmentShopMainCateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentShopMainCateLeft == null) {
        break missingId;
      }

      id = R.id.rvFragmentShopMainCateRight;
      RecyclerView rvFragmentShopMainCateRight = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentShopMainCateRight == null) {
        break missingId;
      }

      id = R.id.svFragmentShopMainCateSearch;
      SearchView svFragmentShopMainCateSearch = ViewBindings.findChildViewById(rootView, id);
      if (svFragmentShopMainCateSearch == null) {
        break missingId;
      }

      id = R.id.tvFragmentShopMainCateTitleFollowName;
      TextView tvFragmentShopMainCateTitleFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentShopMainCateTitleFollowName == null) {
        break missingId;
      }

      id = R.id.tvFragmentShopMainCateTitleFollowOpt;
      AppCompatTextView tvFragmentShopMainCateTitleFollowOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentShopMainCateTitleFollowOpt == null) {
        break missingId;
      }

      id = R.id.viewFragmentShopMainCateSearchBg;
      View viewFragmentShopMainCateSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentShopMainCateSearchBg == null) {
        break missingId;
      }

      id = R.id.viewFragmentShopMainCateTitleFollowBg;
      View viewFragmentShopMainCateTitleFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentShopMainCateTitleFollowBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all children are found; a root
      // of another type throws ClassCastException at this point.
      return new ShopFragmentMainCateBinding((ConstraintLayout) rootView,
          clFragmentShopMainCateTitleFollowBg, flowFragmentShopMainCateTitleFollowTips,
          ivFragmentShopMainCateBack, ivFragmentShopMainCateBg, ivFragmentShopMainCateCart,
          ivFragmentShopMainCateOpt, ivFragmentShopMainCateTitleFollowPic, ivImage,
          refreshFragmentShopMainCateRight, rlNodata, rvFragmentShopMainCateLeft,
          rvFragmentShopMainCateRight, svFragmentShopMainCateSearch,
          tvFragmentShopMainCateTitleFollowName, tvFragmentShopMainCateTitleFollowOpt,
          viewFragmentShopMainCateSearchBg, viewFragmentShopMainCateTitleFollowBg, viewStatusBar);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into its full
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, since that is
    // the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
