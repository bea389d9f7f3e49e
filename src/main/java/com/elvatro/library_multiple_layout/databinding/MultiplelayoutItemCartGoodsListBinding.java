/*
 * Gives typed references to the views of the cart goods-list item layout: the root, which also
 * serves as clGoodsView, plus eighteen children found by ID. The inflate overloads create the view
 * tree and pass it to bind. bind checks the children one at a time in field order and either
 * returns a binding whose fields are all non-null or throws naming the first absent ID. The fields
 * are final and set once in the private constructor, so a binding always refers to one fixed view
 * tree.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutItemCartGoodsListBinding implements ViewBinding {
  /**
   * Same object as clGoodsView; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 价格下面行遮挡
   */
  @NonNull
  public final Barrier barriers;

  /**
   * 商品
   */
  @NonNull
  public final ConstraintLayout clGoodsView;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTag;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupItemGoodsListDisable;

  @NonNull
  public final ImageView ivItemGoodsListBg;

  @NonNull
  public final ImageView ivItemGoodsListBgHuoDong;

  @NonNull
  public final FontIconView ivItemGoodsListCart;

  @NonNull
  public final ImageView ivItemGoodsListPriceTag;

  /**
   * 到价提示
   */
  @NonNull
  public final TextView tvFloorPriceTipsRight;

  /**
   * 热度
   */
  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvItemGoodsListCartNum;

  /**
   * 无效商品
   */
  @NonNull
  public final TextView tvItemGoodsListDisable;

  /**
   * 价格
   */
  @NonNull
  public final TextView tvItemGoodsListPrice;

  /**
   * 价格单位
   */
  @NonNull
  public final TextView tvItemGoodsListPriceUnit;

  /**
   * 规格件数
   */
  @NonNull
  public final TextView tvItemGoodsListSpec;

  @NonNull
  public final MaxFlowLayout tvItemGoodsListTicket;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvItemGoodsListTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewActionGoodsItemBottom;

  /**
   * 无效商品
   */
  @NonNull
  public final ShapeableImageView viewItemGoodsListDisable;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private MultiplelayoutItemCartGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barriers, @NonNull ConstraintLayout clGoodsView,
      @NonNull MaxFlowLayout flowItemGoodsListTag, @NonNull Group groupItemGoodsListDisable,
      @NonNull ImageView ivItemGoodsListBg, @NonNull ImageView ivItemGoodsListBgHuoDong,
      @NonNull FontIconView ivItemGoodsListCart, @NonNull ImageView ivItemGoodsListPriceTag,
      @NonNull TextView tvFloorPriceTipsRight, @NonNull TextView tvHeat,
      @NonNull TextView tvItemGoodsListCartNum, @NonNull TextView tvItemGoodsListDisable,
      @NonNull TextView tvItemGoodsListPrice, @NonNull TextView tvItemGoodsListPriceUnit,
      @NonNull TextView tvItemGoodsListSpec, @NonNull MaxFlowLayout tvItemGoodsListTicket,
      @NonNull TextView tvItemGoodsListTitle, @NonNull View viewActionGoodsItemBottom,
      @NonNull ShapeableImageView viewItemGoodsListDisable) {
    this.rootView = rootView;
    this.barriers = barriers;
    this.clGoodsView = clGoodsView;
    this.flowItemGoodsListTag = flowItemGoodsListTag;
    this.groupItemGoodsListDisable = groupItemGoodsListDisable;
    this.ivItemGoodsListBg = ivItemGoodsListBg;
    this.ivItemGoodsListBgHuoDong = ivItemGoodsListBgHuoDong;
    this.ivItemGoodsListCart = ivItemGoodsListCart;
    this.ivItemGoodsListPriceTag = ivItemGoodsListPriceTag;
    this.tvFloorPriceTipsRight = tvFloorPriceTipsRight;
    this.tvHeat = tvHeat;
    this.tvItemGoodsListCartNum = tvItemGoodsListCartNum;
    this.tvItemGoodsListDisable = tvItemGoodsListDisable;
    this.tvItemGoodsListPrice = tvItemGoodsListPrice;
    this.tvItemGoodsListPriceUnit = tvItemGoodsListPriceUnit;
    this.tvItemGoodsListSpec = tvItemGoodsListSpec;
    this.tvItemGoodsListTicket = tvItemGoodsListTicket;
    this.tvItemGoodsListTitle = tvItemGoodsListTitle;
    this.viewActionGoodsItemBottom = viewActionGoodsItemBottom;
    this.viewItemGoodsListDisable = viewItemGoodsListDisable;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutItemCartGoodsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its XML width
    // and height are not applied until it is placed in a container; use the three-argument
    // overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutItemCartGoodsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.multiplelayout_item_cart_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutItemCartGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break from this labeled block leaves id
    // holding the first missing view's ID for the error message.
    missingId: {
      id = R.id.barriers;
      // findChildViewById returns null when no descendant has this ID; its generic result is cast
      // to the variable's type, so a view of another class under this ID throws
      // ClassCastException.
      Barrier barriers = ViewBindings.findChildViewById(rootView, id);
      if (barriers == null) {
        break missingId;
      }

      // The root is reused rather than looked up; the cast needs a ConstraintLayout root and runs
      // only after the barrier lookup, so a missing barrier is reported first.
      ConstraintLayout clGoodsView = (ConstraintLayout) rootView;

      id = R.id.flowItemGoodsListTag;
      MaxFlowLayout flowItemGoodsListTag = ViewBindings.findChildViewById(rootView, id);
      if (flowItemGoodsListTag == null) {
        break missingId;
      }

      id = R.id.groupItemGoodsListDisable;
      Group groupItemGoodsListDisable = ViewBindings.findChildViewById(rootView, id);
      if (groupItemGoodsListDisable == null) {
        break missingId;
      }

      id = R.id.ivItemGoodsListBg;
      ImageView ivItemGoodsListBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListBg == null) {
        break missingId;
      }

      id = R.id.ivItemGoodsListBgHuoDong;
      ImageView ivItemGoodsListBgHuoDong = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListBgHuoDong == null) {
        break missingId;
      }

      id = R.id.ivItemGoodsListCart;
      FontIconView ivItemGoodsListCart = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListCart == null) {
        break missingId;
      }

      id = R.id.ivItemGoodsListPriceTag;
      ImageView ivItemGoodsListPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListPriceTag == null) {
        break missingId;
      }

      id = R.id.tvFloorPriceTipsRight;
      TextView tvFloorPriceTipsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPriceTipsRight == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsListCartNum;
      TextView tvItemGoodsListCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsListCartNum == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsListDisable;
      TextView tvItemGoodsListDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsListDisable == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsListPrice;
      TextView tvItemGoodsListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsListPrice == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsListPriceUnit;
      TextView tvItemGoodsListPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsListPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsListSpec;
      TextView tvItemGoodsListSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsListSpec == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsListTicket;
      MaxFlowLayout tvItemGoodsListTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsListTicket == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsListTitle;
      TextView tvItemGoodsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsListTitle == null) {
        break missingId;
      }

      id = R.id.viewActionGoodsItemBottom;
      View viewActionGoodsItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewActionGoodsItemBottom == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eighteen children were found.
      id = R.id.viewItemGoodsListDisable;
      ShapeableImageView viewItemGoodsListDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGoodsListDisable == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same ConstraintLayout already cast for clGoodsView.
      return new MultiplelayoutItemCartGoodsListBinding((ConstraintLayout) rootView, barriers,
          clGoodsView, flowItemGoodsListTag, groupItemGoodsListDisable, ivItemGoodsListBg,
          ivItemGoodsListBgHuoDong, ivItemGoodsListCart, ivItemGoodsListPriceTag,
          tvFloorPriceTipsRight, tvHeat, tvItemGoodsListCartNum, tvItemGoodsListDisable,
          tvItemGoodsListPrice, tvItemGoodsListPriceUnit, tvItemGoodsListSpec, tvItemGoodsListTicket,
          tvItemGoodsListTitle, viewActionGoodsItemBottom, viewItemGoodsListDisable);
    }
    // For example, if tvHeat is missing, id still holds R.id.tvHeat, so the message ends with its
    // full resource name ending in id/tvHeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
