/*
 * Binds the views of the live_item_live_prod layout to typed final fields for one inflated item.
 * The item holds image views, text views, a FlowLayout, a ProgressBar and a nested
 * ConstraintLayout. Callers either inflate the layout, which builds the tree and hands it to bind,
 * or call bind on an existing tree. bind resolves seventeen children by id in a fixed order and
 * creates the holder only when every one is present. Otherwise it throws with the name of the
 * first missing id.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.dialog.skudialog.sku_algorithm.FlowLayout;
import com.elvatro.live.R;

public final class LiveItemLiveProdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconActivity;

  @NonNull
  public final ImageView ivItemProdLive;

  @NonNull
  public final ImageView ivMiaoshaItemLiveProd;

  @NonNull
  public final FlowLayout llIconsDiaLiveProd;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final ProgressBar progressGoodsDetailSeckillStock;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvBuyItemProdLive;

  @NonNull
  public final ImageView tvEntityType;

  @NonNull
  public final TextView tvIndexItemProdLive;

  @NonNull
  public final TextView tvIntroduceItemProdLive;

  @NonNull
  public final ImageView tvLabelTagItemProdLive;

  @NonNull
  public final AppCompatTextView tvNameItemProdLive;

  @NonNull
  public final TextView tvPriceItemProdLive;

  @NonNull
  public final TextView tvProgressItemLiveProd;

  @NonNull
  public final TextView tvSoldoutDiaLiveProd;

  @NonNull
  public final TextView tvSpecItemProdLive;

  private LiveItemLiveProdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconActivity, @NonNull ImageView ivItemProdLive,
      @NonNull ImageView ivMiaoshaItemLiveProd, @NonNull FlowLayout llIconsDiaLiveProd,
      @NonNull ConstraintLayout progressBarLayout,
      @NonNull ProgressBar progressGoodsDetailSeckillStock, @NonNull RelativeLayout rlView,
      @NonNull TextView tvBuyItemProdLive, @NonNull ImageView tvEntityType,
      @NonNull TextView tvIndexItemProdLive, @NonNull TextView tvIntroduceItemProdLive,
      @NonNull ImageView tvLabelTagItemProdLive, @NonNull AppCompatTextView tvNameItemProdLive,
      @NonNull TextView tvPriceItemProdLive, @NonNull TextView tvProgressItemLiveProd,
      @NonNull TextView tvSoldoutDiaLiveProd, @NonNull TextView tvSpecItemProdLive) {
    this.rootView = rootView;
    this.iconActivity = iconActivity;
    this.ivItemProdLive = ivItemProdLive;
    this.ivMiaoshaItemLiveProd = ivMiaoshaItemLiveProd;
    this.llIconsDiaLiveProd = llIconsDiaLiveProd;
    this.progressBarLayout = progressBarLayout;
    this.progressGoodsDetailSeckillStock = progressGoodsDetailSeckillStock;
    this.rlView = rlView;
    this.tvBuyItemProdLive = tvBuyItemProdLive;
    this.tvEntityType = tvEntityType;
    this.tvIndexItemProdLive = tvIndexItemProdLive;
    this.tvIntroduceItemProdLive = tvIntroduceItemProdLive;
    this.tvLabelTagItemProdLive = tvLabelTagItemProdLive;
    this.tvNameItemProdLive = tvNameItemProdLive;
    this.tvPriceItemProdLive = tvPriceItemProdLive;
    this.tvProgressItemLiveProd = tvProgressItemLiveProd;
    this.tvSoldoutDiaLiveProd = tvSoldoutDiaLiveProd;
    this.tvSpecItemProdLive = tvSpecItemProdLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveProdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped. The three-argument form with a
    // parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this item's root. attachToParent must
    // stay false when the parent adds children itself, as a RecyclerView does with its rows.
    View root = inflater.inflate(R.layout.live_item_live_prod, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveProdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_activity;
      // The lookup is generic, and its result is cast to the declared local type on assignment. A
      // view of the wrong class under an id therefore throws ClassCastException here instead of
      // taking the missing-id path.
      ImageView iconActivity = ViewBindings.findChildViewById(rootView, id);
      if (iconActivity == null) {
        break missingId;
      }

      id = R.id.iv_item_prod_live;
      ImageView ivItemProdLive = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProdLive == null) {
        break missingId;
      }

      id = R.id.iv_miaosha_item_live_prod;
      ImageView ivMiaoshaItemLiveProd = ViewBindings.findChildViewById(rootView, id);
      if (ivMiaoshaItemLiveProd == null) {
        break missingId;
      }

      id = R.id.ll_icons_dia_live_prod;
      // Each later lookup follows the same pattern. The id is assigned before the search so that a
      // break leaves it pointing at the view that was not found.
      FlowLayout llIconsDiaLiveProd = ViewBindings.findChildViewById(rootView, id);
      if (llIconsDiaLiveProd == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_goods_detail_seckill_stock;
      ProgressBar progressGoodsDetailSeckillStock = ViewBindings.findChildViewById(rootView, id);
      if (progressGoodsDetailSeckillStock == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_buy_item_prod_live;
      TextView tvBuyItemProdLive = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyItemProdLive == null) {
        break missingId;
      }

      id = R.id.tv_entity_type;
      ImageView tvEntityType = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityType == null) {
        break missingId;
      }

      id = R.id.tv_index_item_prod_live;
      TextView tvIndexItemProdLive = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexItemProdLive == null) {
        break missingId;
      }

      id = R.id.tv_introduce_item_prod_live;
      TextView tvIntroduceItemProdLive = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceItemProdLive == null) {
        break missingId;
      }

      id = R.id.tv_label_tag_item_prod_live;
      ImageView tvLabelTagItemProdLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTagItemProdLive == null) {
        break missingId;
      }

      id = R.id.tv_name_item_prod_live;
      AppCompatTextView tvNameItemProdLive = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemProdLive == null) {
        break missingId;
      }

      id = R.id.tv_price_item_prod_live;
      TextView tvPriceItemProdLive = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceItemProdLive == null) {
        break missingId;
      }

      id = R.id.tv_progress_item_live_prod;
      TextView tvProgressItemLiveProd = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressItemLiveProd == null) {
        break missingId;
      }

      id = R.id.tv_soldout_dia_live_prod;
      TextView tvSoldoutDiaLiveProd = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldoutDiaLiveProd == null) {
        break missingId;
      }

      id = R.id.tv_spec_item_prod_live;
      TextView tvSpecItemProdLive = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecItemProdLive == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeed. The root cast still requires the
      // layout's top view to be a ConstraintLayout, or ClassCastException is thrown after every
      // child was found.
      return new LiveItemLiveProdBinding((ConstraintLayout) rootView, iconActivity, ivItemProdLive,
          ivMiaoshaItemLiveProd, llIconsDiaLiveProd, progressBarLayout,
          progressGoodsDetailSeckillStock, rlView, tvBuyItemProdLive, tvEntityType,
          tvIndexItemProdLive, tvIntroduceItemProdLive, tvLabelTagItemProdLive, tvNameItemProdLive,
          tvPriceItemProdLive, tvProgressItemLiveProd, tvSoldoutDiaLiveProd, tvSpecItemProdLive);
    }
    // id holds the last assigned lookup id, which is the one that returned null. For example, if
    // the first sixteen lookups succeed and tv_spec_item_prod_live is absent, the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
