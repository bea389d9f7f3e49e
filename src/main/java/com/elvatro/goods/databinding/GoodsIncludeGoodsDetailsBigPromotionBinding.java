/*
 * Binds the nine required child views of the goods_include_goods_details_big_promotion layout to
 * typed final fields on an object whose root is a ConstraintLayout. inflate inflates the layout
 * without attaching, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each ID in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.goods.R;
import com.elvatro.goods.utils.ExcludeFontPaddingTextView;

public final class GoodsIncludeGoodsDetailsBigPromotionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the cast in bind requires the layout root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsDetailBigPromotionBg;

  @NonNull
  public final ImageView ivGoodsDetailFloorPriceIcon;

  @NonNull
  public final TextView tvGoodsDetailBigPromotionPrice;

  /**
   * The lookup for this field must find an ExcludeFontPaddingTextView or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvGoodsDetailBigPromotionPriceDiscountPrice;

  @NonNull
  public final TextView tvGoodsDetailBigPromotionPriceDiscountTag;

  /**
   * Typed LinearLayout; bind casts whatever view carries this ID to that type, so the field type,
   * not the name, decides what the lookup accepts.
   */
  @NonNull
  public final LinearLayout tvGoodsDetailBigPromotionPriceLayout;

  @NonNull
  public final TextView tvGoodsDetailBigPromotionPriceUnitname;

  @NonNull
  public final RelativeLayout tvGoodsDetailFloorPriceIconLayout;

  @NonNull
  public final AppCompatTextView tvGoodsDetailFloorPriceTips;

  /**
   * Only bind calls this, after all nine lookups have returned non-null.
   */
  private GoodsIncludeGoodsDetailsBigPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsDetailBigPromotionBg,
      @NonNull ImageView ivGoodsDetailFloorPriceIcon,
      @NonNull TextView tvGoodsDetailBigPromotionPrice,
      @NonNull ExcludeFontPaddingTextView tvGoodsDetailBigPromotionPriceDiscountPrice,
      @NonNull TextView tvGoodsDetailBigPromotionPriceDiscountTag,
      @NonNull LinearLayout tvGoodsDetailBigPromotionPriceLayout,
      @NonNull TextView tvGoodsDetailBigPromotionPriceUnitname,
      @NonNull RelativeLayout tvGoodsDetailFloorPriceIconLayout,
      @NonNull AppCompatTextView tvGoodsDetailFloorPriceTips) {
    this.rootView = rootView;
    this.ivGoodsDetailBigPromotionBg = ivGoodsDetailBigPromotionBg;
    this.ivGoodsDetailFloorPriceIcon = ivGoodsDetailFloorPriceIcon;
    this.tvGoodsDetailBigPromotionPrice = tvGoodsDetailBigPromotionPrice;
    this.tvGoodsDetailBigPromotionPriceDiscountPrice = tvGoodsDetailBigPromotionPriceDiscountPrice;
    this.tvGoodsDetailBigPromotionPriceDiscountTag = tvGoodsDetailBigPromotionPriceDiscountTag;
    this.tvGoodsDetailBigPromotionPriceLayout = tvGoodsDetailBigPromotionPriceLayout;
    this.tvGoodsDetailBigPromotionPriceUnitname = tvGoodsDetailBigPromotionPriceUnitname;
    this.tvGoodsDetailFloorPriceIconLayout = tvGoodsDetailFloorPriceIconLayout;
    this.tvGoodsDetailFloorPriceTips = tvGoodsDetailFloorPriceTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not turned into layout
   * params; the caller supplies params when adding getRoot() to a container.
   */
  @NonNull
  public static GoodsIncludeGoodsDetailsBigPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through LayoutInflater; when attachToParent is true the root is added
   * with addView, which needs a non-null parent. The binding's root is the inflated layout root
   * either way.
   */
  @NonNull
  public static GoodsIncludeGoodsDetailsBigPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_include_goods_details_big_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all nine lookups, so callers keep the returned object instead of binding
   * again.
   */
  @NonNull
  public static GoodsIncludeGoodsDetailsBigPromotionBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the view that was missing.
    int id;
    // A break leaves this labelled block, skips construction and reaches the throw. If
    // tvGoodsDetailBigPromotionPriceUnitname is absent, the first six lookups succeed and id holds
    // R.id.tvGoodsDetailBigPromotionPriceUnitname. The message then ends with
    // package:id/tvGoodsDetailBigPromotionPriceUnitname.
    missingId: {
      id = R.id.ivGoodsDetailBigPromotionBg;
      ImageView ivGoodsDetailBigPromotionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailBigPromotionBg == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailFloorPriceIcon;
      ImageView ivGoodsDetailFloorPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailFloorPriceIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailBigPromotionPrice;
      TextView tvGoodsDetailBigPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailBigPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailBigPromotionPriceDiscountPrice;
      ExcludeFontPaddingTextView tvGoodsDetailBigPromotionPriceDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailBigPromotionPriceDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailBigPromotionPriceDiscountTag;
      TextView tvGoodsDetailBigPromotionPriceDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailBigPromotionPriceDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailBigPromotionPriceLayout;
      LinearLayout tvGoodsDetailBigPromotionPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailBigPromotionPriceLayout == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailBigPromotionPriceUnitname;
      TextView tvGoodsDetailBigPromotionPriceUnitname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailBigPromotionPriceUnitname == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailFloorPriceIconLayout;
      RelativeLayout tvGoodsDetailFloorPriceIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailFloorPriceIconLayout == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailFloorPriceTips;
      AppCompatTextView tvGoodsDetailFloorPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailFloorPriceTips == null) {
        break missingId;
      }

      return new GoodsIncludeGoodsDetailsBigPromotionBinding((ConstraintLayout) rootView,
          ivGoodsDetailBigPromotionBg, ivGoodsDetailFloorPriceIcon, tvGoodsDetailBigPromotionPrice,
          tvGoodsDetailBigPromotionPriceDiscountPrice, tvGoodsDetailBigPromotionPriceDiscountTag,
          tvGoodsDetailBigPromotionPriceLayout, tvGoodsDetailBigPromotionPriceUnitname,
          tvGoodsDetailFloorPriceIconLayout, tvGoodsDetailFloorPriceTips);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
