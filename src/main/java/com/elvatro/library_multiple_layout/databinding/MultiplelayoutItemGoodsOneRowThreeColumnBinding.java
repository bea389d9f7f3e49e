/*
 * Binds the views of the multiplelayout_item_goods_one_row_three_column layout to typed, non-null
 * fields for code that fills a goods item. inflate builds the tree from that layout and passes its
 * root to bind. bind can also be called on its own with a root that is already inflated. bind
 * finds each required child by id in a fixed order, stops at the first one it cannot find, and
 * reports that id in a NullPointerException. Only when all are found does it call the private
 * constructor, which stores the views that getRoot and the public fields then expose.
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

/**
 * Immutable once built: each view reference is final and set only by the constructor, so one
 * instance always describes one view tree; binding another tree means calling bind again.
 */
public final class MultiplelayoutItemGoodsOneRowThreeColumnBinding implements ViewBinding {
  /**
   * Root of the bound tree; reached by callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located by R.id.barrier below the root; a ConstraintLayout Barrier only supplies a position
   * derived from its referenced views and shows no content.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Not looked up: bind stores the root itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItemGoodsListRoot;

  @NonNull
  public final ConstraintLayout clNotAddText;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTag;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTicket;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTicket2;

  /**
   * A ConstraintLayout Group; changing its visibility changes that of every view it references,
   * overriding a visibility set on a member directly.
   */
  @NonNull
  public final Group groupGoodsListCart;

  /**
   * Also a Group, so the same rule holds: its visibility is pushed to each referenced view.
   */
  @NonNull
  public final Group groupItemGoodsListDisable;

  @NonNull
  public final FontIconView ivGoodsCart;

  @NonNull
  public final ImageView ivItemGoodsListBg;

  @NonNull
  public final ImageView ivItemGoodsListBgHuoDong;

  @NonNull
  public final ImageView ivItemGoodsListPriceTag;

  @NonNull
  public final ImageView ivItemGoodsListPriceTag2;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvItemGoodsListAddCart;

  @NonNull
  public final TextView tvItemGoodsListAddCartNum;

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
  public final ImageView viewCommonGoodsCarts;

  /**
   * A Material ShapeableImageView, which can clip its image to a shape set on it.
   */
  @NonNull
  public final ShapeableImageView viewItemGoodsListDisable;

  @NonNull
  public final TextView viewMsgTag;

  /**
   * Private so that only bind, after checking every view against null, can create an instance;
   * parameters map to the fields in declaration order.
   */
  private MultiplelayoutItemGoodsOneRowThreeColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clItemGoodsListRoot,
      @NonNull ConstraintLayout clNotAddText, @NonNull MaxFlowLayout flowItemGoodsListTag,
      @NonNull MaxFlowLayout flowItemGoodsListTicket,
      @NonNull MaxFlowLayout flowItemGoodsListTicket2, @NonNull Group groupGoodsListCart,
      @NonNull Group groupItemGoodsListDisable, @NonNull FontIconView ivGoodsCart,
      @NonNull ImageView ivItemGoodsListBg, @NonNull ImageView ivItemGoodsListBgHuoDong,
      @NonNull ImageView ivItemGoodsListPriceTag, @NonNull ImageView ivItemGoodsListPriceTag2,
      @NonNull TextView tvAddText, @NonNull TextView tvBuyNumber,
      @NonNull TextView tvItemGoodsListAddCart, @NonNull TextView tvItemGoodsListAddCartNum,
      @NonNull TextView tvItemGoodsListDisable, @NonNull TextView tvItemGoodsListPrice,
      @NonNull TextView tvItemGoodsListPriceUnit, @NonNull TextView tvItemGoodsListSpec,
      @NonNull TextView tvItemGoodsListTitle, @NonNull View viewActionGoodsItemBottom,
      @NonNull View viewBottomLine, @NonNull ImageView viewCommonGoodsCarts,
      @NonNull ShapeableImageView viewItemGoodsListDisable, @NonNull TextView viewMsgTag) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clItemGoodsListRoot = clItemGoodsListRoot;
    this.clNotAddText = clNotAddText;
    this.flowItemGoodsListTag = flowItemGoodsListTag;
    this.flowItemGoodsListTicket = flowItemGoodsListTicket;
    this.flowItemGoodsListTicket2 = flowItemGoodsListTicket2;
    this.groupGoodsListCart = groupGoodsListCart;
    this.groupItemGoodsListDisable = groupItemGoodsListDisable;
    this.ivGoodsCart = ivGoodsCart;
    this.ivItemGoodsListBg = ivItemGoodsListBg;
    this.ivItemGoodsListBgHuoDong = ivItemGoodsListBgHuoDong;
    this.ivItemGoodsListPriceTag = ivItemGoodsListPriceTag;
    this.ivItemGoodsListPriceTag2 = ivItemGoodsListPriceTag2;
    this.tvAddText = tvAddText;
    this.tvBuyNumber = tvBuyNumber;
    this.tvItemGoodsListAddCart = tvItemGoodsListAddCart;
    this.tvItemGoodsListAddCartNum = tvItemGoodsListAddCartNum;
    this.tvItemGoodsListDisable = tvItemGoodsListDisable;
    this.tvItemGoodsListPrice = tvItemGoodsListPrice;
    this.tvItemGoodsListPriceUnit = tvItemGoodsListPriceUnit;
    this.tvItemGoodsListSpec = tvItemGoodsListSpec;
    this.tvItemGoodsListTitle = tvItemGoodsListTitle;
    this.viewActionGoodsItemBottom = viewActionGoodsItemBottom;
    this.viewBottomLine = viewBottomLine;
    this.viewCommonGoodsCarts = viewCommonGoodsCarts;
    this.viewItemGoodsListDisable = viewItemGoodsListDisable;
    this.viewMsgTag = viewMsgTag;
  }

  /**
   * Overrides ViewBinding's View return type with ConstraintLayout, sparing callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no layout params chosen for a container; prefer
   * the overload with parent when the item goes into a known ViewGroup.
   */
  @NonNull
  public static MultiplelayoutItemGoodsOneRowThreeColumnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when not attaching. Passing attachToParent true with a
   * null parent fails at parent.addView, so true needs a real parent.
   */
  @NonNull
  public static MultiplelayoutItemGoodsOneRowThreeColumnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; bind depends
    // on this to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.multiplelayout_item_goods_one_row_three_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates a binding for a tree built elsewhere, such as a reused list item. The root must be a
   * ConstraintLayout; otherwise the cast after the barrier lookup throws ClassCastException.
   */
  @NonNull
  public static MultiplelayoutItemGoodsOneRowThreeColumnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null the break leaves id
      // pointing at that view; later steps do not run.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // findChildViewById looks only at views below rootView, so the root is cast directly rather
      // than searched for.
      ConstraintLayout clItemGoodsListRoot = (ConstraintLayout) rootView;

      id = R.id.clNotAddText;
      ConstraintLayout clNotAddText = ViewBindings.findChildViewById(rootView, id);
      if (clNotAddText == null) {
        break missingId;
      }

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

      id = R.id.flowItemGoodsListTicket2;
      MaxFlowLayout flowItemGoodsListTicket2 = ViewBindings.findChildViewById(rootView, id);
      if (flowItemGoodsListTicket2 == null) {
        break missingId;
      }

      id = R.id.groupGoodsListCart;
      Group groupGoodsListCart = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsListCart == null) {
        break missingId;
      }

      // Groups are looked up like any view, so one that is missing from the layout fails bind just
      // as a missing TextView would.
      id = R.id.groupItemGoodsListDisable;
      Group groupItemGoodsListDisable = ViewBindings.findChildViewById(rootView, id);
      if (groupItemGoodsListDisable == null) {
        break missingId;
      }

      id = R.id.ivGoodsCart;
      FontIconView ivGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCart == null) {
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

      id = R.id.ivItemGoodsListPriceTag;
      ImageView ivItemGoodsListPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListPriceTag == null) {
        break missingId;
      }

      id = R.id.ivItemGoodsListPriceTag2;
      ImageView ivItemGoodsListPriceTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListPriceTag2 == null) {
        break missingId;
      }

      id = R.id.tvAddText;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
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

      id = R.id.viewCommonGoodsCarts;
      ImageView viewCommonGoodsCarts = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonGoodsCarts == null) {
        break missingId;
      }

      // The lookup is typed by the variable, so the view under this id must be a
      // ShapeableImageView or the assignment throws ClassCastException.
      id = R.id.viewItemGoodsListDisable;
      ShapeableImageView viewItemGoodsListDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGoodsListDisable == null) {
        break missingId;
      }

      id = R.id.viewMsgTag;
      TextView viewMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgTag == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view; rootView is passed twice, once
      // as the private root and once as clItemGoodsListRoot.
      return new MultiplelayoutItemGoodsOneRowThreeColumnBinding((ConstraintLayout) rootView, barrier,
          clItemGoodsListRoot, clNotAddText, flowItemGoodsListTag, flowItemGoodsListTicket,
          flowItemGoodsListTicket2, groupGoodsListCart, groupItemGoodsListDisable, ivGoodsCart,
          ivItemGoodsListBg, ivItemGoodsListBgHuoDong, ivItemGoodsListPriceTag,
          ivItemGoodsListPriceTag2, tvAddText, tvBuyNumber, tvItemGoodsListAddCart,
          tvItemGoodsListAddCartNum, tvItemGoodsListDisable, tvItemGoodsListPrice,
          tvItemGoodsListPriceUnit, tvItemGoodsListSpec, tvItemGoodsListTitle,
          viewActionGoodsItemBottom, viewBottomLine, viewCommonGoodsCarts, viewItemGoodsListDisable,
          viewMsgTag);
    }
    // Turns the numeric id left by the failing step into its resource name. For example, if
    // tvBuyNumber is missing, id equals R.id.tvBuyNumber and the message ends with a name of the
    // form package:id/tvBuyNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
