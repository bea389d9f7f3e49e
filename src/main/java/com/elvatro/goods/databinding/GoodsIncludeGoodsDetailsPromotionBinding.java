/*
 * Binds the R.layout.goods_include_goods_details_promotion layout, whose root must be a
 * ConstraintLayout, to three AppCompatTextView fields. One is the floor-price tips text and the
 * other two are the promotion discount and normal price texts. Both inflate overloads end in bind,
 * which checks the three ids in order. bind builds the binding only when all are present, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.goods.R;

public final class GoodsIncludeGoodsDetailsPromotionBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout given to bind, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoodsDetailFloorPriceTips;

  @NonNull
  public final AppCompatTextView tvGoodsDetailPromotionPriceDiscount;

  @NonNull
  public final AppCompatTextView tvGoodsDetailPromotionPriceNormal;

  private GoodsIncludeGoodsDetailsPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGoodsDetailFloorPriceTips,
      @NonNull AppCompatTextView tvGoodsDetailPromotionPriceDiscount,
      @NonNull AppCompatTextView tvGoodsDetailPromotionPriceNormal) {
    this.rootView = rootView;
    this.tvGoodsDetailFloorPriceTips = tvGoodsDetailFloorPriceTips;
    this.tvGoodsDetailPromotionPriceDiscount = tvGoodsDetailPromotionPriceDiscount;
    this.tvGoodsDetailPromotionPriceNormal = tvGoodsDetailPromotionPriceNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the promotion root itself. When attachToParent is
    // true, the parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.goods_include_goods_details_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed. Only the
    // path where all three views are found returns from inside it.
    missingId: {
      // The same tips id is also looked up by the deposit and normal bindings. Each bind searches
      // only under its own root, so this lookup finds the view in this layout alone.
      id = R.id.tvGoodsDetailFloorPriceTips;
      AppCompatTextView tvGoodsDetailFloorPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailFloorPriceTips == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailPromotionPriceDiscount;
      AppCompatTextView tvGoodsDetailPromotionPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailPromotionPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailPromotionPriceNormal;
      AppCompatTextView tvGoodsDetailPromotionPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailPromotionPriceNormal == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root class throws
      // ClassCastException rather than the missing-view error.
      return new GoodsIncludeGoodsDetailsPromotionBinding((ConstraintLayout) rootView,
          tvGoodsDetailFloorPriceTips, tvGoodsDetailPromotionPriceDiscount,
          tvGoodsDetailPromotionPriceNormal);
    }
    // getResourceName turns the id recorded by the failed lookup into its package:type/entry name.
    // For example, a missing discount view yields a message ending in the name of
    // tvGoodsDetailPromotionPriceDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
