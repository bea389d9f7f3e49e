/*
 * Binds the main_fragment_main_outer layout. inflate inflates it and passes the root to bind,
 * which resolves thirteen required descendants by id, one after another, and builds a binding
 * holding them together with the root. Unlike the others, clFragmentMainOuterRoot is not looked
 * up: it is the root itself, so it and getRoot return the same object. If any lookup yields null,
 * bind stops at that view and throws a NullPointerException carrying the resource name of its id,
 * so only the first missing view is reported.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvatro.common.widget.CustomViewPager;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SearchView;
import com.elvatro.main.R;

public final class MainFragmentMainOuterBinding implements ViewBinding {
  /**
   * Same object as clFragmentMainOuterRoot, since both are set from the single rootView passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 最外层 根布局
   */
  @NonNull
  public final ConstraintLayout clFragmentMainOuterRoot;

  /**
   * 活动图标
   */
  @NonNull
  public final ImageView ivFragmentMainOuterActivities;

  @NonNull
  public final ImageView ivFragmentMainOuterIm;

  @NonNull
  public final FontIconView ivHomeArrow;

  @NonNull
  public final ImageView ivYY;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTabMore;

  @NonNull
  public final RecyclerView rvSlowScrollView;

  @NonNull
  public final SearchView svFragmentMainOuterSearch;

  /**
   * Comes from the com.flyco.tablayout library rather than from com.elvatro.common.widget, where
   * the other custom widgets here come from. bind's lookup must still find exactly this class
   * under its id.
   */
  @NonNull
  public final SlidingTabLayout tabFragmentMainOuterNavigation;

  /**
   * 背景
   */
  @NonNull
  public final View viewBg;

  /**
   * 搜索框容器的背景图
   */
  @NonNull
  public final ImageView viewFragmentMainOuterSearchBg;

  /**
   * 状态栏占位控件
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final CustomViewPager vpFragmentMainOuterContent;

  /**
   * Takes fifteen arguments because the root appears twice, once as rootView and once as
   * clFragmentMainOuterRoot. bind passes the same object for both.
   */
  private MainFragmentMainOuterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentMainOuterRoot,
      @NonNull ImageView ivFragmentMainOuterActivities, @NonNull ImageView ivFragmentMainOuterIm,
      @NonNull FontIconView ivHomeArrow, @NonNull ImageView ivYY, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlTabMore, @NonNull RecyclerView rvSlowScrollView,
      @NonNull SearchView svFragmentMainOuterSearch,
      @NonNull SlidingTabLayout tabFragmentMainOuterNavigation, @NonNull View viewBg,
      @NonNull ImageView viewFragmentMainOuterSearchBg, @NonNull View viewStatusBar,
      @NonNull CustomViewPager vpFragmentMainOuterContent) {
    this.rootView = rootView;
    this.clFragmentMainOuterRoot = clFragmentMainOuterRoot;
    this.ivFragmentMainOuterActivities = ivFragmentMainOuterActivities;
    this.ivFragmentMainOuterIm = ivFragmentMainOuterIm;
    this.ivHomeArrow = ivHomeArrow;
    this.ivYY = ivYY;
    this.rlMore = rlMore;
    this.rlTabMore = rlTabMore;
    this.rvSlowScrollView = rvSlowScrollView;
    this.svFragmentMainOuterSearch = svFragmentMainOuterSearch;
    this.tabFragmentMainOuterNavigation = tabFragmentMainOuterNavigation;
    this.viewBg = viewBg;
    this.viewFragmentMainOuterSearchBg = viewFragmentMainOuterSearchBg;
    this.viewStatusBar = viewStatusBar;
    this.vpFragmentMainOuterContent = vpFragmentMainOuterContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMainOuterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent means no container layout params for the root, and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMainOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind expects
    // rather than the parent. Any attachment happens by hand below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_main_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so if a view is missing the exception surfaces with the root
    // already attached to parent.
    return MainFragmentMainOuterBinding.bind(root);
  }

  @NonNull
  public static MainFragmentMainOuterBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id that failed. If rlMore
    // is absent, the four lookups before it succeed and the exception names rlMore.
    int id;
    missingId: {
      // The root view itself is the outermost layout
      ConstraintLayout clFragmentMainOuterRoot = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup and outside the null checks, so a root that is
      // not a ConstraintLayout throws a ClassCastException before the missing-view path can be
      // reached.
      id = R.id.ivFragmentMainOuterActivities;
      ImageView ivFragmentMainOuterActivities = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentMainOuterActivities == null) {
        break missingId;
      }

      id = R.id.ivFragmentMainOuterIm;
      ImageView ivFragmentMainOuterIm = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentMainOuterIm == null) {
        break missingId;
      }

      id = R.id.ivHomeArrow;
      FontIconView ivHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeArrow == null) {
        break missingId;
      }

      id = R.id.ivYY;
      ImageView ivYY = ViewBindings.findChildViewById(rootView, id);
      if (ivYY == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlTabMore;
      RelativeLayout rlTabMore = ViewBindings.findChildViewById(rootView, id);
      if (rlTabMore == null) {
        break missingId;
      }

      id = R.id.rvSlowScrollView;
      RecyclerView rvSlowScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rvSlowScrollView == null) {
        break missingId;
      }

      id = R.id.svFragmentMainOuterSearch;
      SearchView svFragmentMainOuterSearch = ViewBindings.findChildViewById(rootView, id);
      if (svFragmentMainOuterSearch == null) {
        break missingId;
      }

      id = R.id.tabFragmentMainOuterNavigation;
      // The generic lookup result is cast to SlidingTabLayout at this assignment, so a different
      // widget under this id fails with a ClassCastException, not the missing-view error.
      SlidingTabLayout tabFragmentMainOuterNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tabFragmentMainOuterNavigation == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewFragmentMainOuterSearchBg;
      ImageView viewFragmentMainOuterSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentMainOuterSearchBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vpFragmentMainOuterContent;
      CustomViewPager vpFragmentMainOuterContent = ViewBindings.findChildViewById(rootView, id);
      if (vpFragmentMainOuterContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. rootView is cast here and once before the
      // lookups, and both casts are of the same object.
      return new MainFragmentMainOuterBinding((ConstraintLayout) rootView, clFragmentMainOuterRoot,
          ivFragmentMainOuterActivities, ivFragmentMainOuterIm, ivHomeArrow, ivYY, rlMore, rlTabMore,
          rvSlowScrollView, svFragmentMainOuterSearch, tabFragmentMainOuterNavigation, viewBg,
          viewFragmentMainOuterSearchBg, viewStatusBar, vpFragmentMainOuterContent);
    }
    // Only a break reaches this point. The failing id's resource name is appended to a fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
