/*
 * Binds layout multiplelayout_search_goods_list_empty, exposing its ConstraintLayout root plus two
 * children, llTips and tvAllSearch. Both inflate overloads delegate to bind, which finds the two
 * children by id and builds the binding only if both exist. Otherwise it throws, naming the first
 * id that was missing.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutSearchGoodsListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvAllSearch;

  private MultiplelayoutSearchGoodsListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTips, @NonNull TextView tvAllSearch) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.tvAllSearch = tvAllSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutSearchGoodsListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutSearchGoodsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is added to parent only by the explicit addView below.
    View root = inflater.inflate(R.layout.multiplelayout_search_goods_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutSearchGoodsListEmptyBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the failure message can name it.
    int id;
    missingId: {
      id = R.id.llTips;
      // Lookups run in declared order, so if both views are missing, only llTips is reported.
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvAllSearch;
      TextView tvAllSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSearch == null) {
        break missingId;
      }

      return new MultiplelayoutSearchGoodsListEmptyBinding((ConstraintLayout) rootView, llTips,
          tvAllSearch);
    }
    // getResourceName gives the readable name of the id, such as one ending in tvAllSearch when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
