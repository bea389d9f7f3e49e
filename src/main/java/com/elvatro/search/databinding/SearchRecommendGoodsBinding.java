/*
 * Binds the search_recommend_goods layout, whose root ConstraintLayout is exposed twice: through
 * getRoot and as the public clRecommendGood field. Beyond the root, bind locates three image views
 * and three text views under it, and inflation calls bind after building the tree. A missing child
 * stops bind at that id and raises an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.search.R;

public final class SearchRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the same object as rootView, set from the root cast in bind, so changes
   * through either reference act on one view.
   */
  @NonNull
  public final ConstraintLayout clRecommendGood;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsPriceTag;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  private SearchRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommendGood, @NonNull ImageView ivGoods,
      @NonNull ImageView ivGoodsPriceTag, @NonNull ImageView ivTag, @NonNull TextView tvGoods,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec) {
    this.rootView = rootView;
    this.clRecommendGood = clRecommendGood;
    this.ivGoods = ivGoods;
    this.ivGoodsPriceTag = ivGoodsPriceTag;
    this.ivTag = ivTag;
    this.tvGoods = tvGoods;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it to parent.
    View root = inflater.inflate(R.layout.search_recommend_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecommendGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so, unlike the child checks, a root that is not a
      // ConstraintLayout fails here with ClassCastException before any id is searched.
      ConstraintLayout clRecommendGood = (ConstraintLayout) rootView;

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivGoodsPriceTag;
      ImageView ivGoodsPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPriceTag == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both of the first two
      // arguments are the same instance.
      return new SearchRecommendGoodsBinding((ConstraintLayout) rootView, clRecommendGood, ivGoods,
          ivGoodsPriceTag, ivTag, tvGoods, tvGoodsPrice, tvGoodsSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
