/*
 * Binds the child views of the multiplelayout_item_goods_list_add layout to typed final fields, so
 * callers reach each child without their own findViewById calls. Both inflate overloads end in
 * bind, which can also be called directly on a view inflated elsewhere. bind checks that the root
 * is a ConstraintLayout, resolves sixteen child ids in a fixed order and builds the instance
 * through the private constructor. A binding is returned only when every child was found; the
 * first missing id makes bind throw instead.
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
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutItemGoodsListAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clItemGoodsListRoot, because bind passes the
   * cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clItemGoodsListRoot;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTag;

  @NonNull
  public final MaxFlowLayout flowItemGoodsListTicket;

  /**
   * A ConstraintLayout Group: the library applies its visibility to the views it references, so
   * one call on it can show or hide several of these children together.
   */
  @NonNull
  public final Group groupItemGoodsListDisable;

  @NonNull
  public final ImageView ivItemGoodsListActivity;

  @NonNull
  public final ImageView ivItemGoodsListBg;

  /**
   * Typed as FontIconView, not ImageView, despite the iv prefix. A layout that puts this id on
   * another view class makes bind fail with ClassCastException.
   */
  @NonNull
  public final FontIconView ivItemGoodsListCart;

  @NonNull
  public final ImageView ivItemGoodsListPriceTag;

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
  public final ShapeableImageView viewItemGoodsListDisable;

  /**
   * Private, so bind is the only way an instance is created. It only stores the references it
   * receives.
   */
  private MultiplelayoutItemGoodsListAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemGoodsListRoot, @NonNull MaxFlowLayout flowItemGoodsListTag,
      @NonNull MaxFlowLayout flowItemGoodsListTicket, @NonNull Group groupItemGoodsListDisable,
      @NonNull ImageView ivItemGoodsListActivity, @NonNull ImageView ivItemGoodsListBg,
      @NonNull FontIconView ivItemGoodsListCart, @NonNull ImageView ivItemGoodsListPriceTag,
      @NonNull TextView tvItemGoodsListAddCart, @NonNull TextView tvItemGoodsListAddCartNum,
      @NonNull TextView tvItemGoodsListCartNum, @NonNull TextView tvItemGoodsListDisable,
      @NonNull TextView tvItemGoodsListPrice, @NonNull TextView tvItemGoodsListPriceUnit,
      @NonNull TextView tvItemGoodsListSpec, @NonNull TextView tvItemGoodsListTitle,
      @NonNull ShapeableImageView viewItemGoodsListDisable) {
    this.rootView = rootView;
    this.clItemGoodsListRoot = clItemGoodsListRoot;
    this.flowItemGoodsListTag = flowItemGoodsListTag;
    this.flowItemGoodsListTicket = flowItemGoodsListTicket;
    this.groupItemGoodsListDisable = groupItemGoodsListDisable;
    this.ivItemGoodsListActivity = ivItemGoodsListActivity;
    this.ivItemGoodsListBg = ivItemGoodsListBg;
    this.ivItemGoodsListCart = ivItemGoodsListCart;
    this.ivItemGoodsListPriceTag = ivItemGoodsListPriceTag;
    this.tvItemGoodsListAddCart = tvItemGoodsListAddCart;
    this.tvItemGoodsListAddCartNum = tvItemGoodsListAddCartNum;
    this.tvItemGoodsListCartNum = tvItemGoodsListCartNum;
    this.tvItemGoodsListDisable = tvItemGoodsListDisable;
    this.tvItemGoodsListPrice = tvItemGoodsListPrice;
    this.tvItemGoodsListPriceUnit = tvItemGoodsListPriceUnit;
    this.tvItemGoodsListSpec = tvItemGoodsListSpec;
    this.tvItemGoodsListTitle = tvItemGoodsListTitle;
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
   * With no parent, the root is inflated without parent layout params and stays detached, so the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static MultiplelayoutItemGoodsListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static MultiplelayoutItemGoodsListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return the parent instead
    // of the layout root, and bind could not cast that to this layout's root. A non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.multiplelayout_item_goods_list_add, parent, false);
    // Attaching by hand after inflation keeps the binding wrapped around the inflated root while
    // still adding it to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout. Throws NullPointerException,
   * naming the id, if any of the sixteen ids is not found beneath rootView.
   */
  @NonNull
  public static MultiplelayoutItemGoodsListAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported after the block.
    int id;
    // The success path returns from inside this labeled block. Control reaches the code after it
    // only through a break, with id still holding the lookup that failed.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails here before a single id
      // is checked.
      ConstraintLayout clItemGoodsListRoot = (ConstraintLayout) rootView;

      // Lookups stop at the first miss. For example, if both flow layouts are found but
      // groupItemGoodsListDisable is not, id is left at R.id.groupItemGoodsListDisable and the
      // later ids are never looked up.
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

      id = R.id.ivItemGoodsListActivity;
      ImageView ivItemGoodsListActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListActivity == null) {
        break missingId;
      }

      id = R.id.ivItemGoodsListBg;
      ImageView ivItemGoodsListBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListBg == null) {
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

      id = R.id.viewItemGoodsListDisable;
      ShapeableImageView viewItemGoodsListDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGoodsListDisable == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every @NonNull field of the new
      // binding holds a real view.
      return new MultiplelayoutItemGoodsListAddBinding((ConstraintLayout) rootView,
          clItemGoodsListRoot, flowItemGoodsListTag, flowItemGoodsListTicket,
          groupItemGoodsListDisable, ivItemGoodsListActivity, ivItemGoodsListBg, ivItemGoodsListCart,
          ivItemGoodsListPriceTag, tvItemGoodsListAddCart, tvItemGoodsListAddCartNum,
          tvItemGoodsListCartNum, tvItemGoodsListDisable, tvItemGoodsListPrice,
          tvItemGoodsListPriceUnit, tvItemGoodsListSpec, tvItemGoodsListTitle,
          viewItemGoodsListDisable);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
