/*
 * Binds the goods_include_goods_details_accessory_item layout, exposing its ConstraintLayout root,
 * an ImageView and an AppCompatTextView. inflate builds the tree from that layout and forwards the
 * root to bind, and bind can also take the root of an existing tree of this layout. Both children
 * are looked up in order, and a missing one aborts with an exception instead of yielding a binding
 * with null fields.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.goods.R;

public final class GoodsIncludeGoodsDetailsAccessoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemGoodsDetailsAccessoryMainPic;

  @NonNull
  public final AppCompatTextView tvItemGoodsDetailsAccessoryPrice;

  private GoodsIncludeGoodsDetailsAccessoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemGoodsDetailsAccessoryMainPic,
      @NonNull AppCompatTextView tvItemGoodsDetailsAccessoryPrice) {
    this.rootView = rootView;
    this.ivItemGoodsDetailsAccessoryMainPic = ivItemGoodsDetailsAccessoryMainPic;
    this.tvItemGoodsDetailsAccessoryPrice = tvItemGoodsDetailsAccessoryPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsAccessoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsAccessoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. parent still supplies
    // layout params and is attached to below only on request, in which case it must be non-null.
    View root = inflater.inflate(R.layout.goods_include_goods_details_accessory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsAccessoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivItemGoodsDetailsAccessoryMainPic;
      ImageView ivItemGoodsDetailsAccessoryMainPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsDetailsAccessoryMainPic == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsDetailsAccessoryPrice;
      // A view under this id whose class is not an AppCompatTextView throws ClassCastException
      // here instead of being reported as missing.
      AppCompatTextView tvItemGoodsDetailsAccessoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsDetailsAccessoryPrice == null) {
        break missingId;
      }

      return new GoodsIncludeGoodsDetailsAccessoryItemBinding((ConstraintLayout) rootView,
          ivItemGoodsDetailsAccessoryMainPic, tvItemGoodsDetailsAccessoryPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
