/*
 * Holds typed references to the views of the live_item_live_prod_new layout, whose root is a
 * LinearLayout containing image views, relative layouts, two MaxFlowLayout tag areas, a
 * RecyclerView, many text views and a plain View. The inflate overloads inflate that layout and
 * hand the root to bind; bind can also be called directly on a view inflated elsewhere. bind
 * resolves every child by ID in a fixed order and builds the binding only once all of them are
 * found; the first absent one aborts with an exception naming its resource. The root itself is
 * stored twice, as rootView and as llItem.
 */
package com.elvatro.live.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.live.R;

public final class LiveItemLiveProdNewBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; it is the same object as llItem, since bind passes the one cast
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxFlowLayout flGoodsTag;

  @NonNull
  public final MaxFlowLayout flGoodsTagCoupon;

  @NonNull
  public final ImageView ivArrowUp;

  /**
   * Declared as FontIconView, not ImageView, so the view with this ID in the layout must be that
   * widget class or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final FontIconView ivButtomRight;

  @NonNull
  public final ImageView ivDynamicTag;

  @NonNull
  public final ImageView ivDynamicTag2;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivFw;

  @NonNull
  public final ImageView ivLivegif;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * Not found by ID like the other fields; bind fills it with the root view itself, so it always
   * refers to the outermost LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlExplain;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlImgTop;

  @NonNull
  public final RelativeLayout rlImgTopNumber;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSeckill;

  @NonNull
  public final RelativeLayout rlShouqi;

  /**
   * Only the view reference is held; any adapter or layout manager for this list has to be set by
   * the caller after binding.
   */
  @NonNull
  public final RecyclerView rvTopGoods;

  @NonNull
  public final TextView tvAddtext;

  @NonNull
  public final TextView tvButtomName;

  @NonNull
  public final TextView tvBuy;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the layout element with this ID
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceSpec;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGroupMsg;

  @NonNull
  public final TextView tvIntroduceItemProdLive;

  @NonNull
  public final TextView tvItemNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPresell;

  @NonNull
  public final TextView tvSeckillGoodsPrice;

  @NonNull
  public final TextView tvSeckillGoodsPriceSpec;

  @NonNull
  public final TextView tvUpName;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * Declared as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees all thirty-seven
   * arguments are non-null.
   */
  private LiveItemLiveProdNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaxFlowLayout flGoodsTag, @NonNull MaxFlowLayout flGoodsTagCoupon,
      @NonNull ImageView ivArrowUp, @NonNull FontIconView ivButtomRight,
      @NonNull ImageView ivDynamicTag, @NonNull ImageView ivDynamicTag2,
      @NonNull ImageView ivExplain, @NonNull ImageView ivFw, @NonNull ImageView ivLivegif,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlExplain, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlImgTop, @NonNull RelativeLayout rlImgTopNumber,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSeckill,
      @NonNull RelativeLayout rlShouqi, @NonNull RecyclerView rvTopGoods,
      @NonNull TextView tvAddtext, @NonNull TextView tvButtomName, @NonNull TextView tvBuy,
      @NonNull AppCompatTextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceSpec, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvGroupMsg, @NonNull TextView tvIntroduceItemProdLive,
      @NonNull TextView tvItemNumber, @NonNull TextView tvNumber, @NonNull TextView tvPresell,
      @NonNull TextView tvSeckillGoodsPrice, @NonNull TextView tvSeckillGoodsPriceSpec,
      @NonNull TextView tvUpName, @NonNull TextView tvYuanjia, @NonNull View viewMask) {
    this.rootView = rootView;
    this.flGoodsTag = flGoodsTag;
    this.flGoodsTagCoupon = flGoodsTagCoupon;
    this.ivArrowUp = ivArrowUp;
    this.ivButtomRight = ivButtomRight;
    this.ivDynamicTag = ivDynamicTag;
    this.ivDynamicTag2 = ivDynamicTag2;
    this.ivExplain = ivExplain;
    this.ivFw = ivFw;
    this.ivLivegif = ivLivegif;
    this.llGroup = llGroup;
    this.llItem = llItem;
    this.rlExplain = rlExplain;
    this.rlImg = rlImg;
    this.rlImgTop = rlImgTop;
    this.rlImgTopNumber = rlImgTopNumber;
    this.rlPrice = rlPrice;
    this.rlSeckill = rlSeckill;
    this.rlShouqi = rlShouqi;
    this.rvTopGoods = rvTopGoods;
    this.tvAddtext = tvAddtext;
    this.tvButtomName = tvButtomName;
    this.tvBuy = tvBuy;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceSpec = tvGoodsPriceSpec;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGroupMsg = tvGroupMsg;
    this.tvIntroduceItemProdLive = tvIntroduceItemProdLive;
    this.tvItemNumber = tvItemNumber;
    this.tvNumber = tvNumber;
    this.tvPresell = tvPresell;
    this.tvSeckillGoodsPrice = tvSeckillGoodsPrice;
    this.tvSeckillGoodsPriceSpec = tvSeckillGoodsPriceSpec;
    this.tvUpName = tvUpName;
    this.tvYuanjia = tvYuanjia;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveProdNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout file alone and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveProdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only to generate layout
    // params, and attaching is done below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.live_item_live_prod_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveProdNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // Every lookup writes its ID into id before searching, so when a check breaks out, id names
    // the first view missing in this order; later missing views are not reported.
    missingId: {
      id = R.id.flGoodsTag;
      // findChildViewById searches the descendants of rootView for the ID and casts the result to
      // the declared type, here the custom MaxFlowLayout.
      MaxFlowLayout flGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsTag == null) {
        break missingId;
      }

      id = R.id.flGoodsTagCoupon;
      MaxFlowLayout flGoodsTagCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsTagCoupon == null) {
        break missingId;
      }

      id = R.id.ivArrowUp;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ivButtomRight;
      // The result is assigned to a FontIconView variable, so a view of another class under this
      // ID throws ClassCastException here instead of reaching the missing-view path.
      FontIconView ivButtomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivButtomRight == null) {
        break missingId;
      }

      id = R.id.ivDynamicTag;
      ImageView ivDynamicTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicTag == null) {
        break missingId;
      }

      id = R.id.ivDynamicTag2;
      ImageView ivDynamicTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicTag2 == null) {
        break missingId;
      }

      id = R.id.ivExplain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.ivFw;
      ImageView ivFw = ViewBindings.findChildViewById(rootView, id);
      if (ivFw == null) {
        break missingId;
      }

      id = R.id.ivLivegif;
      ImageView ivLivegif = ViewBindings.findChildViewById(rootView, id);
      if (ivLivegif == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly, and id is left holding
      // R.id.llGroup, which is harmless because nothing can break out at this step.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rlExplain;
      RelativeLayout rlExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlExplain == null) {
        break missingId;
      }

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rlImgTop;
      RelativeLayout rlImgTop = ViewBindings.findChildViewById(rootView, id);
      if (rlImgTop == null) {
        break missingId;
      }

      id = R.id.rlImgTopNumber;
      RelativeLayout rlImgTopNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlImgTopNumber == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlSeckill;
      RelativeLayout rlSeckill = ViewBindings.findChildViewById(rootView, id);
      if (rlSeckill == null) {
        break missingId;
      }

      id = R.id.rlShouqi;
      RelativeLayout rlShouqi = ViewBindings.findChildViewById(rootView, id);
      if (rlShouqi == null) {
        break missingId;
      }

      id = R.id.rvTopGoods;
      // Found like any other child; nothing here inspects or configures the list.
      RecyclerView rvTopGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvTopGoods == null) {
        break missingId;
      }

      id = R.id.tvAddtext;
      TextView tvAddtext = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtext == null) {
        break missingId;
      }

      id = R.id.tvButtomName;
      TextView tvButtomName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtomName == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      // A plain TextView under this ID would fail the cast to AppCompatTextView rather than count
      // as missing.
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceSpec;
      TextView tvGoodsPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tvGroupMsg;
      TextView tvGroupMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMsg == null) {
        break missingId;
      }

      id = R.id.tvIntroduceItemProdLive;
      TextView tvIntroduceItemProdLive = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceItemProdLive == null) {
        break missingId;
      }

      id = R.id.tvItemNumber;
      TextView tvItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPresell;
      TextView tvPresell = ViewBindings.findChildViewById(rootView, id);
      if (tvPresell == null) {
        break missingId;
      }

      id = R.id.tvSeckillGoodsPrice;
      TextView tvSeckillGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvSeckillGoodsPriceSpec;
      TextView tvSeckillGoodsPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillGoodsPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvUpName;
      TextView tvUpName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpName == null) {
        break missingId;
      }

      id = R.id.tvYuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      id = R.id.viewMask;
      // Last lookup; if it succeeds, every field has a value and the constructor below can be
      // called.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once more for rootView, so the same object fills both
      // rootView and llItem in the constructor call.
      return new LiveItemLiveProdNewBinding((LinearLayout) rootView, flGoodsTag, flGoodsTagCoupon,
          ivArrowUp, ivButtomRight, ivDynamicTag, ivDynamicTag2, ivExplain, ivFw, ivLivegif,
          llGroup, llItem, rlExplain, rlImg, rlImgTop, rlImgTopNumber, rlPrice, rlSeckill, rlShouqi,
          rvTopGoods, tvAddtext, tvButtomName, tvBuy, tvGoodsName, tvGoodsPrice, tvGoodsPriceSpec,
          tvGoodsSpec, tvGroupMsg, tvIntroduceItemProdLive, tvItemNumber, tvNumber, tvPresell,
          tvSeckillGoodsPrice, tvSeckillGoodsPriceSpec, tvUpName, tvYuanjia, viewMask);
    }
    // Reached only through a break, so id holds a real ID from the lookups above; getResourceName
    // maps it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
