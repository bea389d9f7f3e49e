/*
 * Binds the child views of the multiplelayout_item_goods_list layout to typed final fields. It
 * follows the same inflate-then-bind path as MultiplelayoutItemGoodsListAddBinding. For the
 * children both layouts share, such as tvItemGoodsListPrice or flowItemGoodsListTag, it uses the
 * same field names and types. It adds two barriers, a spec flow, extra text views and two bottom
 * views, and has ivItemGoodsListBgHuodong but no ivItemGoodsListActivity. bind resolves
 * twenty-four ids in a fixed order and throws at the first one it cannot find, so a returned
 * binding always has every field filled.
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

public final class MultiplelayoutItemGoodsListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clItemGoodsListRoot, since bind passes the cast
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, which draws nothing and takes its position from the views it
   * references. bind still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierButtom;

  /**
   * Taken from the root view itself rather than looked up by id, so it is never reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout clItemGoodsListRoot;

  @NonNull
  public final MaxFlowLayout flowCommonGoodsSpec;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTag;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTicket;

  /**
   * A ConstraintLayout Group: the library applies its visibility to the views it references, so
   * one call on it can toggle several children together.
   */
  @NonNull
  public final Group groupItemGoodsListDisable;

  @NonNull
  public final ImageView ivItemGoodsListBg;

  @NonNull
  public final ImageView ivItemGoodsListBgHuodong;

  /**
   * Typed as FontIconView despite the iv prefix. A layout that puts this id on another view class
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final FontIconView ivItemGoodsListCart;

  @NonNull
  public final ImageView ivItemGoodsListPriceTag;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvFloorPriceTipsRight;

  @NonNull
  public final TextView tvHeat;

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

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup. Only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewActionGoodsItemBottom;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ShapeableImageView viewItemGoodsListDisable;

  /**
   * Private, so bind is the only way an instance is created. It only stores the references it
   * receives.
   */
  private MultiplelayoutItemGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierButtom,
      @NonNull ConstraintLayout clItemGoodsListRoot, @NonNull MaxFlowLayout flowCommonGoodsSpec,
      @NonNull MaxFlowLayout flowItemGoodsListTag, @NonNull MaxFlowLayout flowItemGoodsListTicket,
      @NonNull Group groupItemGoodsListDisable, @NonNull ImageView ivItemGoodsListBg,
      @NonNull ImageView ivItemGoodsListBgHuodong, @NonNull FontIconView ivItemGoodsListCart,
      @NonNull ImageView ivItemGoodsListPriceTag, @NonNull TextView tvBuyNumber,
      @NonNull TextView tvFloorPriceTipsRight, @NonNull TextView tvHeat,
      @NonNull TextView tvItemGoodsListAddCart, @NonNull TextView tvItemGoodsListAddCartNum,
      @NonNull TextView tvItemGoodsListCartNum, @NonNull TextView tvItemGoodsListDisable,
      @NonNull TextView tvItemGoodsListPrice, @NonNull TextView tvItemGoodsListPriceUnit,
      @NonNull TextView tvItemGoodsListSpec, @NonNull TextView tvItemGoodsListTitle,
      @NonNull View viewActionGoodsItemBottom, @NonNull View viewBottomLine,
      @NonNull ShapeableImageView viewItemGoodsListDisable) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierButtom = barrierButtom;
    this.clItemGoodsListRoot = clItemGoodsListRoot;
    this.flowCommonGoodsSpec = flowCommonGoodsSpec;
    this.flowItemGoodsListTag = flowItemGoodsListTag;
    this.flowItemGoodsListTicket = flowItemGoodsListTicket;
    this.groupItemGoodsListDisable = groupItemGoodsListDisable;
    this.ivItemGoodsListBg = ivItemGoodsListBg;
    this.ivItemGoodsListBgHuodong = ivItemGoodsListBgHuodong;
    this.ivItemGoodsListCart = ivItemGoodsListCart;
    this.ivItemGoodsListPriceTag = ivItemGoodsListPriceTag;
    this.tvBuyNumber = tvBuyNumber;
    this.tvFloorPriceTipsRight = tvFloorPriceTipsRight;
    this.tvHeat = tvHeat;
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

  /**
   * Returns the very view bind received, not a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and stays detached until the
   * caller adds it to a hierarchy.
   */
  @NonNull
  public static MultiplelayoutItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static MultiplelayoutItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind can cast,
    // rather than the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.multiplelayout_item_goods_list, parent, false);
    // Attaching by hand after inflation keeps the binding wrapped around the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException, naming the id, when any of the twenty-four ids is not found
   * beneath rootView. Throws ClassCastException when rootView is not a ConstraintLayout.
   */
  @NonNull
  public static MultiplelayoutItemGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported after the block.
    int id;
    // The success path returns from inside this labeled block. Any break leaves id set to the
    // lookup that failed, for the message built after the block.
    missingId: {
      // Unlike the sibling binding, the two barrier lookups run before the root is cast. If either
      // barrier is absent, the result is the missing-view NullPointerException, even when the root
      // has the wrong type.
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

      // The root cast happens only after both barriers were found, so ClassCastException for a
      // wrong root type can only appear from this point on.
      ConstraintLayout clItemGoodsListRoot = (ConstraintLayout) rootView;

      // Lookups stop at the first miss. For example, if everything up to flowItemGoodsListTag is
      // found but flowItemGoodsListTicket is not, id stays at R.id.flowItemGoodsListTicket and all
      // remaining ids are skipped.
      id = R.id.flowCommonGoodsSpec;
      MaxFlowLayout flowCommonGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (flowCommonGoodsSpec == null) {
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

      // A missing ivItemGoodsListBgHuodong fails bind just like a missing text view; no child here
      // is optional.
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

      // Typed as View, so this lookup and the next accept any view class and can never raise
      // ClassCastException.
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

      id = R.id.viewItemGoodsListDisable;
      ShapeableImageView viewItemGoodsListDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGoodsListDisable == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null, so every @NonNull field holds
      // a real view.
      return new MultiplelayoutItemGoodsListBinding((ConstraintLayout) rootView, barrier,
          barrierButtom, clItemGoodsListRoot, flowCommonGoodsSpec, flowItemGoodsListTag,
          flowItemGoodsListTicket, groupItemGoodsListDisable, ivItemGoodsListBg,
          ivItemGoodsListBgHuodong, ivItemGoodsListCart, ivItemGoodsListPriceTag, tvBuyNumber,
          tvFloorPriceTipsRight, tvHeat, tvItemGoodsListAddCart, tvItemGoodsListAddCartNum,
          tvItemGoodsListCartNum, tvItemGoodsListDisable, tvItemGoodsListPrice,
          tvItemGoodsListPriceUnit, tvItemGoodsListSpec, tvItemGoodsListTitle,
          viewActionGoodsItemBottom, viewBottomLine, viewItemGoodsListDisable);
    }
    // Turns the id left by the failed lookup into its resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout that lacks any required id fails here, and no binding
    // object is created for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
