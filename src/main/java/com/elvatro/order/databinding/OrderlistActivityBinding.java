/*
 * Binds the eighteen views of the orderlist_activity layout to typed final fields, including a
 * RecyclerView, a CommonTabLayout and the app's own SearchView and SmartRefreshLayout widgets.
 * Either inflate overload inflates that layout and passes its root to bind, which looks up every
 * id in a fixed order. An instance is built only when all ids resolve; the first id that fails is
 * reported in a NullPointerException. getRoot returns that same root, cast to ConstraintLayout.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SearchView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.order.R;

/**
 * Instances exist only through bind, since the constructor is private, so every public field here
 * is non-null for the lifetime of the binding.
 */
public final class OrderlistActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView btnSearchBack;

  /**
   * groupNodata and groupRv are ConstraintLayout Groups, and each sets the visibility of whichever
   * views the layout lists for it. Changing one Group therefore changes all of its referenced
   * views at once.
   */
  @NonNull
  public final Group groupNodata;

  @NonNull
  public final Group groupRv;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final FontIconView ivPhoneIcon;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager, so the caller must
   * supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvOrderlist;

  @NonNull
  public final SearchView searchViewSearch;

  @NonNull
  public final SmartRefreshLayout smrefresh;

  /**
   * The field name comes from the layout id, so renaming it means changing that id as well.
   */
  @NonNull
  public final CommonTabLayout tabCouponSecondaryTitleMineType;

  @NonNull
  public final TextView tvCartStroll;

  @NonNull
  public final TextView tvOrderEmptyMsg;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchHead;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewSx;

  /**
   * Five parameters are plain Views and four are TextViews, so an argument swapped in the call
   * from bind would still compile; keep this list and that call in the same order.
   */
  private OrderlistActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView btnSearchBack, @NonNull Group groupNodata, @NonNull Group groupRv,
      @NonNull ImageView ivNodata, @NonNull FontIconView ivPhoneIcon,
      @NonNull RecyclerView rvOrderlist, @NonNull SearchView searchViewSearch,
      @NonNull SmartRefreshLayout smrefresh, @NonNull CommonTabLayout tabCouponSecondaryTitleMineType,
      @NonNull TextView tvCartStroll, @NonNull TextView tvOrderEmptyMsg, @NonNull TextView tvSx,
      @NonNull TextView tvTip, @NonNull View viewBg, @NonNull View viewSearch,
      @NonNull View viewSearchHead, @NonNull View viewStatusBar, @NonNull View viewSx) {
    this.rootView = rootView;
    this.btnSearchBack = btnSearchBack;
    this.groupNodata = groupNodata;
    this.groupRv = groupRv;
    this.ivNodata = ivNodata;
    this.ivPhoneIcon = ivPhoneIcon;
    this.rvOrderlist = rvOrderlist;
    this.searchViewSearch = searchViewSearch;
    this.smrefresh = smrefresh;
    this.tabCouponSecondaryTitleMineType = tabCouponSecondaryTitleMineType;
    this.tvCartStroll = tvCartStroll;
    this.tvOrderEmptyMsg = tvOrderEmptyMsg;
    this.tvSx = tvSx;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
    this.viewSearch = viewSearch;
    this.viewSearchHead = viewSearchHead;
    this.viewStatusBar = viewStatusBar;
    this.viewSx = viewSx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view that was given to bind, so with a parent it is the child that was added,
    // not the parent.
    return rootView;
  }

  @NonNull
  public static OrderlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root and the result is attached
    // to nothing; the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated root; with true
    // it would return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.orderlist_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in a call on null, so pass a parent whenever
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderlistActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves id set to the id it tried. For example, if btnSearchBack,
    // groupNodata and groupRv are found but ivNodata is not, the block is left with id equal to
    // R.id.ivNodata, and the fourteen later lookups are skipped.
    missingId: {
      id = R.id.btnSearchBack;
      FontIconView btnSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBack == null) {
        break missingId;
      }

      id = R.id.groupNodata;
      Group groupNodata = ViewBindings.findChildViewById(rootView, id);
      if (groupNodata == null) {
        break missingId;
      }

      id = R.id.groupRv;
      Group groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.ivNodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      FontIconView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.rvOrderlist;
      RecyclerView rvOrderlist = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderlist == null) {
        break missingId;
      }

      id = R.id.searchViewSearch;
      SearchView searchViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSearch == null) {
        break missingId;
      }

      id = R.id.smrefresh;
      SmartRefreshLayout smrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smrefresh == null) {
        break missingId;
      }

      id = R.id.tabCouponSecondaryTitleMineType;
      // The local's type must match the class the layout declares for this id; the lookup result
      // is assigned to that type, so a different widget in the layout fails at runtime rather than
      // here.
      CommonTabLayout tabCouponSecondaryTitleMineType = ViewBindings.findChildViewById(rootView, id);
      if (tabCouponSecondaryTitleMineType == null) {
        break missingId;
      }

      id = R.id.tvCartStroll;
      TextView tvCartStroll = ViewBindings.findChildViewById(rootView, id);
      if (tvCartStroll == null) {
        break missingId;
      }

      id = R.id.tvOrderEmptyMsg;
      TextView tvOrderEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvSx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewSearchHead;
      View viewSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHead == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewSx;
      View viewSx = ViewBindings.findChildViewById(rootView, id);
      if (viewSx == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderlistActivityBinding((ConstraintLayout) rootView, btnSearchBack, groupNodata,
          groupRv, ivNodata, ivPhoneIcon, rvOrderlist, searchViewSearch, smrefresh,
          tabCouponSecondaryTitleMineType, tvCartStroll, tvOrderEmptyMsg, tvSx, tvTip, viewBg,
          viewSearch, viewSearchHead, viewStatusBar, viewSx);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name, so
    // the message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
