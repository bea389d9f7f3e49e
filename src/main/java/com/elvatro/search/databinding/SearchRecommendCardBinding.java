/*
 * Binds the search_recommend_card layout, keeping a background image, an icon view, a RecyclerView
 * and two text views as final fields. Inflation builds the tree, and bind resolves each child by
 * id in the order ivBg, ivMore, rvList, tvAll, tvTitle before casting the root. Only the views are
 * held; the RecyclerView gets no adapter or layout manager here.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.search.R;

public final class SearchRecommendCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FontIconView ivMore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  private SearchRecommendCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull FontIconView ivMore, @NonNull RecyclerView rvList, @NonNull TextView tvAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.rvList = rvList;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecommendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater derive the root's layout params from
    // parent; attaching, if asked for, is done next by hand.
    View root = inflater.inflate(R.layout.search_recommend_card, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecommendCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivMore;
      // The result is assigned to a FontIconView, so a view under this id of another class throws
      // ClassCastException here, not the missing-view error.
      FontIconView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in becomes the result of getRoot and is the ancestor of every bound child,
      // since each was searched for under it.
      return new SearchRecommendCardBinding((ConstraintLayout) rootView, ivBg, ivMore, rvList, tvAll,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
