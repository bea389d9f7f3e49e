/*
 * Holds references to the views of the multiplelayout_item_marketing layout: five ConstraintLayout
 * Groups, three ImageViews, six TextViews, and the root, which also serves as multiplelayoutClick.
 * The inflate methods inflate the layout and pass its root to bind, and bind is the only caller of
 * the private constructor. bind looks up the fourteen children by id in a fixed order and builds
 * the object only after all were found, so every field is non-null in any instance. The first
 * missing child ends the lookups and raises a NullPointerException naming that id.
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

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutItemMarketingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five Group fields each apply their visibility to the views they reference; which views
   * those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupFive;

  @NonNull
  public final Group groupFour;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final ImageView ivMarkeingImg;

  @NonNull
  public final ImageView ivPriceBg;

  @NonNull
  public final ImageView ivSmallImg;

  /**
   * Same object as the root returned by getRoot; bind assigns the cast root here instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout multiplelayoutClick;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTwo;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvLinePriceTwo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTwo;

  /**
   * Takes the groups alphabetically (Five, Four, One, Three, Two), so adding a view means placing
   * its parameter at the matching position in both this signature and the call in bind.
   */
  private MultiplelayoutItemMarketingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFive, @NonNull Group groupFour, @NonNull Group groupOne,
      @NonNull Group groupThree, @NonNull Group groupTwo, @NonNull ImageView ivMarkeingImg,
      @NonNull ImageView ivPriceBg, @NonNull ImageView ivSmallImg,
      @NonNull ConstraintLayout multiplelayoutClick, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTwo, @NonNull TextView tvLinePrice,
      @NonNull TextView tvLinePriceTwo, @NonNull TextView tvPrice, @NonNull TextView tvPriceTwo) {
    this.rootView = rootView;
    this.groupFive = groupFive;
    this.groupFour = groupFour;
    this.groupOne = groupOne;
    this.groupThree = groupThree;
    this.groupTwo = groupTwo;
    this.ivMarkeingImg = ivMarkeingImg;
    this.ivPriceBg = ivPriceBg;
    this.ivSmallImg = ivSmallImg;
    this.multiplelayoutClick = multiplelayoutClick;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTwo = tvDiscountTwo;
    this.tvLinePrice = tvLinePrice;
    this.tvLinePriceTwo = tvLinePriceTwo;
    this.tvPrice = tvPrice;
    this.tvPriceTwo = tvPriceTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutItemMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind always receives the layout root, then adds that root
   * to the parent when attachToParent is true; that case requires a non-null parent.
   */
  @NonNull
  public static MultiplelayoutItemMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_item_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutItemMarketingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Labelled block: any break skips the return and falls through to the error path, and normal
    // completion is impossible because the block ends in return.
    missingId: {
      // The groups are looked up first, so a layout lacking one fails here before any image or
      // text view is checked.
      id = R.id.groupFive;
      Group groupFive = ViewBindings.findChildViewById(rootView, id);
      if (groupFive == null) {
        break missingId;
      }

      id = R.id.groupFour;
      Group groupFour = ViewBindings.findChildViewById(rootView, id);
      if (groupFour == null) {
        break missingId;
      }

      id = R.id.groupOne;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.groupThree;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.groupTwo;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.ivMarkeingImg;
      ImageView ivMarkeingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkeingImg == null) {
        break missingId;
      }

      id = R.id.ivPriceBg;
      ImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      id = R.id.ivSmallImg;
      ImageView ivSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallImg == null) {
        break missingId;
      }

      // Sets no id; a root that is not a ConstraintLayout throws ClassCastException here, after
      // the eight lookups above have already succeeded.
      ConstraintLayout multiplelayoutClick = (ConstraintLayout) rootView;

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTwo;
      TextView tvDiscountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTwo == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvLinePriceTwo;
      TextView tvLinePriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePriceTwo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTwo;
      TextView tvPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; since many parameters
      // share the type TextView or Group, a swap would still compile and bind the wrong view to a
      // field.
      return new MultiplelayoutItemMarketingBinding((ConstraintLayout) rootView, groupFive,
          groupFour, groupOne, groupThree, groupTwo, ivMarkeingImg, ivPriceBg, ivSmallImg,
          multiplelayoutClick, tvDiscount, tvDiscountTwo, tvLinePrice, tvLinePriceTwo, tvPrice,
          tvPriceTwo);
    }
    // Example: if tvLinePriceTwo is missing, the eleven lookups before it succeed, id is
    // R.id.tvLinePriceTwo, and getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the block is left at the
    // first null and later ids are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
