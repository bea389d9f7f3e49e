/*
 * Binds the R.layout.goods_include_goods_details_normal layout, whose root must be a
 * RelativeLayout, to two typed child fields. One field is a floor-price tips text and the other is
 * a price text of the custom ExcludeFontPaddingTextView class. Both inflate overloads end in bind,
 * which looks up the two ids in order. bind returns the binding only if both are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.goods.R;
import com.elvatro.goods.utils.ExcludeFontPaddingTextView;

public final class GoodsIncludeGoodsDetailsNormalBinding implements ViewBinding {
  /**
   * This is the RelativeLayout passed to bind, handed back unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoodsDetailFloorPriceTips;

  @NonNull
  public final ExcludeFontPaddingTextView tvGoodsDetailNormalPrice;

  private GoodsIncludeGoodsDetailsNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvGoodsDetailFloorPriceTips,
      @NonNull ExcludeFontPaddingTextView tvGoodsDetailNormalPrice) {
    this.rootView = rootView;
    this.tvGoodsDetailFloorPriceTips = tvGoodsDetailFloorPriceTips;
    this.tvGoodsDetailNormalPrice = tvGoodsDetailNormalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root itself. Attaching happens by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_include_goods_details_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tvGoodsDetailFloorPriceTips;
      AppCompatTextView tvGoodsDetailFloorPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailFloorPriceTips == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailNormalPrice;
      // The lookup is generic, so whatever view carries this id is cast to
      // ExcludeFontPaddingTextView at this assignment; a view of another class fails with
      // ClassCastException here.
      ExcludeFontPaddingTextView tvGoodsDetailNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailNormalPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after both children have been found.
      return new GoodsIncludeGoodsDetailsNormalBinding((RelativeLayout) rootView,
          tvGoodsDetailFloorPriceTips, tvGoodsDetailNormalPrice);
    }
    // For example, if only the price view is absent, id is R.id.tvGoodsDetailNormalPrice, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
