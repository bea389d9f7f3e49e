/*
 * Wraps an inflated cart_fragment_inner tree in an object whose public final fields point straight
 * at its views, so callers need no repeated id lookups. Either inflate overload builds the tree
 * and hands it to bind, or a caller passes an already inflated tree to bind directly. bind
 * resolves every id and only then calls the private constructor, so an instance exists only when
 * all views were found. The root ConstraintLayout is reachable both through getRoot and as
 * clShopView, which hold the same object. If any id is missing, bind throws a NullPointerException
 * naming it instead of returning a partial binding.
 */
package com.elvatro.shoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.shoppingcart.R;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. It holds no state
 * beyond the view references fixed once at construction.
 */
public final class CartFragmentInnerBinding implements ViewBinding {
  /**
   * Top view of the bound tree. bind stores this same reference in clShopView as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barCouponContentHead;

  /**
   * Not a child lookup: bind assigns the root itself here, so anything done through this field
   * also affects getRoot().
   */
  @NonNull
  public final ConstraintLayout clShopView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Each Group is a ConstraintLayout helper that applies its visibility to the views it
   * references. Changing one of these fields therefore shows or hides several views at once.
   */
  @NonNull
  public final Group groupCartAll;

  @NonNull
  public final Group groupCompile;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupNoCompile;

  @NonNull
  public final Group groupRecommendGoods;

  @NonNull
  public final Group groupWarning;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDiscountArrow;

  /**
   * Declared as FontIconView, unlike the other iv fields, which are ImageView. The view found for
   * this id must be of that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FontIconView ivRecommendArrow;

  @NonNull
  public final ImageView ivRecommendTag;

  @NonNull
  public final ImageView ivReturnTop;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llClickButtom;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolsBar;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDiscountsDetail;

  @NonNull
  public final TextView tvDiscountsPrice;

  @NonNull
  public final TextView tvMoveCollect;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecommendLook;

  @NonNull
  public final TextView tvRecommendTag;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextAll;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWarningContent;

  @NonNull
  public final View viewAllClick;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewMargin;

  @NonNull
  public final View viewRecommendTag;

  @NonNull
  public final View viewTvBg;

  @NonNull
  public final View viewWarning;

  @NonNull
  public final View viewXian;

  /**
   * Private, so instances come only from bind, which passes only views it has found. The
   * constructor just copies references and does no checks of its own.
   */
  private CartFragmentInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barCouponContentHead, @NonNull ConstraintLayout clShopView,
      @NonNull CoordinatorLayout coordinator, @NonNull Group groupCartAll,
      @NonNull Group groupCompile, @NonNull Group groupDiscount, @NonNull Group groupNoCompile,
      @NonNull Group groupRecommendGoods, @NonNull Group groupWarning, @NonNull ImageView ivAllSelect,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDiscountArrow,
      @NonNull FontIconView ivRecommendArrow, @NonNull ImageView ivRecommendTag,
      @NonNull ImageView ivReturnTop, @NonNull ImageView ivWarning,
      @NonNull LinearLayout llClickButtom, @NonNull RecyclerView rvCart,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolsBar, @NonNull TextView tvAllPrice,
      @NonNull TextView tvAllSelect, @NonNull TextView tvCollect,
      @NonNull TextView tvDiscountsDetail, @NonNull TextView tvDiscountsPrice,
      @NonNull TextView tvMoveCollect, @NonNull TextView tvNumber,
      @NonNull TextView tvRecommendLook, @NonNull TextView tvRecommendTag,
      @NonNull TextView tvSubmit, @NonNull TextView tvTextAll, @NonNull TextView tvTip,
      @NonNull TextView tvWarningContent, @NonNull View viewAllClick, @NonNull View viewBg,
      @NonNull View viewBottomBg, @NonNull View viewBottomLine, @NonNull View viewMargin,
      @NonNull View viewRecommendTag, @NonNull View viewTvBg, @NonNull View viewWarning,
      @NonNull View viewXian) {
    this.rootView = rootView;
    this.barCouponContentHead = barCouponContentHead;
    this.clShopView = clShopView;
    this.coordinator = coordinator;
    this.groupCartAll = groupCartAll;
    this.groupCompile = groupCompile;
    this.groupDiscount = groupDiscount;
    this.groupNoCompile = groupNoCompile;
    this.groupRecommendGoods = groupRecommendGoods;
    this.groupWarning = groupWarning;
    this.ivAllSelect = ivAllSelect;
    this.ivArrow = ivArrow;
    this.ivDiscountArrow = ivDiscountArrow;
    this.ivRecommendArrow = ivRecommendArrow;
    this.ivRecommendTag = ivRecommendTag;
    this.ivReturnTop = ivReturnTop;
    this.ivWarning = ivWarning;
    this.llClickButtom = llClickButtom;
    this.rvCart = rvCart;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.toolsBar = toolsBar;
    this.tvAllPrice = tvAllPrice;
    this.tvAllSelect = tvAllSelect;
    this.tvCollect = tvCollect;
    this.tvDiscountsDetail = tvDiscountsDetail;
    this.tvDiscountsPrice = tvDiscountsPrice;
    this.tvMoveCollect = tvMoveCollect;
    this.tvNumber = tvNumber;
    this.tvRecommendLook = tvRecommendLook;
    this.tvRecommendTag = tvRecommendTag;
    this.tvSubmit = tvSubmit;
    this.tvTextAll = tvTextAll;
    this.tvTip = tvTip;
    this.tvWarningContent = tvWarningContent;
    this.viewAllClick = viewAllClick;
    this.viewBg = viewBg;
    this.viewBottomBg = viewBottomBg;
    this.viewBottomLine = viewBottomLine;
    this.viewMargin = viewMargin;
    this.viewRecommendTag = viewRecommendTag;
    this.viewTvBg = viewTvBg;
    this.viewWarning = viewWarning;
    this.viewXian = viewXian;
  }

  /**
   * Returns the view handed to bind. After inflate this is the layout's own top view, never the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With a null parent the inflater has nothing to resolve the root's
   * layout_ attributes against, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CartFragmentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly
   * below. When it is false, parent may still be given and only supplies layout params for the
   * root.
   */
  @NonNull
  public static CartFragmentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than parent.
    // With true, root would be the parent, and bind would receive and cast the wrong view.
    View root = inflater.inflate(R.layout.cart_fragment_inner, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but bind only looks beneath root, so it finds the same
      // views either way.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, for example one a fragment inflated itself. Lookups
   * run in field order and stop at the first absent view. rootView must be a ConstraintLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static CartFragmentInnerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed check jump to the shared error code after it with a
    // single break. Only a fully successful pass reaches the return inside.
    missingId: {
      // id is set before each lookup so that, after a break, it holds exactly the failing id. A
      // lookup added here must follow the same pattern, or the error would name the previous view.
      id = R.id.barCouponContentHead;
      // findChildViewById searches beneath rootView, and its result is cast to the declared type.
      // An id bound to a different widget class therefore fails with ClassCastException, not the
      // missing-view error.
      AppBarLayout barCouponContentHead = ViewBindings.findChildViewById(rootView, id);
      if (barCouponContentHead == null) {
        break missingId;
      }

      // This view is the root itself rather than a descendant, so it is taken by casting rootView.
      // Because the cast runs before the remaining lookups, a root of another type throws
      // ClassCastException here even if later views are also missing.
      ConstraintLayout clShopView = (ConstraintLayout) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.groupCartAll;
      Group groupCartAll = ViewBindings.findChildViewById(rootView, id);
      if (groupCartAll == null) {
        break missingId;
      }

      id = R.id.groupCompile;
      Group groupCompile = ViewBindings.findChildViewById(rootView, id);
      if (groupCompile == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.groupNoCompile;
      Group groupNoCompile = ViewBindings.findChildViewById(rootView, id);
      if (groupNoCompile == null) {
        break missingId;
      }

      id = R.id.groupRecommendGoods;
      Group groupRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommendGoods == null) {
        break missingId;
      }

      id = R.id.groupWarning;
      Group groupWarning = ViewBindings.findChildViewById(rootView, id);
      if (groupWarning == null) {
        break missingId;
      }

      id = R.id.ivAllSelect;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDiscountArrow;
      ImageView ivDiscountArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountArrow == null) {
        break missingId;
      }

      id = R.id.ivRecommendArrow;
      FontIconView ivRecommendArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendArrow == null) {
        break missingId;
      }

      id = R.id.ivRecommendTag;
      ImageView ivRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendTag == null) {
        break missingId;
      }

      id = R.id.ivReturnTop;
      ImageView ivReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTop == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.llClickButtom;
      LinearLayout llClickButtom = ViewBindings.findChildViewById(rootView, id);
      if (llClickButtom == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      CollapsingToolbarLayout toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDiscountsDetail;
      TextView tvDiscountsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsDetail == null) {
        break missingId;
      }

      id = R.id.tvDiscountsPrice;
      TextView tvDiscountsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsPrice == null) {
        break missingId;
      }

      id = R.id.tvMoveCollect;
      TextView tvMoveCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveCollect == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRecommendLook;
      TextView tvRecommendLook = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLook == null) {
        break missingId;
      }

      id = R.id.tvRecommendTag;
      TextView tvRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTag == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTextAll;
      TextView tvTextAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAll == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWarningContent;
      TextView tvWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent == null) {
        break missingId;
      }

      id = R.id.viewAllClick;
      View viewAllClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAllClick == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      id = R.id.viewRecommendTag;
      View viewRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendTag == null) {
        break missingId;
      }

      id = R.id.viewTvBg;
      View viewTvBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTvBg == null) {
        break missingId;
      }

      id = R.id.viewWarning;
      View viewWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewWarning == null) {
        break missingId;
      }

      // Last of the 42 lookups; getting past it means every looked-up view exists.
      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // Reached only when every check above passed, so no argument is null. rootView appears
      // twice: once as the root and once, through clShopView, as a field. Arguments must follow
      // the constructor's parameter order. Swapping two of the same type, such as two TextViews,
      // would compile and silently bind each field to the other view.
      return new CartFragmentInnerBinding((ConstraintLayout) rootView, barCouponContentHead,
          clShopView, coordinator, groupCartAll, groupCompile, groupDiscount, groupNoCompile,
          groupRecommendGoods, groupWarning, ivAllSelect, ivArrow, ivDiscountArrow,
          ivRecommendArrow, ivRecommendTag, ivReturnTop, ivWarning, llClickButtom, rvCart,
          smartRefreshLayout, toolbar, toolsBar, tvAllPrice, tvAllSelect, tvCollect,
          tvDiscountsDetail, tvDiscountsPrice, tvMoveCollect, tvNumber, tvRecommendLook,
          tvRecommendTag, tvSubmit, tvTextAll, tvTip, tvWarningContent, viewAllClick, viewBg,
          viewBottomBg, viewBottomLine, viewMargin, viewRecommendTag, viewTvBg, viewWarning,
          viewXian);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // one view. The name comes back package-qualified, e.g. "com.elvatro.shoppingcart:id/rvCart" if
    // the list view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null return path. Besides a complete binding, its only outcomes are this
    // exception or a ClassCastException from a mistyped view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
