/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView, a SlideBar and a TextView.
 * inflate creates the tree and hands its root to bind, which finds the three children by id in
 * that order and constructs the binding only when all three are present. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.SlideBar;
import com.elvatro.search.R;

/**
 * A view binding for the layout 'search_fragment_search_often_buy_brand.xml'. An instance can be
 * retrieved via {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class SearchFragmentSearchOftenBuyBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recOftenBuyBrandList;

  // bind requires the view under this id to be a SlideBar, or the assignment there fails.
  @NonNull
  public final SlideBar slideBarOftenBuyBrand;

  @NonNull
  public final TextView tvOftenBuyBrandTips;

  private SearchFragmentSearchOftenBuyBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recOftenBuyBrandList, @NonNull SlideBar slideBarOftenBuyBrand,
      @NonNull TextView tvOftenBuyBrandTips) {
    this.rootView = rootView;
    this.recOftenBuyBrandList = recOftenBuyBrandList;
    this.slideBarOftenBuyBrand = slideBarOftenBuyBrand;
    this.tvOftenBuyBrandTips = tvOftenBuyBrandTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_fragment_search_often_buy_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyBrandBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it on the failing view. With
    // recOftenBuyBrandList present and slideBarOftenBuyBrand absent, id ends as
    // R.id.slideBarOftenBuyBrand and tvOftenBuyBrandTips is never looked up.
    missingId: {
      id = R.id.recOftenBuyBrandList;
      RecyclerView recOftenBuyBrandList = ViewBindings.findChildViewById(rootView, id);
      if (recOftenBuyBrandList == null) {
        break missingId;
      }

      id = R.id.slideBarOftenBuyBrand;
      SlideBar slideBarOftenBuyBrand = ViewBindings.findChildViewById(rootView, id);
      if (slideBarOftenBuyBrand == null) {
        break missingId;
      }

      id = R.id.tvOftenBuyBrandTips;
      TextView tvOftenBuyBrandTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenBuyBrandTips == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null.
      return new SearchFragmentSearchOftenBuyBrandBinding((ConstraintLayout) rootView,
          recOftenBuyBrandList, slideBarOftenBuyBrand, tvOftenBuyBrandTips);
    }
    // Resource name of the missing id, for example "com.elvatro.search:id/slideBarOftenBuyBrand",
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned: every @NonNull field is set, or the call fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
