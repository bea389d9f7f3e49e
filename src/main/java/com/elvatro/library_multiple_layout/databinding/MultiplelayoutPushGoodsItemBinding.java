/*
 * Binds layout multiplelayout_push_goods_item, exposing its root and eighteen public final view
 * fields so callers can fill them without repeated lookups. inflate builds the view tree and hands
 * it to bind, which resolves each required id in a fixed order and only then calls the private
 * constructor. clGoodsView is not looked up, because it is the root itself, so rootView and
 * clGoodsView refer to the same ConstraintLayout. If any id is absent, bind stops at the first one
 * and throws a NullPointerException naming that resource, so a half-filled binding is never
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutPushGoodsItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as clGoodsView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBuy;

  /**
   * Set from the root itself in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clGoodsView;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Declared as MaxFlowLayout, so the view with this id must be of that type, or bind fails when
   * it assigns the lookup result.
   */
  @NonNull
  public final MaxFlowLayout flCartGoodsTag;

  @NonNull
  public final MaxFlowLayout flowCommonGoodsSpec;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCommonGoodsSingleIcon;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsImgActivity;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final TextView tvCartCollectOrderItemStore;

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
   * Typed as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View viewCommonGoodsMask;

  /**
   * Private, so callers get instances only from bind, which guarantees every argument was found.
   */
  private MultiplelayoutPushGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBuy, @NonNull ConstraintLayout clGoodsView,
      @NonNull ConstraintLayout clPrice, @NonNull MaxFlowLayout flCartGoodsTag,
      @NonNull MaxFlowLayout flowCommonGoodsSpec, @NonNull ImageView ivBg, @NonNull ImageView ivBuy,
      @NonNull ImageView ivCommonGoodsSingleIcon, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivGoodsImgActivity, @NonNull AppCompatTextView tvBrandName,
      @NonNull TextView tvCartCollectOrderItemStore, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceSpec, @NonNull TextView tvGoodsSpec,
      @NonNull AppCompatTextView tvGoodsTitle, @NonNull TextView tvPresell,
      @NonNull View viewCommonGoodsMask) {
    this.rootView = rootView;
    this.clBuy = clBuy;
    this.clGoodsView = clGoodsView;
    this.clPrice = clPrice;
    this.flCartGoodsTag = flCartGoodsTag;
    this.flowCommonGoodsSpec = flowCommonGoodsSpec;
    this.ivBg = ivBg;
    this.ivBuy = ivBuy;
    this.ivCommonGoodsSingleIcon = ivCommonGoodsSingleIcon;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsImgActivity = ivGoodsImgActivity;
    this.tvBrandName = tvBrandName;
    this.tvCartCollectOrderItemStore = tvCartCollectOrderItemStore;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceSpec = tvGoodsPriceSpec;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPresell = tvPresell;
    this.viewCommonGoodsMask = viewCommonGoodsMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutPushGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutPushGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so passing parent only lets its layout parameters apply.
    // The view is added below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.multiplelayout_push_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutPushGoodsItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the error message below relies on that.
    int id;
    // A labeled block: each failed lookup breaks out to the throw that follows it, while success
    // returns from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.clBuy;
      // findChildViewById returns null when no descendant of rootView has the id; otherwise the
      // result is cast to the declared type on assignment.
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      // There is no lookup for this field because the root view is reused, so this step cannot
      // fail.
      ConstraintLayout clGoodsView = (ConstraintLayout) rootView;

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.flCartGoodsTag;
      MaxFlowLayout flCartGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flCartGoodsTag == null) {
        break missingId;
      }

      id = R.id.flowCommonGoodsSpec;
      MaxFlowLayout flowCommonGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (flowCommonGoodsSpec == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivCommonGoodsSingleIcon;
      ImageView ivCommonGoodsSingleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonGoodsSingleIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivGoodsImgActivity;
      ImageView ivGoodsImgActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImgActivity == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCartCollectOrderItemStore;
      TextView tvCartCollectOrderItemStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCollectOrderItemStore == null) {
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

      id = R.id.viewCommonGoodsMask;
      View viewCommonGoodsMask = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonGoodsMask == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded. The root is passed both as
      // rootView and as clGoodsView.
      return new MultiplelayoutPushGoodsItemBinding((ConstraintLayout) rootView, clBuy,
          clGoodsView, clPrice, flCartGoodsTag, flowCommonGoodsSpec, ivBg, ivBuy,
          ivCommonGoodsSingleIcon, ivGoodsImg, ivGoodsImgActivity, tvBrandName,
          tvCartCollectOrderItemStore, tvGoodsPrice, tvGoodsPriceSpec, tvGoodsSpec, tvGoodsTitle,
          tvPresell, viewCommonGoodsMask);
    }
    // Turns the failing id into its full resource name in the form package:type/entry, so a
    // missing tvPresell is reported by name rather than as a raw integer. Only the first missing
    // id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
