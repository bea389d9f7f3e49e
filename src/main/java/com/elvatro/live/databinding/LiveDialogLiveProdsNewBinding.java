/*
 * Binds a dialog layout with a RelativeLayout root to typed references for 33 descendant views,
 * and exposes the root under a second name, so callers read fields instead of calling
 * findViewById. The inflate overloads create the view tree from
 * R.layout.live_dialog_live_prods_new and pass it to bind. bind looks up every required child in a
 * fixed order and either returns a fully populated instance or throws, naming the first ID it
 * could not find. An instance holds only final references, so it reflects the tree as it was at
 * bind time; views added or replaced later are not picked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.live.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is non-null once construction succeeds.
 */
public final class LiveDialogLiveProdsNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is private, so callers reach it through the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself into this field rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout flContentDiaLiveProds;

  @NonNull
  public final MaxFlowLayout flGoodsTag;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivButtomRight;

  @NonNull
  public final ImageView ivDynamicTag;

  @NonNull
  public final ImageView ivDynamicTag2;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivFw;

  @NonNull
  public final LinearLayout llEmptyDiaLiveProds;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RelativeLayout rlExplain;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSeckill;

  @NonNull
  public final RelativeLayout rlShouqi;

  @NonNull
  public final RecyclerView rvDiaLiveProds;

  @NonNull
  public final RecyclerView rvTopGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddtext;

  @NonNull
  public final TextView tvButtomName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGoCart;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceSpec;

  @NonNull
  public final TextView tvGroupMsg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPresell;

  @NonNull
  public final TextView tvSeckillGoodsPrice;

  @NonNull
  public final TextView tvSeckillGoodsPriceSpec;

  @NonNull
  public final TextView tvTotalDiaLiveProds;

  @NonNull
  public final TextView tvUpName;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * Typed as plain View, so the layout may use any View subclass for this ID without a cast
   * failing in bind.
   */
  @NonNull
  public final View viewMask;

  /**
   * Only stores the references; all lookups and null checks happen in bind, so this constructor
   * never receives a missing view.
   */
  private LiveDialogLiveProdsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flContentDiaLiveProds, @NonNull MaxFlowLayout flGoodsTag,
      @NonNull ImageView ivArrowUp, @NonNull ImageView ivButtomRight,
      @NonNull ImageView ivDynamicTag, @NonNull ImageView ivDynamicTag2,
      @NonNull ImageView ivExplain, @NonNull ImageView ivFw,
      @NonNull LinearLayout llEmptyDiaLiveProds, @NonNull LinearLayout llGroup,
      @NonNull RelativeLayout rlExplain, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSeckill,
      @NonNull RelativeLayout rlShouqi, @NonNull RecyclerView rvDiaLiveProds,
      @NonNull RecyclerView rvTopGoods, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddtext, @NonNull TextView tvButtomName, @NonNull TextView tvBuy,
      @NonNull TextView tvGoCart, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceSpec, @NonNull TextView tvGroupMsg, @NonNull TextView tvNumber,
      @NonNull TextView tvPresell, @NonNull TextView tvSeckillGoodsPrice,
      @NonNull TextView tvSeckillGoodsPriceSpec, @NonNull TextView tvTotalDiaLiveProds,
      @NonNull TextView tvUpName, @NonNull TextView tvYuanjia, @NonNull View viewMask) {
    this.rootView = rootView;
    this.flContentDiaLiveProds = flContentDiaLiveProds;
    this.flGoodsTag = flGoodsTag;
    this.ivArrowUp = ivArrowUp;
    this.ivButtomRight = ivButtomRight;
    this.ivDynamicTag = ivDynamicTag;
    this.ivDynamicTag2 = ivDynamicTag2;
    this.ivExplain = ivExplain;
    this.ivFw = ivFw;
    this.llEmptyDiaLiveProds = llEmptyDiaLiveProds;
    this.llGroup = llGroup;
    this.rlExplain = rlExplain;
    this.rlImg = rlImg;
    this.rlPrice = rlPrice;
    this.rlSeckill = rlSeckill;
    this.rlShouqi = rlShouqi;
    this.rvDiaLiveProds = rvDiaLiveProds;
    this.rvTopGoods = rvTopGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddtext = tvAddtext;
    this.tvButtomName = tvButtomName;
    this.tvBuy = tvBuy;
    this.tvGoCart = tvGoCart;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceSpec = tvGoodsPriceSpec;
    this.tvGroupMsg = tvGroupMsg;
    this.tvNumber = tvNumber;
    this.tvPresell = tvPresell;
    this.tvSeckillGoodsPrice = tvSeckillGoodsPrice;
    this.tvSeckillGoodsPriceSpec = tvSeckillGoodsPriceSpec;
    this.tvTotalDiaLiveProds = tvTotalDiaLiveProds;
    this.tvUpName = tvUpName;
    this.tvYuanjia = tvYuanjia;
    this.viewMask = viewMask;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, letting callers use
   * RelativeLayout APIs without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against a
   * container, and the view is left detached.
   */
  @NonNull
  public static LiveDialogLiveProdsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveProdsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachToRoot. The inflater builds layout params from the
    // parent's type, while attaching is done separately below. This keeps the returned view equal
    // to the layout root rather than the parent.
    View root = inflater.inflate(R.layout.live_dialog_live_prods_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding these IDs, such as one inflated
   * elsewhere. It never inflates; it only looks up views.
   */
  @NonNull
  public static LiveDialogLiveProdsNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Labeled block that acts as the single exit for all failed lookups. Leaving it without
    // returning is the only path to the exception.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout flContentDiaLiveProds = (RelativeLayout) rootView;
      id = R.id.flGoodsTag;
      // findChildViewById searches the root's child subtrees, not the root itself. Its generic
      // result is cast to the declared type on assignment, so a view with this ID but the wrong
      // class throws ClassCastException here.
      MaxFlowLayout flGoodsTag = ViewBindings.findChildViewById(rootView, id);
      // Each check stops at the first missing view, and later views are not searched. For example,
      // if ivFw alone is absent, the six lookups before it succeed and id is left as R.id.ivFw.
      if (flGoodsTag == null) {
        break missingId;
      }

      id = R.id.ivArrowUp;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ivButtomRight;
      ImageView ivButtomRight = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llEmptyDiaLiveProds;
      LinearLayout llEmptyDiaLiveProds = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyDiaLiveProds == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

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

      id = R.id.rvDiaLiveProds;
      RecyclerView rvDiaLiveProds = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaLiveProds == null) {
        break missingId;
      }

      id = R.id.rvTopGoods;
      RecyclerView rvTopGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvTopGoods == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      id = R.id.tvGoCart;
      TextView tvGoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCart == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvGroupMsg;
      TextView tvGroupMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMsg == null) {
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

      id = R.id.tvTotalDiaLiveProds;
      TextView tvTotalDiaLiveProds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiaLiveProds == null) {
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
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The root is passed twice: once as rootView and
      // once as flContentDiaLiveProds.
      return new LiveDialogLiveProdsNewBinding((RelativeLayout) rootView, flContentDiaLiveProds,
          flGoodsTag, ivArrowUp, ivButtomRight, ivDynamicTag, ivDynamicTag2, ivExplain, ivFw,
          llEmptyDiaLiveProds, llGroup, rlExplain, rlImg, rlPrice, rlSeckill, rlShouqi,
          rvDiaLiveProds, rvTopGoods, smartRefreshLayout, tvAddtext, tvButtomName, tvBuy, tvGoCart,
          tvGoodsName, tvGoodsPrice, tvGoodsPriceSpec, tvGroupMsg, tvNumber, tvPresell,
          tvSeckillGoodsPrice, tvSeckillGoodsPriceSpec, tvTotalDiaLiveProds, tvUpName, tvYuanjia,
          viewMask);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example ending in id/ivFw in the case above. It throws Resources.NotFoundException if the ID
    // has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing view's resource name is the only failure bind
    // reports for an absent view. Callers that catch it can read from the message which ID was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
