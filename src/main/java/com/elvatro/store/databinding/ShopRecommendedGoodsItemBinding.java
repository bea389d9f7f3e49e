/*
 * Binds the shop_recommended_goods_item layout: inflate loads it and hands the root to bind, which
 * resolves an ImageView, two text views and three child views that each hold an included row
 * layout. Each of those three is wrapped in its own
 * MultiplelayoutItemGoodsOneRowThreeColumnBinding, so callers reach the included layouts' views
 * through nested bindings. The first missing id ends bind with a NullPointerException naming that
 * id.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowThreeColumnBinding;
import com.elvatro.store.R;

public final class ShopRecommendedGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * goodsOne, goodsThree and goodsTwo share one type, so the constructor takes them only by
   * position; swapping those arguments still compiles but binds the wrong included layout to a
   * field.
   */
  @NonNull
  public final MultiplelayoutItemGoodsOneRowThreeColumnBinding goodsOne;

  @NonNull
  public final MultiplelayoutItemGoodsOneRowThreeColumnBinding goodsThree;

  @NonNull
  public final MultiplelayoutItemGoodsOneRowThreeColumnBinding goodsTwo;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final AppCompatTextView tvEnterShop;

  @NonNull
  public final TextView tvShopName;

  private ShopRecommendedGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiplelayoutItemGoodsOneRowThreeColumnBinding goodsOne,
      @NonNull MultiplelayoutItemGoodsOneRowThreeColumnBinding goodsThree,
      @NonNull MultiplelayoutItemGoodsOneRowThreeColumnBinding goodsTwo,
      @NonNull ImageView ivShop, @NonNull AppCompatTextView tvEnterShop,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.goodsOne = goodsOne;
    this.goodsThree = goodsThree;
    this.goodsTwo = goodsTwo;
    this.ivShop = ivShop;
    this.tvEnterShop = tvEnterShop;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopRecommendedGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopRecommendedGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true the inflater would hand
    // back parent itself, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.shop_recommended_goods_item, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopRecommendedGoodsItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.goodsOne;
      View goodsOne = ViewBindings.findChildViewById(rootView, id);
      if (goodsOne == null) {
        break missingId;
      }
      // The included layout's own bind resolves its inner views; the ids below are only looked up
      // after that call returns.
      MultiplelayoutItemGoodsOneRowThreeColumnBinding binding_goodsOne = MultiplelayoutItemGoodsOneRowThreeColumnBinding.bind(goodsOne);

      id = R.id.goodsThree;
      View goodsThree = ViewBindings.findChildViewById(rootView, id);
      if (goodsThree == null) {
        break missingId;
      }
      MultiplelayoutItemGoodsOneRowThreeColumnBinding binding_goodsThree = MultiplelayoutItemGoodsOneRowThreeColumnBinding.bind(goodsThree);

      id = R.id.goodsTwo;
      View goodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (goodsTwo == null) {
        break missingId;
      }
      MultiplelayoutItemGoodsOneRowThreeColumnBinding binding_goodsTwo = MultiplelayoutItemGoodsOneRowThreeColumnBinding.bind(goodsTwo);

      id = R.id.ivShop;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment, and a
      // view of another class under this id raises ClassCastException rather than the missing-id
      // error.
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tvEnterShop;
      AppCompatTextView tvEnterShop = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterShop == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed a child view instead of the layout root.
      return new ShopRecommendedGoodsItemBinding((ConstraintLayout) rootView, binding_goodsOne,
          binding_goodsThree, binding_goodsTwo, ivShop, tvEnterShop, tvShopName);
    }
    // If both goodsOne and ivShop are absent, only goodsOne is named here, because the lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
