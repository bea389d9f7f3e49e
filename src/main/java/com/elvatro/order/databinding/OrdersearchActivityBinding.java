/*
 * Gives typed, non-null access to the thirteen child views of the R.layout.ordersearch_activity
 * resource, which sit under a ConstraintLayout root. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or call bind on a view tree they
 * already hold. bind looks up each required child by id in a fixed order and either builds the
 * instance from all of them or throws on the first one it cannot find. The fields are final and
 * set once, so a binding points at the same views for its whole life.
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

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SearchView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.order.R;

/**
 * View binding used to access the views of a layout.
 */
public final class OrdersearchActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree; every public child field comes from a lookup beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView btnSearchBack;

  @NonNull
  public final Group groupNodata;

  @NonNull
  public final Group groupRv;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView rvOrderlist;

  @NonNull
  public final SearchView searchViewSearch;

  @NonNull
  public final SmartRefreshLayout smrefresh;

  @NonNull
  public final TextView tvCartStroll;

  @NonNull
  public final TextView tvOrderEmptyMsg;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchHead;

  @NonNull
  public final View viewStatusBar;

  private OrdersearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView btnSearchBack, @NonNull Group groupNodata, @NonNull Group groupRv,
      @NonNull ImageView ivNodata, @NonNull RecyclerView rvOrderlist,
      @NonNull SearchView searchViewSearch, @NonNull SmartRefreshLayout smrefresh,
      @NonNull TextView tvCartStroll, @NonNull TextView tvOrderEmptyMsg, @NonNull View viewBg,
      @NonNull View viewSearch, @NonNull View viewSearchHead, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnSearchBack = btnSearchBack;
    this.groupNodata = groupNodata;
    this.groupRv = groupRv;
    this.ivNodata = ivNodata;
    this.rvOrderlist = rvOrderlist;
    this.searchViewSearch = searchViewSearch;
    this.smrefresh = smrefresh;
    this.tvCartStroll = tvCartStroll;
    this.tvOrderEmptyMsg = tvOrderEmptyMsg;
    this.viewBg = viewBg;
    this.viewSearch = viewSearch;
    this.viewSearchHead = viewSearchHead;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build layout parameters from
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static OrdersearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.ordersearch_activity, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are looked up from the new root whether or not it was attached, so a layout that
    // lacks a required id fails here at inflation time.
    return bind(root);
  }

  @NonNull
  public static OrdersearchActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // The labeled block is a single exit for failures: id is assigned before each lookup, so when
    // a lookup returns null and breaks out, id still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; for example, if btnSearchBack
      // is found but groupNodata is not, id equals R.id.groupNodata at the break and only that
      // name is reported, even if later views are missing too.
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new OrdersearchActivityBinding((ConstraintLayout) rootView, btnSearchBack, groupNodata,
          groupRv, ivNodata, rvOrderlist, searchViewSearch, smrefresh, tvCartStroll,
          tvOrderEmptyMsg, viewBg, viewSearch, viewSearchHead, viewStatusBar);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never have to check the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
