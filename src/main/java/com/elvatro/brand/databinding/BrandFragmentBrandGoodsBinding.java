/*
 * Binds the brand_fragment_brand_goods layout, whose DrawerLayout root is also exposed as dlRoot.
 * The tree holds four RecyclerViews, a SmartRefreshLayout, a SearchView, two FontIconViews, a
 * ConstraintLayout Group, and further image, text, layout and plain views. inflate builds the tree
 * and passes its root to bind. bind resolves twenty-eight child views by id in alphabetical order
 * of their names, casts the root in between, and throws on the first view missing. Every reference
 * is kept in a final field, so the object is valid for as long as that view tree is.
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
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.brand.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SearchView;
import com.elvatro.common.widget.SmartRefreshLayout;

public final class BrandFragmentBrandGoodsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clNoScrollFilterTitle;

  /**
   * Same DrawerLayout instance as rootView and getRoot(); bind takes it by cast rather than by
   * search, so it is never the view reported missing.
   */
  @NonNull
  public final DrawerLayout dlRoot;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting
   * the visibility of one of those views directly can be overwritten by the Group.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final ImageView ivBrandImg;

  /**
   * Typed as ImageView, so the layout must place an ImageView or a subclass under
   * R.id.ivBrandName, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivBrandName;

  @NonNull
  public final FontIconView ivCart;

  @NonNull
  public final ImageView ivFragmentShopMainAllBg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout layoutRightBottom;

  /**
   * bind only confirms that this ConstraintLayout exists somewhere under the root and has the
   * right class; it does not check where it sits in the DrawerLayout.
   */
  @NonNull
  public final ConstraintLayout layoutSideBarFiltrate;

  @NonNull
  public final LinearLayout llAddText;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RecyclerView recRightFiltrate;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvMainFilter;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final SearchView svBrand;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBrandContent;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvSearchGoodsRightReset;

  @NonNull
  public final TextView tvSearchGoodsRightcConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * viewBg, viewStatusBar and viewXian are typed as plain View, so any view class under their ids
   * binds.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewXian;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private BrandFragmentBrandGoodsBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clNoScrollFilterTitle, @NonNull DrawerLayout dlRoot,
      @NonNull Group group, @NonNull ImageView ivArrow, @NonNull FontIconView ivBack,
      @NonNull ImageView ivBrandImg, @NonNull ImageView ivBrandName, @NonNull FontIconView ivCart,
      @NonNull ImageView ivFragmentShopMainAllBg, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout layoutRightBottom,
      @NonNull ConstraintLayout layoutSideBarFiltrate, @NonNull LinearLayout llAddText,
      @NonNull LinearLayout llImg, @NonNull RecyclerView recRightFiltrate,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvMainFilter, @NonNull SmartRefreshLayout slRefresh,
      @NonNull SearchView svBrand, @NonNull TextView tvApply, @NonNull TextView tvBrandContent,
      @NonNull TextView tvCartNum, @NonNull TextView tvSearchGoodsRightReset,
      @NonNull TextView tvSearchGoodsRightcConfirm, @NonNull TextView tvTips,
      @NonNull View viewBg, @NonNull View viewStatusBar, @NonNull View viewXian) {
    this.rootView = rootView;
    this.clNoScrollFilterTitle = clNoScrollFilterTitle;
    this.dlRoot = dlRoot;
    this.group = group;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBrandImg = ivBrandImg;
    this.ivBrandName = ivBrandName;
    this.ivCart = ivCart;
    this.ivFragmentShopMainAllBg = ivFragmentShopMainAllBg;
    this.ivTitleBg = ivTitleBg;
    this.layoutRightBottom = layoutRightBottom;
    this.layoutSideBarFiltrate = layoutSideBarFiltrate;
    this.llAddText = llAddText;
    this.llImg = llImg;
    this.recRightFiltrate = recRightFiltrate;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
    this.rvMainFilter = rvMainFilter;
    this.slRefresh = slRefresh;
    this.svBrand = svBrand;
    this.tvApply = tvApply;
    this.tvBrandContent = tvBrandContent;
    this.tvCartNum = tvCartNum;
    this.tvSearchGoodsRightReset = tvSearchGoodsRightReset;
    this.tvSearchGoodsRightcConfirm = tvSearchGoodsRightcConfirm;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
    this.viewStatusBar = viewStatusBar;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandFragmentBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandFragmentBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachToRoot false keeps the DrawerLayout as the
    // returned view, which bind needs because it casts that view to DrawerLayout.
    View root = inflater.inflate(R.layout.brand_fragment_brand_goods, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFragmentBrandGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order follows the fields, alphabetical by id name, and only the first absent view
      // is named; a layout missing both ivArrow and viewXian fails with ivArrow.
      id = R.id.clNoScrollFilterTitle;
      // findChildViewById searches each child's whole subtree, so a view is found at any depth
      // under the root, not only among direct children.
      ConstraintLayout clNoScrollFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (clNoScrollFilterTitle == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so dlRoot comes from a cast placed in
      // alphabetical position between the lookups. A non-ViewGroup root already failed the lookup
      // above; a ViewGroup root that is not a DrawerLayout gets past it and throws
      // ClassCastException here.
      DrawerLayout dlRoot = (DrawerLayout) rootView;

      id = R.id.group;
      // Only the Group view itself is checked here; the ids it references are not verified by
      // bind.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // ivBack and ivCart must be FontIconView instances; the generic result is cast at the
      // assignment, so a plain ImageView under these ids throws ClassCastException.
      FontIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBrandImg;
      ImageView ivBrandImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImg == null) {
        break missingId;
      }

      id = R.id.ivBrandName;
      ImageView ivBrandName = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandName == null) {
        break missingId;
      }

      id = R.id.ivCart;
      FontIconView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivFragmentShopMainAllBg;
      ImageView ivFragmentShopMainAllBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentShopMainAllBg == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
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

      id = R.id.llAddText;
      LinearLayout llAddText = ViewBindings.findChildViewById(rootView, id);
      if (llAddText == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.recRightFiltrate;
      RecyclerView recRightFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (recRightFiltrate == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      // Each RecyclerView is only located here; adapters and layout managers are left for callers
      // to attach.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvMainFilter;
      RecyclerView rvMainFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvMainFilter == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      // slRefresh and svBrand must be the com.elvatro.common.widget types; the same id on another
      // view class throws at the assignment.
      SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      // slRefresh is checked before svBrand, so with both missing the message names slRefresh.
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.svBrand;
      SearchView svBrand = ViewBindings.findChildViewById(rootView, id);
      if (svBrand == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBrandContent;
      TextView tvBrandContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandContent == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewXian;
      // viewXian is the last lookup, so reaching the constructor means all twenty-eight children
      // were found.
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object as dlRoot; this cast cannot
      // fail once the earlier one has succeeded.
      return new BrandFragmentBrandGoodsBinding((DrawerLayout) rootView, clNoScrollFilterTitle,
          dlRoot, group, ivArrow, ivBack, ivBrandImg, ivBrandName, ivCart, ivFragmentShopMainAllBg,
          ivTitleBg, layoutRightBottom, layoutSideBarFiltrate, llAddText, llImg, recRightFiltrate,
          rvCategory, rvGoods, rvMainFilter, slRefresh, svBrand, tvApply, tvBrandContent, tvCartNum,
          tvSearchGoodsRightReset, tvSearchGoodsRightcConfirm, tvTips, viewBg, viewStatusBar,
          viewXian);
    }
    // getResourceName gives the package:type/name form, so a missing viewXian is reported as
    // com.elvatro.brand:id/viewXian.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller catching it must use that type;
    // the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
