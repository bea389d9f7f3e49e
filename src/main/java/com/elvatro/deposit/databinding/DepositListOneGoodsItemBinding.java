/*
 * Wraps the deposit_list_one_goods_item layout in one object whose public final fields give typed
 * access to its sixteen named child views. Both inflate methods create the layout and end in bind,
 * and bind can also be called on a root that was inflated elsewhere. bind looks up every child by
 * id in a fixed order and builds the object only when all of them are found; otherwise it throws
 * before any field is set. Once built, the object holds no other state, and its fields are final,
 * so they are never reassigned.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.deposit.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DepositListOneGoodsItemBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; bind casts it, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing and takes its position from the views it
   * references.
   */
  @NonNull
  public final Barrier barrierPrice;

  @NonNull
  public final MaxFlowLayout flGoodsTag;

  @NonNull
  public final ImageView ivDynamicTag;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvOneGoodsPrice;

  @NonNull
  public final TextView tvOneGoodsPriceSpec;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvSkuCode;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewEmptys;

  @NonNull
  public final View viewLine;

  /**
   * Receives views that bind has already checked for null, so it does no checks of its own and
   * only stores each one.
   */
  private DepositListOneGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPrice, @NonNull MaxFlowLayout flGoodsTag,
      @NonNull ImageView ivDynamicTag, @NonNull ImageView ivGoodsImg, @NonNull LinearLayout llCopy,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvOneGoodsPrice,
      @NonNull TextView tvOneGoodsPriceSpec, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvSkuCode, @NonNull View viewEmpty, @NonNull View viewEmptys,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrierPrice = barrierPrice;
    this.flGoodsTag = flGoodsTag;
    this.ivDynamicTag = ivDynamicTag;
    this.ivGoodsImg = ivGoodsImg;
    this.llCopy = llCopy;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvOneGoodsPrice = tvOneGoodsPrice;
    this.tvOneGoodsPriceSpec = tvOneGoodsPriceSpec;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvSkuCode = tvSkuCode;
    this.viewEmpty = viewEmpty;
    this.viewEmptys = viewEmptys;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same instance on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static DepositListOneGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositListOneGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent is used only to build the root's layout
    // params; any attach happens on the next lines.
    View root = inflater.inflate(R.layout.deposit_list_one_goods_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a child is missing, the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DepositListOneGoodsItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the id of the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code after it, and only a
    // full run reaches the return inside. The label shares its name with the String below without
    // conflict, since Java keeps labels and variables apart.
    missingId: {
      id = R.id.barrierPrice;
      // Searches below rootView for the id and returns null, rather than throwing, when nothing
      // matches.
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
        break missingId;
      }

      id = R.id.flGoodsTag;
      MaxFlowLayout flGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsTag == null) {
        break missingId;
      }

      id = R.id.ivDynamicTag;
      ImageView ivDynamicTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicTag == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tvOneGoodsPrice;
      TextView tvOneGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvOneGoodsPriceSpec;
      TextView tvOneGoodsPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvOneGoodsPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvSkuCode;
      TextView tvSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewEmptys;
      View viewEmptys = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptys == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even though every child was found.
      return new DepositListOneGoodsItemBinding((ConstraintLayout) rootView, barrierPrice,
          flGoodsTag, ivDynamicTag, ivGoodsImg, llCopy, tvGoodsName, tvGoodsNumber, tvGoodsSpec,
          tvOneGoodsPrice, tvOneGoodsPriceSpec, tvPrice, tvPriceTag, tvSkuCode, viewEmpty,
          viewEmptys, viewLine);
    }
    // Turns the numeric id into its full resource name. For example, a layout without tvPriceTag
    // passes the first eleven lookups, stops at the twelfth, and yields "<package>:id/tvPriceTag".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if several are absent, because the search stopped
    // at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
