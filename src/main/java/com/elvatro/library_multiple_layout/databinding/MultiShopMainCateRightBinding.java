/*
 * Wraps one inflated copy of the multi_shop_main_cate_right layout and exposes its required child
 * views as typed final fields. Callers get an instance from inflate, which inflates the layout and
 * then hands the root to bind, or from bind directly when the view tree already exists. bind looks
 * up each child by id in a fixed order. It then either builds the object through the private
 * constructor or throws an exception that names the first id it could not find. The fields are
 * final, so the references stay the same for the life of the object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.dialog.skudialog.sku_algorithm.FlowLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

public final class MultiShopMainCateRightBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up among the children: bind fills it with the root view cast to ConstraintLayout,
   * so it and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout clItemShopMainCate;

  @NonNull
  public final MaxFlowLayout flowCommonGoodsSpec;

  @NonNull
  public final FlowLayout flowItemShopMainCateGoodsTag;

  @NonNull
  public final FlowLayout flowItemShopMainCateGoodsTicket;

  @NonNull
  public final Group groupItemShopMainCatePicDisable;

  /**
   * The declared type matters: assigning the generic result of findChildViewById casts it. A view
   * of another class at this id therefore raises ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final FontIconView ivItemShopMainCateCart;

  @NonNull
  public final ImageView ivItemShopMainCateGoodsPriceTag;

  @NonNull
  public final ImageView ivItemShopMainCatePic;

  @NonNull
  public final TextView tvFloorPriceTipsRight;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvItemShopMainCateCartNum;

  @NonNull
  public final AppCompatTextView tvItemShopMainCateGoodsName;

  @NonNull
  public final TextView tvItemShopMainCateGoodsPrice;

  @NonNull
  public final TextView tvItemShopMainCateGoodsSku;

  @NonNull
  public final TextView tvItemShopMainCateGoodsUnit;

  @NonNull
  public final TextView tvItemShopMainCatePicDisable;

  @NonNull
  public final TextView tvItemShopMainCateSaleNum;

  @NonNull
  public final View viewActionCateItemBottom;

  @NonNull
  public final View viewItemShopMainCatePicDisable;

  /**
   * Private, so every instance comes from bind, and each field is non-null once the object exists.
   * Arguments map one to one onto the fields in declaration order.
   */
  private MultiShopMainCateRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemShopMainCate, @NonNull MaxFlowLayout flowCommonGoodsSpec,
      @NonNull FlowLayout flowItemShopMainCateGoodsTag,
      @NonNull FlowLayout flowItemShopMainCateGoodsTicket,
      @NonNull Group groupItemShopMainCatePicDisable, @NonNull FontIconView ivItemShopMainCateCart,
      @NonNull ImageView ivItemShopMainCateGoodsPriceTag, @NonNull ImageView ivItemShopMainCatePic,
      @NonNull TextView tvFloorPriceTipsRight, @NonNull TextView tvHeat,
      @NonNull TextView tvItemShopMainCateCartNum,
      @NonNull AppCompatTextView tvItemShopMainCateGoodsName,
      @NonNull TextView tvItemShopMainCateGoodsPrice, @NonNull TextView tvItemShopMainCateGoodsSku,
      @NonNull TextView tvItemShopMainCateGoodsUnit,
      @NonNull TextView tvItemShopMainCatePicDisable, @NonNull TextView tvItemShopMainCateSaleNum,
      @NonNull View viewActionCateItemBottom, @NonNull View viewItemShopMainCatePicDisable) {
    this.rootView = rootView;
    this.clItemShopMainCate = clItemShopMainCate;
    this.flowCommonGoodsSpec = flowCommonGoodsSpec;
    this.flowItemShopMainCateGoodsTag = flowItemShopMainCateGoodsTag;
    this.flowItemShopMainCateGoodsTicket = flowItemShopMainCateGoodsTicket;
    this.groupItemShopMainCatePicDisable = groupItemShopMainCatePicDisable;
    this.ivItemShopMainCateCart = ivItemShopMainCateCart;
    this.ivItemShopMainCateGoodsPriceTag = ivItemShopMainCateGoodsPriceTag;
    this.ivItemShopMainCatePic = ivItemShopMainCatePic;
    this.tvFloorPriceTipsRight = tvFloorPriceTipsRight;
    this.tvHeat = tvHeat;
    this.tvItemShopMainCateCartNum = tvItemShopMainCateCartNum;
    this.tvItemShopMainCateGoodsName = tvItemShopMainCateGoodsName;
    this.tvItemShopMainCateGoodsPrice = tvItemShopMainCateGoodsPrice;
    this.tvItemShopMainCateGoodsSku = tvItemShopMainCateGoodsSku;
    this.tvItemShopMainCateGoodsUnit = tvItemShopMainCateGoodsUnit;
    this.tvItemShopMainCatePicDisable = tvItemShopMainCatePicDisable;
    this.tvItemShopMainCateSaleNum = tvItemShopMainCateSaleNum;
    this.viewActionCateItemBottom = viewActionCateItemBottom;
    this.viewItemShopMainCatePicDisable = viewItemShopMainCatePicDisable;
  }

  /**
   * Returns the view that bind received, not a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from, and the view is not attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static MultiShopMainCateRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent is dereferenced by
   * addView. With parent null and attachToParent false, this acts like the one-argument overload.
   */
  @NonNull
  public static MultiShopMainCateRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while the view stays detached. The inflater therefore returns the inflated
    // view itself and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.multi_shop_main_cate_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains every required id below it.
   * Otherwise the cast throws ClassCastException, or the missing-id path throws
   * NullPointerException.
   */
  @NonNull
  public static MultiShopMainCateRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as clItemShopMainCate, so only the other fields need lookups.
      // Because this cast comes first, a wrong root type fails before any id is checked.
      ConstraintLayout clItemShopMainCate = (ConstraintLayout) rootView;

      // id is set before each lookup. When a lookup returns null and the block is left, id still
      // holds the id that failed.
      id = R.id.flowCommonGoodsSpec;
      // findChildViewById returns null rather than throwing when no matching view is found, which
      // the null checks below rely on.
      MaxFlowLayout flowCommonGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (flowCommonGoodsSpec == null) {
        break missingId;
      }

      id = R.id.flowItemShopMainCateGoodsTag;
      FlowLayout flowItemShopMainCateGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flowItemShopMainCateGoodsTag == null) {
        break missingId;
      }

      id = R.id.flowItemShopMainCateGoodsTicket;
      FlowLayout flowItemShopMainCateGoodsTicket = ViewBindings.findChildViewById(rootView, id);
      if (flowItemShopMainCateGoodsTicket == null) {
        break missingId;
      }

      id = R.id.groupItemShopMainCatePicDisable;
      Group groupItemShopMainCatePicDisable = ViewBindings.findChildViewById(rootView, id);
      if (groupItemShopMainCatePicDisable == null) {
        break missingId;
      }

      id = R.id.ivItemShopMainCateCart;
      FontIconView ivItemShopMainCateCart = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShopMainCateCart == null) {
        break missingId;
      }

      id = R.id.ivItemShopMainCateGoodsPriceTag;
      ImageView ivItemShopMainCateGoodsPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShopMainCateGoodsPriceTag == null) {
        break missingId;
      }

      id = R.id.ivItemShopMainCatePic;
      ImageView ivItemShopMainCatePic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShopMainCatePic == null) {
        break missingId;
      }

      id = R.id.tvFloorPriceTipsRight;
      TextView tvFloorPriceTipsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPriceTipsRight == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If tvHeat and tvItemShopMainCateCartNum are
      // both absent, the block is left here at tvHeat, and only that name reaches the message.
      id = R.id.tvHeat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tvItemShopMainCateCartNum;
      TextView tvItemShopMainCateCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopMainCateCartNum == null) {
        break missingId;
      }

      id = R.id.tvItemShopMainCateGoodsName;
      AppCompatTextView tvItemShopMainCateGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopMainCateGoodsName == null) {
        break missingId;
      }

      id = R.id.tvItemShopMainCateGoodsPrice;
      TextView tvItemShopMainCateGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopMainCateGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvItemShopMainCateGoodsSku;
      TextView tvItemShopMainCateGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopMainCateGoodsSku == null) {
        break missingId;
      }

      id = R.id.tvItemShopMainCateGoodsUnit;
      TextView tvItemShopMainCateGoodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopMainCateGoodsUnit == null) {
        break missingId;
      }

      id = R.id.tvItemShopMainCatePicDisable;
      TextView tvItemShopMainCatePicDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopMainCatePicDisable == null) {
        break missingId;
      }

      id = R.id.tvItemShopMainCateSaleNum;
      TextView tvItemShopMainCateSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopMainCateSaleNum == null) {
        break missingId;
      }

      id = R.id.viewActionCateItemBottom;
      View viewActionCateItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewActionCateItemBottom == null) {
        break missingId;
      }

      id = R.id.viewItemShopMainCatePicDisable;
      View viewItemShopMainCatePicDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShopMainCatePicDisable == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again instead of reusing
      // clItemShopMainCate, but both casts yield the same object.
      return new MultiShopMainCateRightBinding((ConstraintLayout) rootView, clItemShopMainCate,
          flowCommonGoodsSpec, flowItemShopMainCateGoodsTag, flowItemShopMainCateGoodsTicket,
          groupItemShopMainCatePicDisable, ivItemShopMainCateCart, ivItemShopMainCateGoodsPriceTag,
          ivItemShopMainCatePic, tvFloorPriceTipsRight, tvHeat, tvItemShopMainCateCartNum,
          tvItemShopMainCateGoodsName, tvItemShopMainCateGoodsPrice, tvItemShopMainCateGoodsSku,
          tvItemShopMainCateGoodsUnit, tvItemShopMainCatePicDisable, tvItemShopMainCateSaleNum,
          viewActionCateItemBottom, viewItemShopMainCatePicDisable);
    }
    // Runs only after a break, so id is the failing id. getResourceName turns it into the form
    // package:type/entry, such as one ending in id/tvItemShopMainCateSaleNum. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child is reported as NullPointerException, with the resource name appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
