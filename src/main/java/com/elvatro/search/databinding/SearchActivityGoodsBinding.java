/*
 * Holds typed references to the views of the search_activity_goods layout, whose root is a
 * DrawerLayout, so callers reach each view through a field instead of looking it up by ID. The two
 * inflate methods turn the layout resource into a view tree and hand that tree's root to bind.
 * bind searches the tree for every required ID in a fixed order and passes the views it finds to
 * the private constructor. If any ID has no matching view, bind stops at that ID and throws a
 * NullPointerException naming it, so an instance exists only when all of its views were found. The
 * fields are final and set once, so a binding stays tied to one inflated tree for its whole life.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.search.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Each instance keeps the views of exactly one tree and cannot be pointed at another, so
 * a newly inflated tree needs a new binding.
 */
public final class SearchActivityGoodsBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. bind casts the view it receives to DrawerLayout, so a
   * root of another type fails with ClassCastException, unless an earlier lookup has already
   * thrown for a missing ID.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout barCouponContentHead;

  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout consAppbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Refers to the same object as rootView. bind fills it from the root itself, not from a child
   * lookup, so calling methods on either field acts on the one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout dlContent;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final FrameLayout frameSearchGoods;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself. Settings such as visibility made
   * on it are applied by its ConstraintLayout to the views it references.
   */
  @NonNull
  public final Group groupFeed;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final ImageView ivBgCouponLeft;

  @NonNull
  public final ImageView ivBgCouponRight;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final FontIconView ivCloseFeed;

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivItemBrandTicket;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivReturnUp;

  @NonNull
  public final FontIconView ivSearch;

  @NonNull
  public final FontIconView ivSearchGoodsBack;

  @NonNull
  public final FontIconView ivSearchGoodsCart;

  @NonNull
  public final ImageView ivSearchGoodsFiltrateThird;

  @NonNull
  public final FontIconView ivSearchViewIcon;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout layoutRightBottom;

  @NonNull
  public final ConstraintLayout layoutSideBarFiltrate;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView recRightFiltrate;

  @NonNull
  public final RecyclerView recSearchGoods;

  @NonNull
  public final RecyclerView recSearchGoodsFiltrateFirst;

  @NonNull
  public final RecyclerView recSearchGoodsFiltrateSecond;

  @NonNull
  public final SmartRefreshLayout refreshSearchGoods;

  /**
   * Typed only as View, so callers get the plain View API from this field, and any narrower type
   * needs an explicit cast where it is used.
   */
  @NonNull
  public final View searchViewGoods;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolsBar;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandSlogan;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceTips;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCxMsg;

  @NonNull
  public final TextView tvEnterBrand;

  @NonNull
  public final TextView tvSearchGoodsCartNum;

  @NonNull
  public final TextView tvSearchGoodsRightConfirm;

  @NonNull
  public final TextView tvSearchGoodsRightReset;

  @NonNull
  public final TextView tvSearchGoodsText;

  @NonNull
  public final TextView tvSearchGoodsTips;

  @NonNull
  public final TextView tvSearchSmallTitle;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvSmallTitle;

  /**
   * viewBg, viewNoScroll, viewStatusBar and viewX are also plain View fields, with the same limits
   * as searchViewGoods.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewNoScroll;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewX;

  private SearchActivityGoodsBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout barCouponContentHead, @NonNull ConstraintLayout clBrand,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clTopView,
      @NonNull ConstraintLayout clView, @NonNull ConstraintLayout consAppbar,
      @NonNull CoordinatorLayout coordinator, @NonNull DrawerLayout dlContent,
      @NonNull ImageView expandedImage, @NonNull FrameLayout frameSearchGoods,
      @NonNull Group groupFeed, @NonNull Group groupSearch, @NonNull ImageView ivBgCouponLeft,
      @NonNull ImageView ivBgCouponRight, @NonNull ImageView ivBrandLogo,
      @NonNull FontIconView ivCloseFeed, @NonNull ImageView ivFeed, @NonNull ImageView ivFour,
      @NonNull ImageView ivItemBrandTicket, @NonNull ImageView ivOne,
      @NonNull ImageView ivReturnUp, @NonNull FontIconView ivSearch,
      @NonNull FontIconView ivSearchGoodsBack, @NonNull FontIconView ivSearchGoodsCart,
      @NonNull ImageView ivSearchGoodsFiltrateThird, @NonNull FontIconView ivSearchViewIcon,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull LinearLayout layoutRightBottom,
      @NonNull ConstraintLayout layoutSideBarFiltrate, @NonNull LinearLayout llTips,
      @NonNull RecyclerView recRightFiltrate, @NonNull RecyclerView recSearchGoods,
      @NonNull RecyclerView recSearchGoodsFiltrateFirst,
      @NonNull RecyclerView recSearchGoodsFiltrateSecond,
      @NonNull SmartRefreshLayout refreshSearchGoods, @NonNull View searchViewGoods,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolsBar,
      @NonNull TextView tvBrandName, @NonNull TextView tvBrandSlogan,
      @NonNull TextView tvCouponContent, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPriceTips,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCxMsg, @NonNull TextView tvEnterBrand,
      @NonNull TextView tvSearchGoodsCartNum, @NonNull TextView tvSearchGoodsRightConfirm,
      @NonNull TextView tvSearchGoodsRightReset, @NonNull TextView tvSearchGoodsText,
      @NonNull TextView tvSearchGoodsTips, @NonNull TextView tvSearchSmallTitle,
      @NonNull TextView tvSearchTitle, @NonNull TextView tvSmallTitle, @NonNull View viewBg,
      @NonNull View viewNoScroll, @NonNull View viewStatusBar, @NonNull View viewX) {
    this.rootView = rootView;
    this.barCouponContentHead = barCouponContentHead;
    this.clBrand = clBrand;
    this.clCoupon = clCoupon;
    this.clTopView = clTopView;
    this.clView = clView;
    this.consAppbar = consAppbar;
    this.coordinator = coordinator;
    this.dlContent = dlContent;
    this.expandedImage = expandedImage;
    this.frameSearchGoods = frameSearchGoods;
    this.groupFeed = groupFeed;
    this.groupSearch = groupSearch;
    this.ivBgCouponLeft = ivBgCouponLeft;
    this.ivBgCouponRight = ivBgCouponRight;
    this.ivBrandLogo = ivBrandLogo;
    this.ivCloseFeed = ivCloseFeed;
    this.ivFeed = ivFeed;
    this.ivFour = ivFour;
    this.ivItemBrandTicket = ivItemBrandTicket;
    this.ivOne = ivOne;
    this.ivReturnUp = ivReturnUp;
    this.ivSearch = ivSearch;
    this.ivSearchGoodsBack = ivSearchGoodsBack;
    this.ivSearchGoodsCart = ivSearchGoodsCart;
    this.ivSearchGoodsFiltrateThird = ivSearchGoodsFiltrateThird;
    this.ivSearchViewIcon = ivSearchViewIcon;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.layoutRightBottom = layoutRightBottom;
    this.layoutSideBarFiltrate = layoutSideBarFiltrate;
    this.llTips = llTips;
    this.recRightFiltrate = recRightFiltrate;
    this.recSearchGoods = recSearchGoods;
    this.recSearchGoodsFiltrateFirst = recSearchGoodsFiltrateFirst;
    this.recSearchGoodsFiltrateSecond = recSearchGoodsFiltrateSecond;
    this.refreshSearchGoods = refreshSearchGoods;
    this.searchViewGoods = searchViewGoods;
    this.toolbar = toolbar;
    this.toolsBar = toolsBar;
    this.tvBrandName = tvBrandName;
    this.tvBrandSlogan = tvBrandSlogan;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceTips = tvCouponPriceTips;
    this.tvCouponTime = tvCouponTime;
    this.tvCxMsg = tvCxMsg;
    this.tvEnterBrand = tvEnterBrand;
    this.tvSearchGoodsCartNum = tvSearchGoodsCartNum;
    this.tvSearchGoodsRightConfirm = tvSearchGoodsRightConfirm;
    this.tvSearchGoodsRightReset = tvSearchGoodsRightReset;
    this.tvSearchGoodsText = tvSearchGoodsText;
    this.tvSearchGoodsTips = tvSearchGoodsTips;
    this.tvSearchSmallTitle = tvSearchSmallTitle;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSmallTitle = tvSmallTitle;
    this.viewBg = viewBg;
    this.viewNoScroll = viewNoScroll;
    this.viewStatusBar = viewStatusBar;
    this.viewX = viewX;
  }

  /**
   * Narrowed from the View that ViewBinding declares to DrawerLayout, so callers can use drawer
   * methods without a cast. The result is the same object as dlContent.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
   * parent to build layout parameters from, and the root is not attached anywhere, so the caller
   * must add it to a window or container itself.
   */
  @NonNull
  public static SearchActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false and attaches by hand afterwards. Because of
   * this, the binding always covers the layout's own root rather than the parent.
   */
  @NonNull
  public static SearchActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets LayoutInflater build layout parameters suited to
    // the parent's type from the root's layout_ attributes. This is why a non-null parent matters
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.search_activity_goods, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, or this call
      // throws NullPointerException. Attaching here does not widen what bind searches.
      parent.addView(root);
    }
    // bind gets the layout's own root, not parent, so lookups stay inside this layout even when
    // parent holds other views that carry the same IDs.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, whether it comes from inflate or is built elsewhere.
   * rootView must be a DrawerLayout whose descendants carry every ID below, each with a compatible
   * view class. On success it returns a new binding and never returns null; on the first missing
   * ID it throws instead.
   */
  @NonNull
  public static SearchActivityGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A labeled block, not a loop. break missingId jumps to the first statement after the closing
    // brace and skips the return, so only the failure path reaches the throw. id is assigned
    // before each lookup so that it still holds the failing ID when the break runs.
    missingId: {
      id = R.id.barCouponContentHead;
      // findChildViewById takes its return type from the variable it is assigned to. If the view
      // with this ID belongs to an unrelated class, the assignment throws ClassCastException
      // instead of taking the missing-ID path.
      AppBarLayout barCouponContentHead = ViewBindings.findChildViewById(rootView, id);
      if (barCouponContentHead == null) {
        break missingId;
      }

      // Lookups run in the same order as the field names, not the order of the layout. When
      // several IDs are missing, only the first in this order is reported; once that view exists,
      // the next missing one, if any, is reported on a later call.
      id = R.id.clBrand;
      ConstraintLayout clBrand = ViewBindings.findChildViewById(rootView, id);
      if (clBrand == null) {
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.consAppbar;
      ConstraintLayout consAppbar = ViewBindings.findChildViewById(rootView, id);
      if (consAppbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The root gets no lookup and is cast from rootView, because findChildViewById only searches
      // rootView's children and never the root itself. This cast runs only after the seven lookups
      // above have succeeded, so a missing ID among them is reported before a wrong root type.
      DrawerLayout dlContent = (DrawerLayout) rootView;

      id = R.id.expandedImage;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.frameSearchGoods;
      FrameLayout frameSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchGoods == null) {
        break missingId;
      }

      // A Group is found like any other view because it sits in the hierarchy as a child of its
      // ConstraintLayout, even though it draws nothing.
      id = R.id.groupFeed;
      Group groupFeed = ViewBindings.findChildViewById(rootView, id);
      if (groupFeed == null) {
        break missingId;
      }

      id = R.id.groupSearch;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.ivBgCouponLeft;
      ImageView ivBgCouponLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCouponLeft == null) {
        break missingId;
      }

      id = R.id.ivBgCouponRight;
      ImageView ivBgCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCouponRight == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivCloseFeed;
      FontIconView ivCloseFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFeed == null) {
        break missingId;
      }

      id = R.id.ivFeed;
      ImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.ivFour;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.ivItemBrandTicket;
      ImageView ivItemBrandTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBrandTicket == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivReturnUp;
      ImageView ivReturnUp = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnUp == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      FontIconView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchGoodsBack;
      FontIconView ivSearchGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGoodsBack == null) {
        break missingId;
      }

      id = R.id.ivSearchGoodsCart;
      FontIconView ivSearchGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGoodsCart == null) {
        break missingId;
      }

      id = R.id.ivSearchGoodsFiltrateThird;
      ImageView ivSearchGoodsFiltrateThird = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGoodsFiltrateThird == null) {
        break missingId;
      }

      id = R.id.ivSearchViewIcon;
      FontIconView ivSearchViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchViewIcon == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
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

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.recRightFiltrate;
      RecyclerView recRightFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (recRightFiltrate == null) {
        break missingId;
      }

      id = R.id.recSearchGoods;
      RecyclerView recSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (recSearchGoods == null) {
        break missingId;
      }

      id = R.id.recSearchGoodsFiltrateFirst;
      RecyclerView recSearchGoodsFiltrateFirst = ViewBindings.findChildViewById(rootView, id);
      if (recSearchGoodsFiltrateFirst == null) {
        break missingId;
      }

      id = R.id.recSearchGoodsFiltrateSecond;
      RecyclerView recSearchGoodsFiltrateSecond = ViewBindings.findChildViewById(rootView, id);
      if (recSearchGoodsFiltrateSecond == null) {
        break missingId;
      }

      id = R.id.refreshSearchGoods;
      SmartRefreshLayout refreshSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (refreshSearchGoods == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with this ID passes. The check here is for
      // presence only.
      id = R.id.searchViewGoods;
      View searchViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (searchViewGoods == null) {
        break missingId;
      }

      // This is the androidx Toolbar. A framework android.widget.Toolbar with this ID would fail
      // the cast at this assignment, because the two classes are unrelated.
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

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvBrandSlogan;
      TextView tvBrandSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSlogan == null) {
        break missingId;
      }

      id = R.id.tvCouponContent;
      TextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponPriceTips;
      TextView tvCouponPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceTips == null) {
        break missingId;
      }

      id = R.id.tvCouponTime;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tvCxMsg;
      TextView tvCxMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCxMsg == null) {
        break missingId;
      }

      id = R.id.tvEnterBrand;
      TextView tvEnterBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterBrand == null) {
        break missingId;
      }

      id = R.id.tvSearchGoodsCartNum;
      TextView tvSearchGoodsCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsCartNum == null) {
        break missingId;
      }

      id = R.id.tvSearchGoodsRightConfirm;
      TextView tvSearchGoodsRightConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsRightConfirm == null) {
        break missingId;
      }

      id = R.id.tvSearchGoodsRightReset;
      TextView tvSearchGoodsRightReset = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsRightReset == null) {
        break missingId;
      }

      id = R.id.tvSearchGoodsText;
      TextView tvSearchGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsText == null) {
        break missingId;
      }

      id = R.id.tvSearchGoodsTips;
      TextView tvSearchGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsTips == null) {
        break missingId;
      }

      id = R.id.tvSearchSmallTitle;
      TextView tvSearchSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSmallTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      // Like searchViewGoods, this view and the three that follow are plain Views, so each is
      // checked for presence only.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewNoScroll;
      View viewNoScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewNoScroll == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Last required ID. Once it is found, every local declared above is non-null and control
      // falls through to the return.
      id = R.id.viewX;
      View viewX = ViewBindings.findChildViewById(rootView, id);
      if (viewX == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position alone. Many neighbours share a type,
      // such as the runs of ImageView and TextView, so a swapped pair would still compile and
      // attach a view to the wrong field. The root appears twice: cast again here as rootView, and
      // already cast as dlContent.
      return new SearchActivityGoodsBinding((DrawerLayout) rootView, barCouponContentHead, clBrand,
          clCoupon, clTopView, clView, consAppbar, coordinator, dlContent, expandedImage,
          frameSearchGoods, groupFeed, groupSearch, ivBgCouponLeft, ivBgCouponRight, ivBrandLogo,
          ivCloseFeed, ivFeed, ivFour, ivItemBrandTicket, ivOne, ivReturnUp, ivSearch,
          ivSearchGoodsBack, ivSearchGoodsCart, ivSearchGoodsFiltrateThird, ivSearchViewIcon,
          ivThree, ivTwo, layoutRightBottom, layoutSideBarFiltrate, llTips, recRightFiltrate,
          recSearchGoods, recSearchGoodsFiltrateFirst, recSearchGoodsFiltrateSecond,
          refreshSearchGoods, searchViewGoods, toolbar, toolsBar, tvBrandName, tvBrandSlogan,
          tvCouponContent, tvCouponName, tvCouponPrice, tvCouponPriceTips, tvCouponTime, tvCxMsg,
          tvEnterBrand, tvSearchGoodsCartNum, tvSearchGoodsRightConfirm, tvSearchGoodsRightReset,
          tvSearchGoodsText, tvSearchGoodsTips, tvSearchSmallTitle, tvSearchTitle, tvSmallTitle,
          viewBg, viewNoScroll, viewStatusBar, viewX);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // turns it into the full package:type/entry name, so if clBrand were missing the message would
    // end in ":id/clBrand". It throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends up as a NullPointerException, so callers catching a narrower exception
    // type will not see it. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
