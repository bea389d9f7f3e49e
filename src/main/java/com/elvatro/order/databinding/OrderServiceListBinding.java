/*
 * Holds typed references to the views of the order_service_list layout: a ConstraintLayout root, a
 * RecyclerView inside a SmartRefreshLayout slot, a SearchView, a CommonTabLayout, a FontIconView,
 * a plain View and an empty-state area built from an ImageView, a TextView and a LinearLayout.
 * inflate builds the layout and passes its top view to bind, which also accepts a view inflated
 * elsewhere. bind resolves all eleven child ids in declaration order. It returns only when each
 * one is found, and otherwise throws naming the first absent id. Two ConstraintLayout Group
 * helpers let a caller change the visibility of several views in one call.
 */
package com.elvatro.order.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SearchView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.order.R;

public final class OrderServiceListBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to ConstraintLayout, which getRoot then returns without
   * further checks.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so one
   * call can show or hide a whole set of views.
   */
  @NonNull
  public final Group groupNoData;

  @NonNull
  public final ImageView ivNoData;

  /**
   * FontIconView and SearchView come from the common widget package. The layout elements with
   * these ids must be those classes or subclasses, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final Group rvGroup;

  @NonNull
  public final RecyclerView rvServiceList;

  /**
   * Typed as the common widget SmartRefreshLayout, so the smRefresh element must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final SearchView svAfterSale;

  @NonNull
  public final CommonTabLayout tabStatus;

  @NonNull
  public final TextView tvServiceEmpty;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Called only from bind after all eleven views were found, so no field is ever null.
   */
  private OrderServiceListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNoData,
      @NonNull ImageView ivNoData, @NonNull FontIconView ivUserBack,
      @NonNull LinearLayout llEmptyLayout, @NonNull Group rvGroup,
      @NonNull RecyclerView rvServiceList, @NonNull SmartRefreshLayout smRefresh,
      @NonNull SearchView svAfterSale, @NonNull CommonTabLayout tabStatus,
      @NonNull TextView tvServiceEmpty, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.groupNoData = groupNoData;
    this.ivNoData = ivNoData;
    this.ivUserBack = ivUserBack;
    this.llEmptyLayout = llEmptyLayout;
    this.rvGroup = rvGroup;
    this.rvServiceList = rvServiceList;
    this.smRefresh = smRefresh;
    this.svAfterSale = svAfterSale;
    this.tabStatus = tabStatus;
    this.tvServiceEmpty = tvServiceEmpty;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to resolve against.
   */
  @NonNull
  public static OrderServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own top view instead of parent. Attaching is done
    // separately below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.order_service_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the first view not found. If
    // groupNoData and tabStatus were both absent, the message would name groupNoData, because it
    // is checked first.
    missingId: {
      id = R.id.groupNoData;
      Group groupNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.llEmptyLayout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      Group rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.smRefresh;
      SmartRefreshLayout smRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smRefresh == null) {
        break missingId;
      }

      id = R.id.svAfterSale;
      SearchView svAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (svAfterSale == null) {
        break missingId;
      }

      id = R.id.tabStatus;
      CommonTabLayout tabStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabStatus == null) {
        break missingId;
      }

      id = R.id.tvServiceEmpty;
      TextView tvServiceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEmpty == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new OrderServiceListBinding((ConstraintLayout) rootView, groupNoData, ivNoData,
          ivUserBack, llEmptyLayout, rvGroup, rvServiceList, smRefresh, svAfterSale, tabStatus,
          tvServiceEmpty, viewStatusBar);
    }
    // Converts the integer id into a readable resource name such as package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
