/*
 * Holds typed references to the views of the coupon_activity_coupon_center layout so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order. If one is absent it throws
 * rather than returning a partial object, so every public field of a returned instance is
 * non-null. The root is cast to ConstraintLayout, so the layout's top-level element must be that
 * type.
 */
package com.elvatro.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.coupon.R;
import com.youth.banner.Banner;

/**
 * Every field is final and set only by the private constructor, and only bind calls it, so an
 * instance always refers to one tree and the views found at bind time.
 */
public final class CouponActivityCouponCenterBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is one required child found under its matching R.id constant. All 28
   * are null-checked in bind before the constructor runs, which is what makes the NonNull
   * annotations hold.
   */
  @NonNull
  public final Banner bannerCouponHideAd;

  @NonNull
  public final AppBarLayout barCouponContentHead;

  @NonNull
  public final CoordinatorLayout clCouponContent;

  @NonNull
  public final Group groupCouponSecondaryFilter;

  @NonNull
  public final Group groupCouponSecondaryTitle;

  @NonNull
  public final Group groupCouponSecondaryType;

  @NonNull
  public final Group groupCouponTitleFilter;

  @NonNull
  public final Group groupCouponTitleType;

  @NonNull
  public final FontIconView ivCouponBack;

  @NonNull
  public final ImageView ivCouponHideBgColor;

  @NonNull
  public final FontIconView ivCouponSecondaryBack;

  @NonNull
  public final RecyclerView rvCouponFilter;

  @NonNull
  public final RecyclerView rvCouponSecondaryFilter;

  @NonNull
  public final RecyclerView rvCouponSecondaryType;

  @NonNull
  public final RecyclerView rvCouponTitleType;

  @NonNull
  public final CommonTabLayout tabCouponSecondary;

  @NonNull
  public final TextView tvCouponHideCenter;

  @NonNull
  public final TextView tvCouponHideMine;

  @NonNull
  public final TextView tvCouponRecord;

  @NonNull
  public final TextView tvCouponSecondaryRecord;

  @NonNull
  public final TextView tvTipMsg;

  @NonNull
  public final View vCouponSecondaryLine;

  @NonNull
  public final View vCouponTitleLine;

  @NonNull
  public final View viewCouponSecondaryBg;

  @NonNull
  public final View viewCouponSecondaryTypeBg;

  @NonNull
  public final View viewCouponTitleTypeBg;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager2 vpCouponList;

  /**
   * Only stores its arguments and does no lookup or validation, relying on bind to have rejected
   * any missing view.
   */
  private CouponActivityCouponCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerCouponHideAd, @NonNull AppBarLayout barCouponContentHead,
      @NonNull CoordinatorLayout clCouponContent, @NonNull Group groupCouponSecondaryFilter,
      @NonNull Group groupCouponSecondaryTitle, @NonNull Group groupCouponSecondaryType,
      @NonNull Group groupCouponTitleFilter, @NonNull Group groupCouponTitleType,
      @NonNull FontIconView ivCouponBack, @NonNull ImageView ivCouponHideBgColor,
      @NonNull FontIconView ivCouponSecondaryBack, @NonNull RecyclerView rvCouponFilter,
      @NonNull RecyclerView rvCouponSecondaryFilter, @NonNull RecyclerView rvCouponSecondaryType,
      @NonNull RecyclerView rvCouponTitleType, @NonNull CommonTabLayout tabCouponSecondary,
      @NonNull TextView tvCouponHideCenter, @NonNull TextView tvCouponHideMine,
      @NonNull TextView tvCouponRecord, @NonNull TextView tvCouponSecondaryRecord,
      @NonNull TextView tvTipMsg, @NonNull View vCouponSecondaryLine,
      @NonNull View vCouponTitleLine, @NonNull View viewCouponSecondaryBg,
      @NonNull View viewCouponSecondaryTypeBg, @NonNull View viewCouponTitleTypeBg,
      @NonNull View viewStatusBar, @NonNull ViewPager2 vpCouponList) {
    this.rootView = rootView;
    this.bannerCouponHideAd = bannerCouponHideAd;
    this.barCouponContentHead = barCouponContentHead;
    this.clCouponContent = clCouponContent;
    this.groupCouponSecondaryFilter = groupCouponSecondaryFilter;
    this.groupCouponSecondaryTitle = groupCouponSecondaryTitle;
    this.groupCouponSecondaryType = groupCouponSecondaryType;
    this.groupCouponTitleFilter = groupCouponTitleFilter;
    this.groupCouponTitleType = groupCouponTitleType;
    this.ivCouponBack = ivCouponBack;
    this.ivCouponHideBgColor = ivCouponHideBgColor;
    this.ivCouponSecondaryBack = ivCouponSecondaryBack;
    this.rvCouponFilter = rvCouponFilter;
    this.rvCouponSecondaryFilter = rvCouponSecondaryFilter;
    this.rvCouponSecondaryType = rvCouponSecondaryType;
    this.rvCouponTitleType = rvCouponTitleType;
    this.tabCouponSecondary = tabCouponSecondary;
    this.tvCouponHideCenter = tvCouponHideCenter;
    this.tvCouponHideMine = tvCouponHideMine;
    this.tvCouponRecord = tvCouponRecord;
    this.tvCouponSecondaryRecord = tvCouponSecondaryRecord;
    this.tvTipMsg = tvTipMsg;
    this.vCouponSecondaryLine = vCouponSecondaryLine;
    this.vCouponTitleLine = vCouponTitleLine;
    this.viewCouponSecondaryBg = viewCouponSecondaryBg;
    this.viewCouponSecondaryTypeBg = viewCouponSecondaryTypeBg;
    this.viewCouponTitleTypeBg = viewCouponTitleTypeBg;
    this.viewStatusBar = viewStatusBar;
    this.vpCouponList = vpCouponList;
  }

  /**
   * Satisfies ViewBinding while keeping the root's concrete type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attach. With a null parent, LayoutInflater does not turn the
   * root's XML layout_width and layout_height into layout params.
   */
  @NonNull
  public static CouponActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called
   * directly and would throw NullPointerException on null.
   */
  @NonNull
  public static CouponActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below still lets the parent supply layout params, while
    // the return value is always the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.coupon_activity_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout containing every required id. It throws
   * NullPointerException naming the first missing id, or ClassCastException if all ids are present
   * but the root is another type.
   */
  @NonNull
  public static CouponActivityCouponCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. The
    // block ends in a return, so the code after it runs only when a view was missing. id is
    // assigned before each lookup so that, after a break, it still names the view not found.
    missingId: {
      // Lookups stop at the first failure, so when several views are missing only the earliest in
      // this sequence is reported.
      id = R.id.bannerCouponHideAd;
      // findChildViewById returns null instead of throwing when nothing under rootView has this
      // id. A view of a different class under a matching id fails with ClassCastException on this
      // assignment.
      Banner bannerCouponHideAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerCouponHideAd == null) {
        break missingId;
      }

      id = R.id.barCouponContentHead;
      AppBarLayout barCouponContentHead = ViewBindings.findChildViewById(rootView, id);
      if (barCouponContentHead == null) {
        break missingId;
      }

      id = R.id.clCouponContent;
      CoordinatorLayout clCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (clCouponContent == null) {
        break missingId;
      }

      id = R.id.groupCouponSecondaryFilter;
      Group groupCouponSecondaryFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponSecondaryFilter == null) {
        break missingId;
      }

      id = R.id.groupCouponSecondaryTitle;
      Group groupCouponSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponSecondaryTitle == null) {
        break missingId;
      }

      id = R.id.groupCouponSecondaryType;
      Group groupCouponSecondaryType = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponSecondaryType == null) {
        break missingId;
      }

      id = R.id.groupCouponTitleFilter;
      Group groupCouponTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponTitleFilter == null) {
        break missingId;
      }

      id = R.id.groupCouponTitleType;
      Group groupCouponTitleType = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponTitleType == null) {
        break missingId;
      }

      // Example: if the layout lacked ivCouponBack, the eight lookups above succeed and this one
      // returns null. id keeps R.id.ivCouponBack, and the message ends with that id's resource
      // name.
      id = R.id.ivCouponBack;
      FontIconView ivCouponBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBack == null) {
        break missingId;
      }

      id = R.id.ivCouponHideBgColor;
      ImageView ivCouponHideBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponHideBgColor == null) {
        break missingId;
      }

      id = R.id.ivCouponSecondaryBack;
      FontIconView ivCouponSecondaryBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponSecondaryBack == null) {
        break missingId;
      }

      id = R.id.rvCouponFilter;
      RecyclerView rvCouponFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponFilter == null) {
        break missingId;
      }

      id = R.id.rvCouponSecondaryFilter;
      RecyclerView rvCouponSecondaryFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponSecondaryFilter == null) {
        break missingId;
      }

      id = R.id.rvCouponSecondaryType;
      RecyclerView rvCouponSecondaryType = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponSecondaryType == null) {
        break missingId;
      }

      id = R.id.rvCouponTitleType;
      RecyclerView rvCouponTitleType = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponTitleType == null) {
        break missingId;
      }

      id = R.id.tabCouponSecondary;
      CommonTabLayout tabCouponSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tabCouponSecondary == null) {
        break missingId;
      }

      id = R.id.tvCouponHideCenter;
      TextView tvCouponHideCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHideCenter == null) {
        break missingId;
      }

      id = R.id.tvCouponHideMine;
      TextView tvCouponHideMine = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHideMine == null) {
        break missingId;
      }

      id = R.id.tvCouponRecord;
      TextView tvCouponRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRecord == null) {
        break missingId;
      }

      id = R.id.tvCouponSecondaryRecord;
      TextView tvCouponSecondaryRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSecondaryRecord == null) {
        break missingId;
      }

      id = R.id.tvTipMsg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      id = R.id.vCouponSecondaryLine;
      View vCouponSecondaryLine = ViewBindings.findChildViewById(rootView, id);
      if (vCouponSecondaryLine == null) {
        break missingId;
      }

      id = R.id.vCouponTitleLine;
      View vCouponTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vCouponTitleLine == null) {
        break missingId;
      }

      id = R.id.viewCouponSecondaryBg;
      View viewCouponSecondaryBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponSecondaryBg == null) {
        break missingId;
      }

      id = R.id.viewCouponSecondaryTypeBg;
      View viewCouponSecondaryTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponSecondaryTypeBg == null) {
        break missingId;
      }

      id = R.id.viewCouponTitleTypeBg;
      View viewCouponTitleTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponTitleTypeBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reaching the return below means all 28 lookups found a view.
      id = R.id.vpCouponList;
      ViewPager2 vpCouponList = ViewBindings.findChildViewById(rootView, id);
      if (vpCouponList == null) {
        break missingId;
      }

      // No earlier step checks the root's type, so this cast is where a non-ConstraintLayout root
      // fails.
      return new CouponActivityCouponCenterBinding((ConstraintLayout) rootView,
          bannerCouponHideAd, barCouponContentHead, clCouponContent, groupCouponSecondaryFilter,
          groupCouponSecondaryTitle, groupCouponSecondaryType, groupCouponTitleFilter,
          groupCouponTitleType, ivCouponBack, ivCouponHideBgColor, ivCouponSecondaryBack,
          rvCouponFilter, rvCouponSecondaryFilter, rvCouponSecondaryType, rvCouponTitleType,
          tabCouponSecondary, tvCouponHideCenter, tvCouponHideMine, tvCouponRecord,
          tvCouponSecondaryRecord, tvTipMsg, vCouponSecondaryLine, vCouponTitleLine,
          viewCouponSecondaryBg, viewCouponSecondaryTypeBg, viewCouponTitleTypeBg, viewStatusBar,
          vpCouponList);
    }
    // id still holds the constant from the failed step, and getResourceName turns it into
    // package:type/entry form so the message names the view instead of a bare integer. This local
    // missingId is separate from the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
