/*
 * Wraps one inflated copy of the multiplelayout_cart_collect_order_item layout and gives typed,
 * final access to its required child views, from images and flow layouts to text views and plain
 * views. inflate creates the view tree, optionally attaches it, and then passes the root to bind.
 * bind can also be called on its own with an existing root. bind resolves each child by id in the
 * order the fields are declared and either hands them all to the private constructor or stops at
 * the first missing one and throws. The resulting object holds its references for as long as it
 * lives, and nothing in this file replaces or clears them.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.dialog.skudialog.sku_algorithm.FlowLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCartCollectOrderItemBinding implements ViewBinding {
  /**
   * Backs getRoot and is never exposed directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both constructor
   * arguments rather than looking this view up by id.
   */
  @NonNull
  public final ConstraintLayout clGoodsView;

  @NonNull
  public final RelativeLayout depositLayout;

  @NonNull
  public final FlowLayout flGoodsTag;

  @NonNull
  public final FlowLayout flowCommonGoodsCoupon;

  @NonNull
  public final MaxFlowLayout flowCommonGoodsSpec;

  @NonNull
  public final Group groupGoodsListCart;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCommonGoodsSingleIcon;

  /**
   * Typed as FontIconView, so the layout must declare that class at this id. The assignment in
   * bind casts the generic lookup result and fails with ClassCastException for any other class.
   */
  @NonNull
  public final FontIconView ivGoodsCart;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsImgActivity;

  @NonNull
  public final ImageView ivGoodsImgTag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCartCollectOrderItemStore;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositUnitname;

  @NonNull
  public final TextView tvDinjinTitle;

  @NonNull
  public final TextView tvFloorPriceTips;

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
  public final TextView tvYudinjia;

  @NonNull
  public final TextView tvYudinjiaPrice;

  @NonNull
  public final View viewActionOrderItemBottom;

  /**
   * Declared as ImageView even though its name starts with view, so the layout must place an
   * ImageView or a subclass at this id. A plain View there fails the cast in bind.
   */
  @NonNull
  public final ImageView viewCommonGoodsCart;

  @NonNull
  public final View viewCommonGoodsMask;

  /**
   * Declared as TextView despite its name, so the view at this id must be a TextView or a
   * subclass, for the same cast reason.
   */
  @NonNull
  public final TextView viewMsgTag;

  /**
   * Only bind calls this, after every lookup has returned non-null. Arguments match the fields one
   * to one, and the root appears twice, as rootView and clGoodsView.
   */
  private MultiplelayoutCartCollectOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsView, @NonNull RelativeLayout depositLayout,
      @NonNull FlowLayout flGoodsTag, @NonNull FlowLayout flowCommonGoodsCoupon,
      @NonNull MaxFlowLayout flowCommonGoodsSpec, @NonNull Group groupGoodsListCart,
      @NonNull ImageView imageView1, @NonNull ImageView ivCart,
      @NonNull ImageView ivCommonGoodsSingleIcon, @NonNull FontIconView ivGoodsCart,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivGoodsImgActivity,
      @NonNull ImageView ivGoodsImgTag, @NonNull ImageView ivSelect,
      @NonNull TextView tvCartCollectOrderItemStore, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvDepositUnitname, @NonNull TextView tvDinjinTitle,
      @NonNull TextView tvFloorPriceTips, @NonNull TextView tvFloorPriceTipsRight,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceSpec,
      @NonNull TextView tvGoodsSpec, @NonNull AppCompatTextView tvGoodsTitle,
      @NonNull TextView tvHeat, @NonNull TextView tvPredict, @NonNull TextView tvPresell,
      @NonNull TextView tvYudinjia, @NonNull TextView tvYudinjiaPrice,
      @NonNull View viewActionOrderItemBottom, @NonNull ImageView viewCommonGoodsCart,
      @NonNull View viewCommonGoodsMask, @NonNull TextView viewMsgTag) {
    this.rootView = rootView;
    this.clGoodsView = clGoodsView;
    this.depositLayout = depositLayout;
    this.flGoodsTag = flGoodsTag;
    this.flowCommonGoodsCoupon = flowCommonGoodsCoupon;
    this.flowCommonGoodsSpec = flowCommonGoodsSpec;
    this.groupGoodsListCart = groupGoodsListCart;
    this.imageView1 = imageView1;
    this.ivCart = ivCart;
    this.ivCommonGoodsSingleIcon = ivCommonGoodsSingleIcon;
    this.ivGoodsCart = ivGoodsCart;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsImgActivity = ivGoodsImgActivity;
    this.ivGoodsImgTag = ivGoodsImgTag;
    this.ivSelect = ivSelect;
    this.tvCartCollectOrderItemStore = tvCartCollectOrderItemStore;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositUnitname = tvDepositUnitname;
    this.tvDinjinTitle = tvDinjinTitle;
    this.tvFloorPriceTips = tvFloorPriceTips;
    this.tvFloorPriceTipsRight = tvFloorPriceTipsRight;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceSpec = tvGoodsPriceSpec;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvHeat = tvHeat;
    this.tvPredict = tvPredict;
    this.tvPresell = tvPresell;
    this.tvYudinjia = tvYudinjia;
    this.tvYudinjiaPrice = tvYudinjiaPrice;
    this.viewActionOrderItemBottom = viewActionOrderItemBottom;
    this.viewCommonGoodsCart = viewCommonGoodsCart;
    this.viewCommonGoodsMask = viewCommonGoodsMask;
    this.viewMsgTag = viewMsgTag;
  }

  /**
   * Always the view passed to bind, whether it came from inflate or from the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container;
   * callers that need those must use the three-argument overload.
   */
  @NonNull
  public static MultiplelayoutCartCollectOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly.
   * A null parent is fine only when attachToParent is false.
   */
  @NonNull
  public static MultiplelayoutCartCollectOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater then returns the inflated root instead of
    // parent, while still using parent to build the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.multiplelayout_cart_collect_order_item, parent, false);
    // addView adds the root as the last child of parent, using the layout params made during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after the attach, so if a required child is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants include every required id. A
   * wrong root type throws ClassCastException, and a missing id throws NullPointerException naming
   * that id.
   */
  @NonNull
  public static MultiplelayoutCartCollectOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast is done before any lookup, so a root of the wrong type fails immediately and no
      // id is reported.
      ConstraintLayout clGoodsView = (ConstraintLayout) rootView;

      // id is written before each lookup so that, on a null result, the block is left with id
      // holding exactly the id that failed.
      id = R.id.depositLayout;
      // A null result means no view with this id was found under rootView. That is the only
      // condition that leaves the block early.
      RelativeLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.flGoodsTag;
      FlowLayout flGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsTag == null) {
        break missingId;
      }

      id = R.id.flowCommonGoodsCoupon;
      FlowLayout flowCommonGoodsCoupon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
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

      id = R.id.ivGoodsImgTag;
      ImageView ivGoodsImgTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImgTag == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvCartCollectOrderItemStore;
      TextView tvCartCollectOrderItemStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCollectOrderItemStore == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositUnitname;
      TextView tvDepositUnitname = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositUnitname == null) {
        break missingId;
      }

      id = R.id.tvDinjinTitle;
      TextView tvDinjinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDinjinTitle == null) {
        break missingId;
      }

      id = R.id.tvFloorPriceTips;
      TextView tvFloorPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPriceTips == null) {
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

      // Only the first missing id in this sequence is reported. If tvHeat, tvPredict and tvPresell
      // are all absent, the block is left at tvHeat, and the other two are never checked.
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

      id = R.id.tvYudinjia;
      TextView tvYudinjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYudinjia == null) {
        break missingId;
      }

      id = R.id.tvYudinjiaPrice;
      TextView tvYudinjiaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYudinjiaPrice == null) {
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

      // Reached only when none of the checks broke out. rootView is cast a second time instead of
      // reusing clGoodsView, and both refer to the same ConstraintLayout.
      return new MultiplelayoutCartCollectOrderItemBinding((ConstraintLayout) rootView, clGoodsView,
          depositLayout, flGoodsTag, flowCommonGoodsCoupon, flowCommonGoodsSpec, groupGoodsListCart,
          imageView1, ivCart, ivCommonGoodsSingleIcon, ivGoodsCart, ivGoodsImg, ivGoodsImgActivity,
          ivGoodsImgTag, ivSelect, tvCartCollectOrderItemStore, tvDepositAmount, tvDepositUnitname,
          tvDinjinTitle, tvFloorPriceTips, tvFloorPriceTipsRight, tvGoodsPrice, tvGoodsPriceSpec,
          tvGoodsSpec, tvGoodsTitle, tvHeat, tvPredict, tvPresell, tvYudinjia, tvYudinjiaPrice,
          viewActionOrderItemBottom, viewCommonGoodsCart, viewCommonGoodsMask, viewMsgTag);
    }
    // Control gets here only through a break, so id is defined. getResourceName converts it to a
    // string of the form package:type/entry, for example one ending in id/viewMsgTag, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as NullPointerException, whose message is the fixed prefix
    // followed by the resource name, so the failing id can be read from logs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
