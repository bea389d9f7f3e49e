/*
 * Binds the common_cart_dialog_detail_item_item_dynamic_item_item layout, exposing its
 * ConstraintLayout root plus four Groups, an ImageView, three TextViews and two plain Views as
 * final fields. Both inflate overloads funnel into bind. bind looks up each child by id in a fixed
 * order and then either builds the instance through the private constructor or throws, naming the
 * first id it could not find. Instances hold nothing beyond these references, which are set once
 * at construction.
 */
package com.elvatro.common.databinding;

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

import com.elvatro.common.R;

public final class CommonCartDialogDetailItemItemDynamicItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so its visibility applies to the views it references by id,
   * and one call can show or hide several children together.
   */
  @NonNull
  public final Group groupGoods;

  @NonNull
  public final Group groupGoodsMore;

  @NonNull
  public final Group groupNumber;

  @NonNull
  public final Group groupPrice;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewMask;

  private CommonCartDialogDetailItemItemDynamicItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupGoods, @NonNull Group groupGoodsMore, @NonNull Group groupNumber,
      @NonNull Group groupPrice, @NonNull ImageView ivGoodsImg, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvMsg, @NonNull TextView tvNumber, @NonNull View viewBg,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.groupGoods = groupGoods;
    this.groupGoodsMore = groupGoodsMore;
    this.groupNumber = groupNumber;
    this.groupPrice = groupPrice;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMsg = tvMsg;
    this.tvNumber = tvNumber;
    this.viewBg = viewBg;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is this layout's root and not the
    // parent. The parent is used only for LayoutParams, and a true flag with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.common_cart_dialog_detail_item_item_dynamic_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItemItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id at the first missing view in
    // this order. For example, if both tvMsg and viewMask are absent, the exception names tvMsg,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.groupGoods;
      Group groupGoods = ViewBindings.findChildViewById(rootView, id);
      if (groupGoods == null) {
        break missingId;
      }

      id = R.id.groupGoodsMore;
      Group groupGoodsMore = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsMore == null) {
        break missingId;
      }

      id = R.id.groupNumber;
      Group groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.groupPrice;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CommonCartDialogDetailItemItemDynamicItemItemBinding((ConstraintLayout) rootView,
          groupGoods, groupGoodsMore, groupNumber, groupPrice, ivGoodsImg, tvGoodsPrice, tvMsg,
          tvNumber, viewBg, viewMask);
    }
    // getResourceName turns the numeric id back into its resource name for the message. The
    // exception reports a view tree that lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
