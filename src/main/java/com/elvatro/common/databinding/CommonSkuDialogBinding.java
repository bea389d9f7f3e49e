/*
 * Wraps the views of the common_sku_dialog layout in one object whose final fields give typed
 * access to each child by id. Either inflate overload creates the layout and hands the new root to
 * bind, while bind alone adopts a tree that was inflated elsewhere. bind looks up every required
 * child in a fixed order, stops at the first one that is absent and throws with that id's resource
 * name, so a binding object exists only when all of its fields were found. The fields are set once
 * in the private constructor and never reassigned, so each binding stays tied to one view tree for
 * its whole life.
 */
package com.elvatro.common.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.common.widget.autoeditText.AutoAdjustSizeEditText;

@SuppressWarnings("ALL")
public final class CommonSkuDialogBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind passes the same object that it also stores in
   * clDialog, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root like the other child fields; a ConstraintLayout Barrier takes its
   * position from the views it references rather than from content of its own.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Not looked up by id: bind takes it as the root view itself cast to ConstraintLayout, so
   * changes made through clDialog and through getRoot act on the same view.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final AutoAdjustSizeEditText etSkuNumber;

  @NonNull
  public final MaxFlowLayout flGoodsTag;

  @NonNull
  public final MaxFlowLayout flGoodsTag2;

  /**
   * This and the next three fields are ConstraintLayout Groups, which pass a visibility change on
   * to every view they reference, so toggling one can show or hide several children at once.
   */
  @NonNull
  public final Group groupLadderNum;

  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupLeftTwo;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final ImageView ivDynamicTag;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final FontIconView ivTopClose;

  @NonNull
  public final ImageView ivTopSelect;

  @NonNull
  public final RecyclerView llBatchGoods;

  @NonNull
  public final LinearLayout llLadderPrice;

  @NonNull
  public final RecyclerView rvSpu;

  @NonNull
  public final FontIconView tvAdd;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCenterLine;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvImmediatelyBuy;

  @NonNull
  public final TextView tvJoinCart;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightPrice;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TextView tvSmallNumberBuy;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecTwo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewNumberBg;

  @NonNull
  public final FontIconView viewSubtract;

  @NonNull
  public final View viewTopBg;

  private CommonSkuDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clDialog,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull AutoAdjustSizeEditText etSkuNumber, @NonNull MaxFlowLayout flGoodsTag,
      @NonNull MaxFlowLayout flGoodsTag2, @NonNull Group groupLadderNum, @NonNull Group groupLeft,
      @NonNull Group groupLeftTwo, @NonNull Group groupRight, @NonNull FontIconView ivClose,
      @NonNull ImageView ivDynamicTag, @NonNull ImageView ivGoodsImg,
      @NonNull FontIconView ivTopClose, @NonNull ImageView ivTopSelect,
      @NonNull RecyclerView llBatchGoods, @NonNull LinearLayout llLadderPrice,
      @NonNull RecyclerView rvSpu, @NonNull FontIconView tvAdd, @NonNull TextView tvAllPrice,
      @NonNull TextView tvCenterLine, @NonNull TextView tvDepositPrice,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvHeji, @NonNull TextView tvImmediatelyBuy,
      @NonNull TextView tvJoinCart, @NonNull TextView tvLeftPrice, @NonNull TextView tvLeftText,
      @NonNull TextView tvPrice, @NonNull TextView tvRightPrice, @NonNull TextView tvRightText,
      @NonNull TextView tvSelectNumber, @NonNull TextView tvSmallNumberBuy,
      @NonNull TextView tvSpec, @NonNull TextView tvSpecTwo, @NonNull TextView tvTips,
      @NonNull View viewBg, @NonNull View viewBottomBg, @NonNull View viewEmpty,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewNumberBg,
      @NonNull FontIconView viewSubtract, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clDialog = clDialog;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.etSkuNumber = etSkuNumber;
    this.flGoodsTag = flGoodsTag;
    this.flGoodsTag2 = flGoodsTag2;
    this.groupLadderNum = groupLadderNum;
    this.groupLeft = groupLeft;
    this.groupLeftTwo = groupLeftTwo;
    this.groupRight = groupRight;
    this.ivClose = ivClose;
    this.ivDynamicTag = ivDynamicTag;
    this.ivGoodsImg = ivGoodsImg;
    this.ivTopClose = ivTopClose;
    this.ivTopSelect = ivTopSelect;
    this.llBatchGoods = llBatchGoods;
    this.llLadderPrice = llLadderPrice;
    this.rvSpu = rvSpu;
    this.tvAdd = tvAdd;
    this.tvAllPrice = tvAllPrice;
    this.tvCenterLine = tvCenterLine;
    this.tvDepositPrice = tvDepositPrice;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvHeji = tvHeji;
    this.tvImmediatelyBuy = tvImmediatelyBuy;
    this.tvJoinCart = tvJoinCart;
    this.tvLeftPrice = tvLeftPrice;
    this.tvLeftText = tvLeftText;
    this.tvPrice = tvPrice;
    this.tvRightPrice = tvRightPrice;
    this.tvRightText = tvRightText;
    this.tvSelectNumber = tvSelectNumber;
    this.tvSmallNumberBuy = tvSmallNumberBuy;
    this.tvSpec = tvSpec;
    this.tvSpecTwo = tvSpecTwo;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
    this.viewBottomBg = viewBottomBg;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewNumberBg = viewNumberBg;
    this.viewSubtract = viewSubtract;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSkuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build LayoutParams from, and the
    // layout_width and layout_height of the layout's root element are not applied until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced to add the root;
   * with false, parent only informs the layout parameters and may be null.
   */
  @NonNull
  public static CommonSkuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so the inflater returns the layout root itself
    // rather than the parent; bind needs that root, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.common_sku_dialog, parent, false);
    // Adding after inflation gives the same tree as letting the inflater attach, while root keeps
    // pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required child missing from the new layout surfaces here as the exception thrown by bind;
    // when attaching, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the listed ids; rootView must itself be a
   * ConstraintLayout, since it is cast without a check and any other type ends in
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static CommonSkuDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still names
    // the view that was not found; the return at the end of the block is the only way out without
    // an exception.
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the descendants of rootView and gives null rather
      // than throwing when nothing matches; the null check after each call is what turns an absent
      // view into the error at the end.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root needs no search; this cast runs only after barrier was found, so a missing
      // barrier is reported before a root of the wrong type is noticed.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      // The remaining lookups repeat the same pattern, and their order decides which id is
      // reported: if both tvPrice and viewTopBg were absent, the break at tvPrice fires first and
      // viewTopBg is never checked.
      id = R.id.clLeft;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.etSkuNumber;
      AutoAdjustSizeEditText etSkuNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSkuNumber == null) {
        break missingId;
      }

      id = R.id.flGoodsTag;
      MaxFlowLayout flGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsTag == null) {
        break missingId;
      }

      id = R.id.flGoodsTag2;
      MaxFlowLayout flGoodsTag2 = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsTag2 == null) {
        break missingId;
      }

      id = R.id.groupLadderNum;
      Group groupLadderNum = ViewBindings.findChildViewById(rootView, id);
      if (groupLadderNum == null) {
        break missingId;
      }

      id = R.id.groupLeft;
      Group groupLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.groupLeftTwo;
      Group groupLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupLeftTwo == null) {
        break missingId;
      }

      id = R.id.groupRight;
      Group groupRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.ivTopClose;
      FontIconView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.ivTopSelect;
      ImageView ivTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSelect == null) {
        break missingId;
      }

      id = R.id.llBatchGoods;
      RecyclerView llBatchGoods = ViewBindings.findChildViewById(rootView, id);
      if (llBatchGoods == null) {
        break missingId;
      }

      id = R.id.llLadderPrice;
      LinearLayout llLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (llLadderPrice == null) {
        break missingId;
      }

      id = R.id.rvSpu;
      RecyclerView rvSpu = ViewBindings.findChildViewById(rootView, id);
      if (rvSpu == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      FontIconView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvCenterLine;
      TextView tvCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLine == null) {
        break missingId;
      }

      id = R.id.tvDepositPrice;
      TextView tvDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tvHeji;
      TextView tvHeji = ViewBindings.findChildViewById(rootView, id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tvImmediatelyBuy;
      TextView tvImmediatelyBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediatelyBuy == null) {
        break missingId;
      }

      id = R.id.tvJoinCart;
      TextView tvJoinCart = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCart == null) {
        break missingId;
      }

      id = R.id.tvLeftPrice;
      TextView tvLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRightPrice;
      TextView tvRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPrice == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvSelectNumber;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tvSmallNumberBuy;
      TextView tvSmallNumberBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallNumberBuy == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvSpecTwo;
      TextView tvSpecTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTwo == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewNumberBg;
      View viewNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberBg == null) {
        break missingId;
      }

      id = R.id.viewSubtract;
      FontIconView viewSubtract = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtract == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was present.
      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many of them are TextViews or
      // plain Views, so swapping two would still compile but leave fields pointing at the wrong
      // views.
      return new CommonSkuDialogBinding((ConstraintLayout) rootView, barrier, clDialog, clLeft,
          clRight, etSkuNumber, flGoodsTag, flGoodsTag2, groupLadderNum, groupLeft, groupLeftTwo,
          groupRight, ivClose, ivDynamicTag, ivGoodsImg, ivTopClose, ivTopSelect, llBatchGoods,
          llLadderPrice, rvSpu, tvAdd, tvAllPrice, tvCenterLine, tvDepositPrice, tvGoodsNumber,
          tvHeji, tvImmediatelyBuy, tvJoinCart, tvLeftPrice, tvLeftText, tvPrice, tvRightPrice,
          tvRightText, tvSelectNumber, tvSmallNumberBuy, tvSpec, tvSpecTwo, tvTips, viewBg,
          viewBottomBg, viewEmpty, viewLine, viewLine2, viewNumberBg, viewSubtract, viewTopBg);
    }
    // For example, if the layout lacked tvTips, the lookups from barrier to tvSpecTwo would
    // succeed, id would be left at R.id.tvTips, and getResourceName would turn it into a
    // package:type/entry name ending in id/tvTips for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported even when several are missing, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
