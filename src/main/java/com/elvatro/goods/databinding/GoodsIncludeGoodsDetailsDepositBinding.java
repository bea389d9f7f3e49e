/*
 * Gives typed access to fourteen child views of the R.layout.goods_include_goods_details_deposit
 * layout, whose root must be a ConstraintLayout. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind finds
 * every child by id in a fixed order and builds the object only when all are present. Otherwise it
 * throws a NullPointerException naming the first id it failed to find. The object holds the root
 * and its children as final references and keeps no other state.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.goods.R;

public final class GoodsIncludeGoodsDetailsDepositBinding implements ViewBinding {
  /**
   * This is the root of the layout, exposed only through getRoot; it is the same view object that
   * was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public child field is non-null once construction finishes, because bind calls the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final ImageView ivGoodsDetailDepositBg;

  @NonNull
  public final ImageView ivGoodsDetailDepositTag;

  @NonNull
  public final ImageView ivGoodsDetailFloorPriceIcon;

  @NonNull
  public final AppCompatTextView tvGoodsDetailDepositCountdown;

  @NonNull
  public final RelativeLayout tvGoodsDetailDepositFloorPriceIconLayout;

  @NonNull
  public final TextView tvGoodsDetailDepositOriginalprice;

  @NonNull
  public final AppCompatTextView tvGoodsDetailDepositPrice;

  @NonNull
  public final LinearLayout tvGoodsDetailDepositPriceDiscount;

  @NonNull
  public final TextView tvGoodsDetailDepositPriceDiscountPrice;

  @NonNull
  public final TextView tvGoodsDetailDepositPriceDiscountTag;

  @NonNull
  public final LinearLayout tvGoodsDetailDepositPriceLayout;

  @NonNull
  public final TextView tvGoodsDetailDepositPriceUnitname;

  @NonNull
  public final TextView tvGoodsDetailDepositUnitname;

  @NonNull
  public final AppCompatTextView tvGoodsDetailFloorPriceTips;

  /**
   * The constructor is private so that instances come only from bind, which has already
   * null-checked every argument; the constructor itself copies references without checking.
   */
  private GoodsIncludeGoodsDetailsDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsDetailDepositBg, @NonNull ImageView ivGoodsDetailDepositTag,
      @NonNull ImageView ivGoodsDetailFloorPriceIcon,
      @NonNull AppCompatTextView tvGoodsDetailDepositCountdown,
      @NonNull RelativeLayout tvGoodsDetailDepositFloorPriceIconLayout,
      @NonNull TextView tvGoodsDetailDepositOriginalprice,
      @NonNull AppCompatTextView tvGoodsDetailDepositPrice,
      @NonNull LinearLayout tvGoodsDetailDepositPriceDiscount,
      @NonNull TextView tvGoodsDetailDepositPriceDiscountPrice,
      @NonNull TextView tvGoodsDetailDepositPriceDiscountTag,
      @NonNull LinearLayout tvGoodsDetailDepositPriceLayout,
      @NonNull TextView tvGoodsDetailDepositPriceUnitname,
      @NonNull TextView tvGoodsDetailDepositUnitname,
      @NonNull AppCompatTextView tvGoodsDetailFloorPriceTips) {
    this.rootView = rootView;
    this.ivGoodsDetailDepositBg = ivGoodsDetailDepositBg;
    this.ivGoodsDetailDepositTag = ivGoodsDetailDepositTag;
    this.ivGoodsDetailFloorPriceIcon = ivGoodsDetailFloorPriceIcon;
    this.tvGoodsDetailDepositCountdown = tvGoodsDetailDepositCountdown;
    this.tvGoodsDetailDepositFloorPriceIconLayout = tvGoodsDetailDepositFloorPriceIconLayout;
    this.tvGoodsDetailDepositOriginalprice = tvGoodsDetailDepositOriginalprice;
    this.tvGoodsDetailDepositPrice = tvGoodsDetailDepositPrice;
    this.tvGoodsDetailDepositPriceDiscount = tvGoodsDetailDepositPriceDiscount;
    this.tvGoodsDetailDepositPriceDiscountPrice = tvGoodsDetailDepositPriceDiscountPrice;
    this.tvGoodsDetailDepositPriceDiscountTag = tvGoodsDetailDepositPriceDiscountTag;
    this.tvGoodsDetailDepositPriceLayout = tvGoodsDetailDepositPriceLayout;
    this.tvGoodsDetailDepositPriceUnitname = tvGoodsDetailDepositPriceUnitname;
    this.tvGoodsDetailDepositUnitname = tvGoodsDetailDepositUnitname;
    this.tvGoodsDetailFloorPriceTips = tvGoodsDetailFloorPriceTips;
  }

  /**
   * This returns the ConstraintLayout that bind cast from its argument, so getRoot() and the view
   * given to bind are the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static GoodsIncludeGoodsDetailsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself rather than the
    // parent. A non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.goods_include_goods_details_deposit, parent, false);
    // Attaching is done here by hand; when attachToParent is true the parent must be non-null,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block is the single exit for failures. Any null lookup breaks out while id still
    // holds the id that failed, and only the path that finds all fourteen views returns from
    // inside the block.
    missingId: {
      // Lookups run in field order. If both the tag view and the countdown view are absent, id
      // ends as R.id.ivGoodsDetailDepositTag and only that name appears in the error.
      id = R.id.ivGoodsDetailDepositBg;
      ImageView ivGoodsDetailDepositBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailDepositBg == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailDepositTag;
      ImageView ivGoodsDetailDepositTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailDepositTag == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailFloorPriceIcon;
      ImageView ivGoodsDetailFloorPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailFloorPriceIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositCountdown;
      AppCompatTextView tvGoodsDetailDepositCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositCountdown == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositFloorPriceIconLayout;
      RelativeLayout tvGoodsDetailDepositFloorPriceIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositFloorPriceIconLayout == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositOriginalprice;
      TextView tvGoodsDetailDepositOriginalprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositOriginalprice == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositPrice;
      AppCompatTextView tvGoodsDetailDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositPriceDiscount;
      LinearLayout tvGoodsDetailDepositPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositPriceDiscountPrice;
      TextView tvGoodsDetailDepositPriceDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositPriceDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositPriceDiscountTag;
      TextView tvGoodsDetailDepositPriceDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositPriceDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositPriceLayout;
      LinearLayout tvGoodsDetailDepositPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositPriceLayout == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositPriceUnitname;
      TextView tvGoodsDetailDepositPriceUnitname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositPriceUnitname == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailDepositUnitname;
      TextView tvGoodsDetailDepositUnitname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDepositUnitname == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailFloorPriceTips;
      AppCompatTextView tvGoodsDetailFloorPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailFloorPriceTips == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new GoodsIncludeGoodsDetailsDepositBinding((ConstraintLayout) rootView,
          ivGoodsDetailDepositBg, ivGoodsDetailDepositTag, ivGoodsDetailFloorPriceIcon,
          tvGoodsDetailDepositCountdown, tvGoodsDetailDepositFloorPriceIconLayout,
          tvGoodsDetailDepositOriginalprice, tvGoodsDetailDepositPrice,
          tvGoodsDetailDepositPriceDiscount, tvGoodsDetailDepositPriceDiscountPrice,
          tvGoodsDetailDepositPriceDiscountTag, tvGoodsDetailDepositPriceLayout,
          tvGoodsDetailDepositPriceUnitname, tvGoodsDetailDepositUnitname,
          tvGoodsDetailFloorPriceTips);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows that name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
