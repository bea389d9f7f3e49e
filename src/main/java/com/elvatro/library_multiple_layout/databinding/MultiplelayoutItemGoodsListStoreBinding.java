/*
 * Holds typed references to the views of the multiplelayout_item_goods_list_store layout, so
 * callers can reach them without repeated lookups. Both inflate methods build the view tree from
 * that layout and pass it to bind. bind looks up every required child by id in a fixed order and
 * builds an instance only when all of them are present; otherwise it throws, naming the first id
 * it could not find. The root must be a ConstraintLayout and is exposed both through getRoot and
 * through clItemGoodsListRoot.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutItemGoodsListStoreBinding implements ViewBinding {
  /**
   * Same object as clItemGoodsListRoot; kept private so that getRoot is the ViewBinding way to
   * reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemGoodsListRoot;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTicket;

  /**
   * A ConstraintLayout Group has no content of its own: its visibility is applied to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupItemGoodsListDisable;

  @NonNull
  public final ImageView ivItemGoodsListBg;

  @NonNull
  public final ImageView ivItemGoodsListPriceTag;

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
  public final View viewActionListStoreGoodsItemBottom;

  @NonNull
  public final ShapeableImageView viewItemGoodsListDisable;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null and
   * that rootView and clItemGoodsListRoot are the same object.
   */
  private MultiplelayoutItemGoodsListStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemGoodsListRoot,
      @NonNull MaxFlowLayout flowItemGoodsListTicket, @NonNull Group groupItemGoodsListDisable,
      @NonNull ImageView ivItemGoodsListBg, @NonNull ImageView ivItemGoodsListPriceTag,
      @NonNull TextView tvItemGoodsListDisable, @NonNull TextView tvItemGoodsListPrice,
      @NonNull TextView tvItemGoodsListPriceUnit, @NonNull TextView tvItemGoodsListSpec,
      @NonNull TextView tvItemGoodsListTitle, @NonNull View viewActionListStoreGoodsItemBottom,
      @NonNull ShapeableImageView viewItemGoodsListDisable) {
    this.rootView = rootView;
    this.clItemGoodsListRoot = clItemGoodsListRoot;
    this.flowItemGoodsListTicket = flowItemGoodsListTicket;
    this.groupItemGoodsListDisable = groupItemGoodsListDisable;
    this.ivItemGoodsListBg = ivItemGoodsListBg;
    this.ivItemGoodsListPriceTag = ivItemGoodsListPriceTag;
    this.tvItemGoodsListDisable = tvItemGoodsListDisable;
    this.tvItemGoodsListPrice = tvItemGoodsListPrice;
    this.tvItemGoodsListPriceUnit = tvItemGoodsListPriceUnit;
    this.tvItemGoodsListSpec = tvItemGoodsListSpec;
    this.tvItemGoodsListTitle = tvItemGoodsListTitle;
    this.viewActionListStoreGoodsItemBottom = viewActionListStoreGoodsItemBottom;
    this.viewItemGoodsListDisable = viewItemGoodsListDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutItemGoodsListStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params and the view is attached
    // nowhere, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutItemGoodsListStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the call returns the layout's own root rather
    // than the parent, while parent still supplies layout params; attaching is done by hand below,
    // so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.multiplelayout_item_goods_list_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutItemGoodsListStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that was not found.
    int id;
    missingId: {
      // findChildViewById skips the view it is given, so the root is taken by cast instead of by
      // id; a root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup.
      ConstraintLayout clItemGoodsListRoot = (ConstraintLayout) rootView;

      // The id is stored before each lookup so that a break leaves it on the missing view. The
      // order of these steps decides which id is reported: with both the ticket flow and the title
      // absent, only flowItemGoodsListTicket is named.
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

      id = R.id.ivItemGoodsListPriceTag;
      ImageView ivItemGoodsListPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListPriceTag == null) {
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

      id = R.id.viewActionListStoreGoodsItemBottom;
      View viewActionListStoreGoodsItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewActionListStoreGoodsItemBottom == null) {
        break missingId;
      }

      id = R.id.viewItemGoodsListDisable;
      ShapeableImageView viewItemGoodsListDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGoodsListDisable == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed twice, once as rootView
      // and once as clItemGoodsListRoot.
      return new MultiplelayoutItemGoodsListStoreBinding((ConstraintLayout) rootView,
          clItemGoodsListRoot, flowItemGoodsListTicket, groupItemGoodsListDisable,
          ivItemGoodsListBg, ivItemGoodsListPriceTag, tvItemGoodsListDisable, tvItemGoodsListPrice,
          tvItemGoodsListPriceUnit, tvItemGoodsListSpec, tvItemGoodsListTitle,
          viewActionListStoreGoodsItemBottom, viewItemGoodsListDisable);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
