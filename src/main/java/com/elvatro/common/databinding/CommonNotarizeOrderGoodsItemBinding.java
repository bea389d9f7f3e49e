/*
 * Holds one inflated layout and direct references to nine views inside it, so callers can fill
 * those views through fields without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every child id in a fixed order and either returns a
 * complete instance or throws on the first view it cannot find. Every field is assigned once in
 * the private constructor and never changes afterwards.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.MaxFlowLayout;

public final class CommonNotarizeOrderGoodsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxFlowLayout flGoodsTag;

  @NonNull
  public final ImageView ivDynamicTag;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceSpec;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final AppCompatTextView tvGoodsTitle;

  @NonNull
  public final TextView tvPresell;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private CommonNotarizeOrderGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxFlowLayout flGoodsTag, @NonNull ImageView ivDynamicTag,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvGoodsNumber, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceSpec, @NonNull TextView tvGoodsSpec,
      @NonNull AppCompatTextView tvGoodsTitle, @NonNull TextView tvPresell) {
    this.rootView = rootView;
    this.flGoodsTag = flGoodsTag;
    this.ivDynamicTag = ivDynamicTag;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceSpec = tvGoodsPriceSpec;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPresell = tvPresell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static CommonNotarizeOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters for the root and does not attach
    // it; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.common_notarize_order_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException if
   * any of the nine ids is absent below rootView.
   */
  @NonNull
  public static CommonNotarizeOrderGoodsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block and falls through to the throw below; only a full pass of all
    // nine lookups reaches the return.
    missingId: {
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

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceSpec;
      TextView tvGoodsPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      AppCompatTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPresell;
      TextView tvPresell = ViewBindings.findChildViewById(rootView, id);
      if (tvPresell == null) {
        break missingId;
      }

      // rootView is cast only here, after all nine lookups have succeeded.
      return new CommonNotarizeOrderGoodsItemBinding((ConstraintLayout) rootView, flGoodsTag,
          ivDynamicTag, ivGoodsImg, tvGoodsNumber, tvGoodsPrice, tvGoodsPriceSpec, tvGoodsSpec,
          tvGoodsTitle, tvPresell);
    }
    // For example, if tvGoodsPrice is the first lookup that fails, id still equals
    // R.id.tvGoodsPrice, and the message ends with that resource's name, which finishes in
    // id/tvGoodsPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
