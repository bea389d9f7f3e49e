/*
 * Exposes typed references to the eighteen required views of main_fragment_main_cate. The layout
 * is a ConstraintLayout screen combining a CoordinatorLayout, an AppBarLayout with a
 * CollapsingToolbarLayout, a Banner, a CommonTabLayout, three RecyclerViews and a SlowScrollView.
 * The inflate overloads create the tree and delegate to bind, which resolves each id in turn and
 * builds the binding only after all eighteen lookups succeed. Callers therefore never see a partly
 * filled binding: a layout lacking any of these ids fails at bind time with a NullPointerException
 * carrying the resource name.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SlowScrollView;
import com.elvatro.main.R;
import com.youth.banner.Banner;

public final class MainFragmentMainCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerItemCateType;

  @NonNull
  public final AppBarLayout barCouponContentHead;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as the common module's SlowScrollView; despite the name, the field is not a framework
   * HorizontalScrollView.
   */
  @NonNull
  public final SlowScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final FontIconView ivCateBack;

  @NonNull
  public final FontIconView ivMainCateSearch;

  @NonNull
  public final ImageView ivYY;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RecyclerView recMainCateType;

  /**
   * Separate from recMainCateType and rvSlowScrollView; each of the three RecyclerViews has its
   * own required id.
   */
  @NonNull
  public final RecyclerView recMainCateTypeDetails;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvSlowScrollView;

  @NonNull
  public final CommonTabLayout tabMainCate;

  /**
   * The AppCompat Toolbar rather than android.widget.Toolbar, so it is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Material CollapsingToolbarLayout, distinct from the toolbar field above despite the similar
   * name.
   */
  @NonNull
  public final CollapsingToolbarLayout toolsBar;

  @NonNull
  public final View viewBg;

  /**
   * Plain View sharing its id name with the status bar view in MainCommonTitleBinding. Ids with
   * the same name share one constant in this module's R.id, so both lookups use the same value.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private; reached only from bind, which has already checked that all eighteen arguments are
   * non-null.
   */
  private MainFragmentMainCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerItemCateType, @NonNull AppBarLayout barCouponContentHead,
      @NonNull CoordinatorLayout coordinator, @NonNull SlowScrollView horizontalScrollView,
      @NonNull ImageView ivArrowDown, @NonNull FontIconView ivCateBack,
      @NonNull FontIconView ivMainCateSearch, @NonNull ImageView ivYY, @NonNull LinearLayout llText,
      @NonNull RecyclerView recMainCateType, @NonNull RecyclerView recMainCateTypeDetails,
      @NonNull RelativeLayout rlBar, @NonNull RecyclerView rvSlowScrollView,
      @NonNull CommonTabLayout tabMainCate, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolsBar, @NonNull View viewBg,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.bannerItemCateType = bannerItemCateType;
    this.barCouponContentHead = barCouponContentHead;
    this.coordinator = coordinator;
    this.horizontalScrollView = horizontalScrollView;
    this.ivArrowDown = ivArrowDown;
    this.ivCateBack = ivCateBack;
    this.ivMainCateSearch = ivMainCateSearch;
    this.ivYY = ivYY;
    this.llText = llText;
    this.recMainCateType = recMainCateType;
    this.recMainCateTypeDetails = recMainCateTypeDetails;
    this.rlBar = rlBar;
    this.rvSlowScrollView = rvSlowScrollView;
    this.tabMainCate = tabMainCate;
    this.toolbar = toolbar;
    this.toolsBar = toolsBar;
    this.viewBg = viewBg;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMainCateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMainCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root explicitly;
    // the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.main_fragment_main_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMainCateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerItemCateType;
      // The first lookup; the order of these blocks decides which id is reported when several are
      // missing.
      Banner bannerItemCateType = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemCateType == null) {
        break missingId;
      }

      id = R.id.barCouponContentHead;
      AppBarLayout barCouponContentHead = ViewBindings.findChildViewById(rootView, id);
      if (barCouponContentHead == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      SlowScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivCateBack;
      FontIconView ivCateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCateBack == null) {
        break missingId;
      }

      id = R.id.ivMainCateSearch;
      FontIconView ivMainCateSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMainCateSearch == null) {
        break missingId;
      }

      id = R.id.ivYY;
      ImageView ivYY = ViewBindings.findChildViewById(rootView, id);
      if (ivYY == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.recMainCateType;
      RecyclerView recMainCateType = ViewBindings.findChildViewById(rootView, id);
      if (recMainCateType == null) {
        break missingId;
      }

      id = R.id.recMainCateTypeDetails;
      RecyclerView recMainCateTypeDetails = ViewBindings.findChildViewById(rootView, id);
      if (recMainCateTypeDetails == null) {
        break missingId;
      }

      id = R.id.rlBar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rvSlowScrollView;
      RecyclerView rvSlowScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rvSlowScrollView == null) {
        break missingId;
      }

      id = R.id.tabMainCate;
      // CommonTabLayout comes from the flyco tablayout library and Banner from the youth banner
      // library. Both are matched only by id and assigned type, so a different widget class under
      // the same id fails with ClassCastException rather than null.
      CommonTabLayout tabMainCate = ViewBindings.findChildViewById(rootView, id);
      if (tabMainCate == null) {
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

      // The cast succeeds only if the layout's outer element is a ConstraintLayout; coordinator
      // was looked up as a descendant, not as the root.
      return new MainFragmentMainCateBinding((ConstraintLayout) rootView, bannerItemCateType,
          barCouponContentHead, coordinator, horizontalScrollView, ivArrowDown, ivCateBack,
          ivMainCateSearch, ivYY, llText, recMainCateType, recMainCateTypeDetails, rlBar,
          rvSlowScrollView, tabMainCate, toolbar, toolsBar, viewBg, viewStatusBar);
    }
    // Worked case: if every view through rlBar is found but rvSlowScrollView is not, the break
    // leaves id equal to R.id.rvSlowScrollView. The message is then the prefix followed by that
    // resource's package:id/rvSlowScrollView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
