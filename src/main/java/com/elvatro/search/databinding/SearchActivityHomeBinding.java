/*
 * Binds a layout whose ConstraintLayout root holds two FontIconViews, a NestedScrollView, four
 * RecyclerViews, a SearchView, two TextViews and a plain View. inflate builds the view tree and
 * hands the root to bind, which looks up each required child by id in a fixed order and passes
 * them all to the private constructor. The fields are final, so a binding stays tied to the one
 * view tree it was built from, and a new tree needs a new bind call.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SearchView;
import com.elvatro.search.R;

/**
 * A view binding for the layout 'search_activity_home.xml'. An instance can be retrieved via
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class SearchActivityHomeBinding implements ViewBinding {
  // Returned by getRoot; the cast in bind fixes its type as ConstraintLayout.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView btnSearchBack;

  @NonNull
  public final FontIconView ivSearchHistoryDelete;

  @NonNull
  public final NestedScrollView layoutHome;

  @NonNull
  public final RecyclerView recSearchHistory;

  @NonNull
  public final RecyclerView recSearchHot;

  @NonNull
  public final RecyclerView recSearchList;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SearchView searchViewSearch;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  @NonNull
  public final TextView tvSearchHotTitle;

  // Typed as plain View, so bind accepts any widget class under this id.
  @NonNull
  public final View viewStatusBar;

  private SearchActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView btnSearchBack, @NonNull FontIconView ivSearchHistoryDelete,
      @NonNull NestedScrollView layoutHome, @NonNull RecyclerView recSearchHistory,
      @NonNull RecyclerView recSearchHot, @NonNull RecyclerView recSearchList,
      @NonNull RecyclerView rvRecommend, @NonNull SearchView searchViewSearch,
      @NonNull TextView tvSearchHistoryTitle, @NonNull TextView tvSearchHotTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnSearchBack = btnSearchBack;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.layoutHome = layoutHome;
    this.recSearchHistory = recSearchHistory;
    this.recSearchHot = recSearchHot;
    this.recSearchList = recSearchList;
    this.rvRecommend = rvRecommend;
    this.searchViewSearch = searchViewSearch;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
    this.tvSearchHotTitle = tvSearchHotTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating against no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only reads layout params from parent;
    // attaching is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.search_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before the lookup, so a break out of this labeled block leaves
    // id set to the first view that was not found, and views after it are never looked up. For
    // example, if recSearchHot is absent, the break after its lookup exits with id ==
    // R.id.recSearchHot and the lookups from recSearchList onward are skipped.
    missingId: {
      id = R.id.btnSearchBack;
      // The result type is inferred from the local variable, so a view with this id but of another
      // class fails with ClassCastException here rather than yielding null.
      FontIconView btnSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBack == null) {
        break missingId;
      }

      id = R.id.ivSearchHistoryDelete;
      FontIconView ivSearchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      NestedScrollView layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.recSearchHistory;
      RecyclerView recSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (recSearchHistory == null) {
        break missingId;
      }

      id = R.id.recSearchHot;
      RecyclerView recSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (recSearchHot == null) {
        break missingId;
      }

      id = R.id.recSearchList;
      RecyclerView recSearchList = ViewBindings.findChildViewById(rootView, id);
      if (recSearchList == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.searchViewSearch;
      SearchView searchViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchHistoryTitle;
      TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchHotTitle;
      TextView tvSearchHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHotTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a ConstraintLayout
      // fails the cast here.
      return new SearchActivityHomeBinding((ConstraintLayout) rootView, btnSearchBack,
          ivSearchHistoryDelete, layoutHome, recSearchHistory, recSearchHot, recSearchList,
          rvRecommend, searchViewSearch, tvSearchHistoryTitle, tvSearchHotTitle, viewStatusBar);
    }
    // Turns the int id into a readable name such as "com.elvatro.search:id/btnSearchBack" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than a binding with null fields, which
    // keeps every @NonNull field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
