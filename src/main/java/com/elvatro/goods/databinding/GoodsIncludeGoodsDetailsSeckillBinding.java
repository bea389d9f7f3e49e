/*
 * Holds the twelve required child views of the goods_include_goods_details_seckill layout as final
 * fields behind a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in declaration order and stops at the first missing one with a
 * NullPointerException naming it; otherwise it calls the private constructor. The child types are
 * mixed: image views, text views, a ProgressBar, a LinearLayout, a RelativeLayout and an
 * ExcludeFontPaddingTextView. The view found at each id must have the type its lookup declares.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class GoodsIncludeGoodsDetailsSeckillBinding implements ViewBinding {
  /**
   * Root given to bind, cast to ConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsDetailFloorPriceIcon;

  @NonNull
  public final ImageView ivGoodsDetailSeckillBg;

  /**
   * Holds an AppCompatTextView, not an ImageView, so callers must treat it as a text view whatever
   * its prefix suggests.
   */
  @NonNull
  public final AppCompatTextView ivGoodsDetailSeckillCountdown;

  @NonNull
  public final ImageView ivGoodsDetailSeckillTag;

  @NonNull
  public final ProgressBar progressGoodsDetailSeckillStock;

  /**
   * These two fields are layout containers, a LinearLayout and a RelativeLayout, so they hold
   * child views rather than text.
   */
  @NonNull
  public final LinearLayout tvGoodsDetailDepositPriceLayout;

  @NonNull
  public final RelativeLayout tvGoodsDetailFloorPriceIconLayout;

  @NonNull
  public final AppCompatTextView tvGoodsDetailFloorPriceTips;

  @NonNull
  public final TextView tvGoodsDetailSeckillPrice;

  /**
   * Typed as ExcludeFontPaddingTextView from the goods utils package; the view found at this id in
   * bind must be of that class.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvGoodsDetailSeckillPriceDiscountPrice;

  @NonNull
  public final TextView tvGoodsDetailSeckillPriceDiscountTag;

  @NonNull
  public final TextView tvGoodsDetailSeckillUnitname;

  /**
   * Private, so bind is the only way to create an instance, and it only does so after every lookup
   * has returned non-null.
   */
  private GoodsIncludeGoodsDetailsSeckillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsDetailFloorPriceIcon, @NonNull ImageView ivGoodsDetailSeckillBg,
      @NonNull AppCompatTextView ivGoodsDetailSeckillCountdown,
      @NonNull ImageView ivGoodsDetailSeckillTag,
      @NonNull ProgressBar progressGoodsDetailSeckillStock,
      @NonNull LinearLayout tvGoodsDetailDepositPriceLayout,
      @NonNull RelativeLayout tvGoodsDetailFloorPriceIconLayout,
      @NonNull AppCompatTextView tvGoodsDetailFloorPriceTips,
      @NonNull TextView tvGoodsDetailSeckillPrice,
      @NonNull ExcludeFontPaddingTextView tvGoodsDetailSeckillPriceDiscountPrice,
      @NonNull TextView tvGoodsDetailSeckillPriceDiscountTag,
      @NonNull TextView tvGoodsDetailSeckillUnitname) {
    this.rootView = rootView;
    this.ivGoodsDetailFloorPriceIcon = ivGoodsDetailFloorPriceIcon;
    this.ivGoodsDetailSeckillBg = ivGoodsDetailSeckillBg;
    this.ivGoodsDetailSeckillCountdown = ivGoodsDetailSeckillCountdown;
    this.ivGoodsDetailSeckillTag = ivGoodsDetailSeckillTag;
    this.progressGoodsDetailSeckillStock = progressGoodsDetailSeckillStock;
    this.tvGoodsDetailDepositPriceLayout = tvGoodsDetailDepositPriceLayout;
    this.tvGoodsDetailFloorPriceIconLayout = tvGoodsDetailFloorPriceIconLayout;
    this.tvGoodsDetailFloorPriceTips = tvGoodsDetailFloorPriceTips;
    this.tvGoodsDetailSeckillPrice = tvGoodsDetailSeckillPrice;
    this.tvGoodsDetailSeckillPriceDiscountPrice = tvGoodsDetailSeckillPriceDiscountPrice;
    this.tvGoodsDetailSeckillPriceDiscountTag = tvGoodsDetailSeckillPriceDiscountTag;
    this.tvGoodsDetailSeckillUnitname = tvGoodsDetailSeckillUnitname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root then gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself; a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.goods_include_goods_details_seckill, parent, false);
    // attachToParent true requires a non-null parent, or addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsSeckillBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the error path below, and success returns from
    // inside it.
    missingId: {
      // id is written before each lookup so the error path can report the view that was missing.
      id = R.id.ivGoodsDetailFloorPriceIcon;
      ImageView ivGoodsDetailFloorPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailFloorPriceIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailSeckillBg;
      ImageView ivGoodsDetailSeckillBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailSeckillBg == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailSeckillCountdown;
      // The generic lookup result is assigned to AppCompatTextView, so a view of another class at
      // this id throws ClassCastException instead of taking the missing-view path.
      AppCompatTextView ivGoodsDetailSeckillCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailSeckillCountdown == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailSeckillTag;
      ImageView ivGoodsDetailSeckillTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailSeckillTag == null) {
        break missingId;
      }

      id = R.id.progressGoodsDetailSeckillStock;
      ProgressBar progressGoodsDetailSeckillStock = ViewBindings.findChildViewById(rootView, id);
      if (progressGoodsDetailSeckillStock == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositPriceLayout;
      LinearLayout tvGoodsDetailDepositPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositPriceLayout == null) {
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

      id = R.id.tvGoodsDetailSeckillPrice;
      TextView tvGoodsDetailSeckillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailSeckillPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailSeckillPriceDiscountPrice;
      ExcludeFontPaddingTextView tvGoodsDetailSeckillPriceDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailSeckillPriceDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailSeckillPriceDiscountTag;
      TextView tvGoodsDetailSeckillPriceDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailSeckillPriceDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailSeckillUnitname;
      TextView tvGoodsDetailSeckillUnitname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailSeckillUnitname == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new GoodsIncludeGoodsDetailsSeckillBinding((ConstraintLayout) rootView,
          ivGoodsDetailFloorPriceIcon, ivGoodsDetailSeckillBg, ivGoodsDetailSeckillCountdown,
          ivGoodsDetailSeckillTag, progressGoodsDetailSeckillStock, tvGoodsDetailDepositPriceLayout,
          tvGoodsDetailFloorPriceIconLayout, tvGoodsDetailFloorPriceTips,
          tvGoodsDetailSeckillPrice, tvGoodsDetailSeckillPriceDiscountPrice,
          tvGoodsDetailSeckillPriceDiscountTag, tvGoodsDetailSeckillUnitname);
    }
    // Example: if only progressGoodsDetailSeckillStock is absent, the first four lookups succeed,
    // id is left at that view's id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
