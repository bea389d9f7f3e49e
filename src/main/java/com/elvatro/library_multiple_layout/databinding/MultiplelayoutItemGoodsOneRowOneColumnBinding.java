/*
 * Binds the views of the multiplelayout_item_goods_one_row_one_column layout to typed, non-null
 * fields, so callers reach them without repeated id lookups. Callers get an instance from inflate,
 * which builds the view tree from that layout and hands it to bind, or from bind directly on a
 * root that is already inflated. bind looks up each required child by id and calls the private
 * constructor only when every lookup succeeds. getRoot then returns the root ConstraintLayout. A
 * missing child makes bind throw a NullPointerException that names the id, so no instance ever
 * holds a null field.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was built from; call bind again to reach a different tree.
 */
public final class MultiplelayoutItemGoodsOneRowOneColumnBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among rootView's descendants by R.id.barriers; as a ConstraintLayout Barrier it marks an
   * edge computed from the views it references and draws nothing itself.
   */
  @NonNull
  public final Barrier barriers;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it, so
   * anything done to it applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout clGoodsView;

  @NonNull
  public final ConstraintLayout clNotAddText;

  @NonNull
  public final MaxFlowLayout flGoodsTag;

  @NonNull
  public final MaxFlowLayout flowCommonGoodsCoupon;

  @NonNull
  public final MaxFlowLayout flowCommonGoodsSpec;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to every view it references, which
   * can override a visibility set on those views one by one.
   */
  @NonNull
  public final Group groupGoodsListCart;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCommonGoodsSingleIcon;

  @NonNull
  public final FontIconView ivGoodsCart;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsImgActivity;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final TextView tvCartCollectOrderItemStore;

  @NonNull
  public final TextView tvFloorPriceTipsRight;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceSpec;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final AppCompatTextView tvGoodsTitle;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvPredict;

  @NonNull
  public final TextView tvPresell;

  @NonNull
  public final View viewActionOrderItemBottom;

  @NonNull
  public final ImageView viewCommonGoodsCart;

  @NonNull
  public final View viewCommonGoodsMask;

  @NonNull
  public final TextView viewMsgTag;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; parameters follow the field order one to one.
   */
  private MultiplelayoutItemGoodsOneRowOneColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barriers, @NonNull ConstraintLayout clGoodsView,
      @NonNull ConstraintLayout clNotAddText, @NonNull MaxFlowLayout flGoodsTag,
      @NonNull MaxFlowLayout flowCommonGoodsCoupon, @NonNull MaxFlowLayout flowCommonGoodsSpec,
      @NonNull Group groupGoodsListCart, @NonNull ImageView ivCart,
      @NonNull ImageView ivCommonGoodsSingleIcon, @NonNull FontIconView ivGoodsCart,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivGoodsImgActivity,
      @NonNull ImageView ivSelect, @NonNull TextView tvAddText, @NonNull AppCompatTextView tvBrandName,
      @NonNull TextView tvCartCollectOrderItemStore, @NonNull TextView tvFloorPriceTipsRight,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceSpec,
      @NonNull TextView tvGoodsSpec, @NonNull AppCompatTextView tvGoodsTitle,
      @NonNull TextView tvHeat, @NonNull TextView tvPredict, @NonNull TextView tvPresell,
      @NonNull View viewActionOrderItemBottom, @NonNull ImageView viewCommonGoodsCart,
      @NonNull View viewCommonGoodsMask, @NonNull TextView viewMsgTag) {
    this.rootView = rootView;
    this.barriers = barriers;
    this.clGoodsView = clGoodsView;
    this.clNotAddText = clNotAddText;
    this.flGoodsTag = flGoodsTag;
    this.flowCommonGoodsCoupon = flowCommonGoodsCoupon;
    this.flowCommonGoodsSpec = flowCommonGoodsSpec;
    this.groupGoodsListCart = groupGoodsListCart;
    this.ivCart = ivCart;
    this.ivCommonGoodsSingleIcon = ivCommonGoodsSingleIcon;
    this.ivGoodsCart = ivGoodsCart;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsImgActivity = ivGoodsImgActivity;
    this.ivSelect = ivSelect;
    this.tvAddText = tvAddText;
    this.tvBrandName = tvBrandName;
    this.tvCartCollectOrderItemStore = tvCartCollectOrderItemStore;
    this.tvFloorPriceTipsRight = tvFloorPriceTipsRight;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceSpec = tvGoodsPriceSpec;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvHeat = tvHeat;
    this.tvPredict = tvPredict;
    this.tvPresell = tvPresell;
    this.viewActionOrderItemBottom = viewActionOrderItemBottom;
    this.viewCommonGoodsCart = viewCommonGoodsCart;
    this.viewCommonGoodsMask = viewCommonGoodsMask;
    this.viewMsgTag = viewMsgTag;
  }

  /**
   * Returns the narrower ConstraintLayout type than ViewBinding asks for, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the item will sit in a known ViewGroup.
   */
  @NonNull
  public static MultiplelayoutItemGoodsOneRowOneColumnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit it, even though attaching is
   * left to the step below; attachToParent true needs a non-null parent, because parent.addView is
   * called on it.
   */
  @NonNull
  public static MultiplelayoutItemGoodsOneRowOneColumnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root and not the parent, which is
    // the view bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.multiplelayout_item_goods_one_row_one_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a tree that already exists, for example one reused by a list adapter.
   * rootView must be a ConstraintLayout, or the cast after the first lookup throws
   * ClassCastException.
   */
  @NonNull
  public static MultiplelayoutItemGoodsOneRowOneColumnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the first absent id is
      // reported even when several are missing.
      id = R.id.barriers;
      Barrier barriers = ViewBindings.findChildViewById(rootView, id);
      if (barriers == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView and never matches rootView
      // itself, so the root is taken directly.
      ConstraintLayout clGoodsView = (ConstraintLayout) rootView;

      id = R.id.clNotAddText;
      ConstraintLayout clNotAddText = ViewBindings.findChildViewById(rootView, id);
      if (clNotAddText == null) {
        break missingId;
      }

      id = R.id.flGoodsTag;
      MaxFlowLayout flGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsTag == null) {
        break missingId;
      }

      id = R.id.flowCommonGoodsCoupon;
      MaxFlowLayout flowCommonGoodsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flowCommonGoodsCoupon == null) {
        break missingId;
      }

      id = R.id.flowCommonGoodsSpec;
      MaxFlowLayout flowCommonGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (flowCommonGoodsSpec == null) {
        break missingId;
      }

      id = R.id.groupGoodsListCart;
      Group groupGoodsListCart = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsListCart == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivCommonGoodsSingleIcon;
      ImageView ivCommonGoodsSingleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonGoodsSingleIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodsCart;
      FontIconView ivGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCart == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivGoodsImgActivity;
      ImageView ivGoodsImgActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImgActivity == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvAddText;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCartCollectOrderItemStore;
      TextView tvCartCollectOrderItemStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCollectOrderItemStore == null) {
        break missingId;
      }

      id = R.id.tvFloorPriceTipsRight;
      TextView tvFloorPriceTipsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPriceTipsRight == null) {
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

      id = R.id.tvGoodsTitle;
      AppCompatTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tvPredict;
      TextView tvPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvPredict == null) {
        break missingId;
      }

      id = R.id.tvPresell;
      TextView tvPresell = ViewBindings.findChildViewById(rootView, id);
      if (tvPresell == null) {
        break missingId;
      }

      id = R.id.viewActionOrderItemBottom;
      View viewActionOrderItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewActionOrderItemBottom == null) {
        break missingId;
      }

      id = R.id.viewCommonGoodsCart;
      ImageView viewCommonGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonGoodsCart == null) {
        break missingId;
      }

      id = R.id.viewCommonGoodsMask;
      View viewCommonGoodsMask = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonGoodsMask == null) {
        break missingId;
      }

      id = R.id.viewMsgTag;
      TextView viewMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgTag == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView fills both the private root and
      // clGoodsView.
      return new MultiplelayoutItemGoodsOneRowOneColumnBinding((ConstraintLayout) rootView, barriers,
          clGoodsView, clNotAddText, flGoodsTag, flowCommonGoodsCoupon, flowCommonGoodsSpec,
          groupGoodsListCart, ivCart, ivCommonGoodsSingleIcon, ivGoodsCart, ivGoodsImg,
          ivGoodsImgActivity, ivSelect, tvAddText, tvBrandName, tvCartCollectOrderItemStore,
          tvFloorPriceTipsRight, tvGoodsPrice, tvGoodsPriceSpec, tvGoodsSpec, tvGoodsTitle, tvHeat,
          tvPredict, tvPresell, viewActionOrderItemBottom, viewCommonGoodsCart, viewCommonGoodsMask,
          viewMsgTag);
    }
    // id still holds the value set just before the failed lookup. If tvHeat is absent, for
    // example, id is R.id.tvHeat and the message ends with its resource name, of the form
    // package:id/tvHeat.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never hold a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
