/*
 * Binds the four required children of goods_include_goods_details_store_item under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind resolves an image
 * view, a plain TextView and two AppCompatTextViews by id. It throws a NullPointerException naming
 * the first absent one before any binding object is built.
 */
package com.elvatro.goods.databinding;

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

import com.elvatro.goods.R;

public final class GoodsIncludeGoodsDetailsStoreItemBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemGoodsDetailsStoreMainPic;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final AppCompatTextView tvItemGoodsDetailsStoreName;

  @NonNull
  public final AppCompatTextView tvItemGoodsDetailsStorePrice;

  /**
   * Private, so only bind creates instances, and only after all four lookups succeed.
   */
  private GoodsIncludeGoodsDetailsStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemGoodsDetailsStoreMainPic, @NonNull TextView tvAddText,
      @NonNull AppCompatTextView tvItemGoodsDetailsStoreName,
      @NonNull AppCompatTextView tvItemGoodsDetailsStorePrice) {
    this.rootView = rootView;
    this.ivItemGoodsDetailsStoreMainPic = ivItemGoodsDetailsStoreMainPic;
    this.tvAddText = tvAddText;
    this.tvItemGoodsDetailsStoreName = tvItemGoodsDetailsStoreName;
    this.tvItemGoodsDetailsStorePrice = tvItemGoodsDetailsStorePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflated root is returned; a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.goods_include_goods_details_store_item, parent, false);
    // attachToParent true needs a non-null parent, or addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose break leads to the error path; id is set before each lookup so it names
    // the missing view.
    missingId: {
      id = R.id.ivItemGoodsDetailsStoreMainPic;
      ImageView ivItemGoodsDetailsStoreMainPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsDetailsStoreMainPic == null) {
        break missingId;
      }

      // tvAddText is a plain TextView and is checked second, so it is reported only when the main
      // picture view is present.
      id = R.id.tvAddText;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsDetailsStoreName;
      AppCompatTextView tvItemGoodsDetailsStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsDetailsStoreName == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsDetailsStorePrice;
      AppCompatTextView tvItemGoodsDetailsStorePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsDetailsStorePrice == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException here.
      return new GoodsIncludeGoodsDetailsStoreItemBinding((ConstraintLayout) rootView,
          ivItemGoodsDetailsStoreMainPic, tvAddText, tvItemGoodsDetailsStoreName,
          tvItemGoodsDetailsStorePrice);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
