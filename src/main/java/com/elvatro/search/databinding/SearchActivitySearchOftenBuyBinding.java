/*
 * Binds a layout with a ConstraintLayout root, a FrameLayout container and a plain View. inflate
 * creates the tree and passes its root to bind, which finds both children by id before building
 * the binding; a missing one ends in NullPointerException naming its resource id.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.search.R;

/**
 * A view binding for the layout 'search_activity_search_often_buy.xml'. An instance can be
 * retrieved via {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class SearchActivitySearchOftenBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutOftenBuy;

  @NonNull
  public final View viewStatusBar;

  private SearchActivitySearchOftenBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutOftenBuy, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.layoutOftenBuy = layoutOftenBuy;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivitySearchOftenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivitySearchOftenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.search_activity_search_often_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivitySearchOftenBuyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layoutOftenBuy then viewStatusBar, and id is set before each, so
    // after a break id names the first one missing; if both are missing the message names
    // layoutOftenBuy.
    missingId: {
      id = R.id.layoutOftenBuy;
      FrameLayout layoutOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutOftenBuy == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new SearchActivitySearchOftenBuyBinding((ConstraintLayout) rootView, layoutOftenBuy,
          viewStatusBar);
    }
    // Gives a readable name such as "com.elvatro.search:id/viewStatusBar" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null child field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
