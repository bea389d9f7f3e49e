/*
 * Gives typed, non-null access to the root of the multiplelayout_item_goods_p_oneortwo layout and
 * to the twenty-one child views that bind requires under it. The two inflate methods build the
 * view tree, optionally attach it to a parent, and then hand it to bind. bind looks the children
 * up one by one in a fixed order. It creates the binding only after all of them are found;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 * The root must be a ConstraintLayout and is reachable both through getRoot and through the public
 * clItemGoodsListRoot field. The fields are final, so an instance keeps pointing at the same views
 * for its whole life.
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

public final class MultiplelayoutItemGoodsPOneortwoBinding implements ViewBinding {
  /**
   * Same object as clItemGoodsListRoot; kept private so that getRoot is the ViewBinding route to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions itself at the outermost edge of the views it references;
   * it is still looked up like any other child, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierButtom;

  @NonNull
  public final ConstraintLayout clItemGoodsListRoot;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTag;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTicket;

  /**
   * A ConstraintLayout Group has no content of its own: its visibility is applied to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupItemGoodsListDisable;

  @NonNull
  public final ImageView ivItemGoodsListBg;

  @NonNull
  public final ImageView ivItemGoodsListBgHuodong;

  /**
   * The lookup result is cast to FontIconView on assignment, so a view with this id but of another
   * type throws ClassCastException inside bind rather than being reported as missing.
   */
  @NonNull
  public final FontIconView ivItemGoodsListCart;

  @NonNull
  public final ImageView ivItemGoodsListPriceTag;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvItemGoodsListAddCart;

  @NonNull
  public final TextView tvItemGoodsListAddCartNum;

  @NonNull
  public final TextView tvItemGoodsListCartNum;

  @NonNull
  public final TextView tvItemGoodsListDisable;

  @NonNull
  public final TextView tvItemGoodsListPrice;

  @NonNull
  public final TextView tvItemGoodsListPriceUnit;

  @NonNull
  public final TextView tvItemGoodsListSpec;

  @NonNull
  public final TextView tvItemGoodsListTitle;

  @NonNull
  public final View viewActionGoodsItemBottom;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ShapeableImageView viewItemGoodsListDisable;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null and
   * that rootView and clItemGoodsListRoot are the same object.
   */
  private MultiplelayoutItemGoodsPOneortwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierButtom,
      @NonNull ConstraintLayout clItemGoodsListRoot, @NonNull MaxFlowLayout flowItemGoodsListTag,
      @NonNull MaxFlowLayout flowItemGoodsListTicket, @NonNull Group groupItemGoodsListDisable,
      @NonNull ImageView ivItemGoodsListBg, @NonNull ImageView ivItemGoodsListBgHuodong,
      @NonNull FontIconView ivItemGoodsListCart, @NonNull ImageView ivItemGoodsListPriceTag,
      @NonNull TextView tvBuyNumber, @NonNull TextView tvItemGoodsListAddCart,
      @NonNull TextView tvItemGoodsListAddCartNum, @NonNull TextView tvItemGoodsListCartNum,
      @NonNull TextView tvItemGoodsListDisable, @NonNull TextView tvItemGoodsListPrice,
      @NonNull TextView tvItemGoodsListPriceUnit, @NonNull TextView tvItemGoodsListSpec,
      @NonNull TextView tvItemGoodsListTitle, @NonNull View viewActionGoodsItemBottom,
      @NonNull View viewBottomLine, @NonNull ShapeableImageView viewItemGoodsListDisable) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierButtom = barrierButtom;
    this.clItemGoodsListRoot = clItemGoodsListRoot;
    this.flowItemGoodsListTag = flowItemGoodsListTag;
    this.flowItemGoodsListTicket = flowItemGoodsListTicket;
    this.groupItemGoodsListDisable = groupItemGoodsListDisable;
    this.ivItemGoodsListBg = ivItemGoodsListBg;
    this.ivItemGoodsListBgHuodong = ivItemGoodsListBgHuodong;
    this.ivItemGoodsListCart = ivItemGoodsListCart;
    this.ivItemGoodsListPriceTag = ivItemGoodsListPriceTag;
    this.tvBuyNumber = tvBuyNumber;
    this.tvItemGoodsListAddCart = tvItemGoodsListAddCart;
    this.tvItemGoodsListAddCartNum = tvItemGoodsListAddCartNum;
    this.tvItemGoodsListCartNum = tvItemGoodsListCartNum;
    this.tvItemGoodsListDisable = tvItemGoodsListDisable;
    this.tvItemGoodsListPrice = tvItemGoodsListPrice;
    this.tvItemGoodsListPriceUnit = tvItemGoodsListPriceUnit;
    this.tvItemGoodsListSpec = tvItemGoodsListSpec;
    this.tvItemGoodsListTitle = tvItemGoodsListTitle;
    this.viewActionGoodsItemBottom = viewActionGoodsItemBottom;
    this.viewBottomLine = viewBottomLine;
    this.viewItemGoodsListDisable = viewItemGoodsListDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutItemGoodsPOneortwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params and the view is attached
    // nowhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutItemGoodsPOneortwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the call returns the layout's own root rather
    // than the parent, while parent still supplies layout params; attaching is done by hand below,
    // so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.multiplelayout_item_goods_p_oneortwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout missing a view throws with its root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutItemGoodsPOneortwoBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that was not found.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break leaves id on the view that was
      // missing. The order of these steps fixes which id is reported when several are absent: with
      // barrierButtom and tvBuyNumber both missing, only barrierButtom is named.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierButtom;
      Barrier barrierButtom = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtom == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root comes from a cast rather than an
      // id lookup. Because this cast follows the two barrier lookups, a missing barrier is
      // reported by name even when the root has the wrong type; only past them does a
      // non-ConstraintLayout root throw ClassCastException.
      ConstraintLayout clItemGoodsListRoot = (ConstraintLayout) rootView;

      id = R.id.flowItemGoodsListTag;
      MaxFlowLayout flowItemGoodsListTag = ViewBindings.findChildViewById(rootView, id);
      if (flowItemGoodsListTag == null) {
        break missingId;
      }

      id = R.id.flowItemGoodsListTicket;
      MaxFlowLayout flowItemGoodsListTicket = ViewBindings.findChildViewById(rootView, id);
      if (flowItemGoodsListTicket == null) {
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

      id = R.id.ivItemGoodsListBgHuodong;
      ImageView ivItemGoodsListBgHuodong = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListBgHuodong == null) {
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

      id = R.id.tvBuyNumber;
      TextView tvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsListAddCart;
      TextView tvItemGoodsListAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsListAddCart == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsListAddCartNum;
      TextView tvItemGoodsListAddCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsListAddCartNum == null) {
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

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Last check: if only this view is absent, all twenty earlier lookups have run and id ends
      // on R.id.viewItemGoodsListDisable.
      id = R.id.viewItemGoodsListDisable;
      ShapeableImageView viewItemGoodsListDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGoodsListDisable == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is passed twice, once as
      // rootView and once as clItemGoodsListRoot.
      return new MultiplelayoutItemGoodsPOneortwoBinding((ConstraintLayout) rootView, barrier,
          barrierButtom, clItemGoodsListRoot, flowItemGoodsListTag, flowItemGoodsListTicket,
          groupItemGoodsListDisable, ivItemGoodsListBg, ivItemGoodsListBgHuodong,
          ivItemGoodsListCart, ivItemGoodsListPriceTag, tvBuyNumber, tvItemGoodsListAddCart,
          tvItemGoodsListAddCartNum, tvItemGoodsListCartNum, tvItemGoodsListDisable,
          tvItemGoodsListPrice, tvItemGoodsListPriceUnit, tvItemGoodsListSpec, tvItemGoodsListTitle,
          viewActionGoodsItemBottom, viewBottomLine, viewItemGoodsListDisable);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
