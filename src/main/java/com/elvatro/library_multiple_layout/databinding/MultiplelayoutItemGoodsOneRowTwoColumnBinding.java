/*
 * Holds direct references to the views of the multiplelayout_item_goods_one_row_two_column layout,
 * so callers can reach them without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated root to
 * bind. bind looks up twenty-two child views by id in a fixed order. It then hands them, with the
 * root, to the private constructor, so an instance exists only once every child was found. A
 * missing child stops the lookups and raises a NullPointerException naming that id, and a root
 * that is not a ConstraintLayout fails the cast with a ClassCastException.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

/**
 * Immutable once built: every public field is final and is set once from bind, which passes only
 * views it has checked against null.
 */
public final class MultiplelayoutItemGoodsOneRowTwoColumnBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as clItemGoodsListRoot, because bind
   * passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes made through this field
   * also affect the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clItemGoodsListRoot;

  @NonNull
  public final ConstraintLayout clNotAddText;

  @NonNull
  public final MaxFlowLayout flowCommonGoodsSpec;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTag;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTicket;

  /**
   * A ConstraintLayout Group, whose visibility is applied to the views it references in the layout
   * rather than being drawn on its own.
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

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final TextView tvFloorPriceTipsRight;

  @NonNull
  public final TextView tvHeat;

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
   * Private so that bind is the only way to build an instance; it only stores the arguments and
   * does no checks of its own, relying on bind having rejected nulls.
   */
  private MultiplelayoutItemGoodsOneRowTwoColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemGoodsListRoot, @NonNull ConstraintLayout clNotAddText,
      @NonNull MaxFlowLayout flowCommonGoodsSpec, @NonNull MaxFlowLayout flowItemGoodsListTag,
      @NonNull MaxFlowLayout flowItemGoodsListTicket, @NonNull Group groupItemGoodsListDisable,
      @NonNull ImageView ivItemGoodsListBg, @NonNull ImageView ivItemGoodsListBgHuoDong,
      @NonNull FontIconView ivItemGoodsListCart, @NonNull ImageView ivItemGoodsListPriceTag,
      @NonNull TextView tvAddText, @NonNull AppCompatTextView tvBrandName,
      @NonNull TextView tvFloorPriceTipsRight, @NonNull TextView tvHeat,
      @NonNull TextView tvItemGoodsListCartNum, @NonNull TextView tvItemGoodsListDisable,
      @NonNull TextView tvItemGoodsListPrice, @NonNull TextView tvItemGoodsListPriceUnit,
      @NonNull TextView tvItemGoodsListSpec, @NonNull TextView tvItemGoodsListTitle,
      @NonNull View viewActionGoodsItemBottom, @NonNull View viewBottomLine,
      @NonNull ShapeableImageView viewItemGoodsListDisable) {
    this.rootView = rootView;
    this.clItemGoodsListRoot = clItemGoodsListRoot;
    this.clNotAddText = clNotAddText;
    this.flowCommonGoodsSpec = flowCommonGoodsSpec;
    this.flowItemGoodsListTag = flowItemGoodsListTag;
    this.flowItemGoodsListTicket = flowItemGoodsListTicket;
    this.groupItemGoodsListDisable = groupItemGoodsListDisable;
    this.ivItemGoodsListBg = ivItemGoodsListBg;
    this.ivItemGoodsListBgHuoDong = ivItemGoodsListBgHuoDong;
    this.ivItemGoodsListCart = ivItemGoodsListCart;
    this.ivItemGoodsListPriceTag = ivItemGoodsListPriceTag;
    this.tvAddText = tvAddText;
    this.tvBrandName = tvBrandName;
    this.tvFloorPriceTipsRight = tvFloorPriceTipsRight;
    this.tvHeat = tvHeat;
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

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflated root gets no layout
   * parameters from a container and is left unattached.
   */
  @NonNull
  public static MultiplelayoutItemGoodsOneRowTwoColumnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself when attachToParent is true, so
   * bind always receives the layout's own root rather than the parent. When a parent is given, it
   * still supplies the root's layout parameters. attachToParent true requires a non-null parent,
   * because addView is then called on it.
   */
  @NonNull
  public static MultiplelayoutItemGoodsOneRowTwoColumnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_item_goods_one_row_two_column, parent, false);
    // Attaching here rather than through the inflater keeps the value passed to bind equal to the
    // layout root in both cases, since an inflater told to attach returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be this layout's ConstraintLayout root, since it is
   * cast without a check and each child id is searched beneath it. The local id always holds the
   * last id tried, so when a lookup returns null the break leaves it naming exactly that view.
   */
  @NonNull
  public static MultiplelayoutItemGoodsOneRowTwoColumnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Labelled block: a break jumps past the return to the error path below, and control cannot
    // fall out of the block normally because it ends in return.
    missingId: {
      // The root is cast and reused as clItemGoodsListRoot without a lookup, so id is not set
      // here, and a wrong root type fails with ClassCastException before any id is tried.
      ConstraintLayout clItemGoodsListRoot = (ConstraintLayout) rootView;

      id = R.id.clNotAddText;
      ConstraintLayout clNotAddText = ViewBindings.findChildViewById(rootView, id);
      if (clNotAddText == null) {
        break missingId;
      }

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

      id = R.id.ivItemGoodsListBgHuoDong;
      ImageView ivItemGoodsListBgHuoDong = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListBgHuoDong == null) {
        break missingId;
      }

      id = R.id.ivItemGoodsListCart;
      // The result is cast to FontIconView on assignment, so a view of another type carrying this
      // id fails with ClassCastException rather than returning null.
      FontIconView ivItemGoodsListCart = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListCart == null) {
        break missingId;
      }

      id = R.id.ivItemGoodsListPriceTag;
      ImageView ivItemGoodsListPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListPriceTag == null) {
        break missingId;
      }

      id = R.id.tvAddText;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      // Typed as AppCompatTextView, not TextView, so a plain TextView with this id would fail the
      // assignment cast with ClassCastException.
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvFloorPriceTipsRight;
      TextView tvFloorPriceTipsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPriceTipsRight == null) {
        break missingId;
      }

      // Example: if tvHeat is absent, the twelve lookups above succeed, id is R.id.tvHeat when the
      // break runs, and the exception message names that resource.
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

      id = R.id.viewItemGoodsListDisable;
      ShapeableImageView viewItemGoodsListDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGoodsListDisable == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root appears twice in the
      // arguments, once as rootView and once as clItemGoodsListRoot.
      return new MultiplelayoutItemGoodsOneRowTwoColumnBinding((ConstraintLayout) rootView,
          clItemGoodsListRoot, clNotAddText, flowCommonGoodsSpec, flowItemGoodsListTag,
          flowItemGoodsListTicket, groupItemGoodsListDisable, ivItemGoodsListBg,
          ivItemGoodsListBgHuoDong, ivItemGoodsListCart, ivItemGoodsListPriceTag, tvAddText,
          tvBrandName, tvFloorPriceTipsRight, tvHeat, tvItemGoodsListCartNum, tvItemGoodsListDisable,
          tvItemGoodsListPrice, tvItemGoodsListPriceUnit, tvItemGoodsListSpec, tvItemGoodsListTitle,
          viewActionGoodsItemBottom, viewBottomLine, viewItemGoodsListDisable);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups never resume after a failure, so only the first missing view in lookup order is
    // reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
