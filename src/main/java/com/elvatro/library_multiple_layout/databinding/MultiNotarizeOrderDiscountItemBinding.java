/*
 * Makes the views of the multi_notarize_order_discount_item layout available as typed, final
 * fields. Callers get an instance from inflate, which builds the layout and passes its root on, or
 * by calling bind directly on a tree they already inflated. bind finds all thirteen child ids
 * before it calls the constructor, so an instance exists only when every view was found. getRoot
 * returns the ConstraintLayout at the top of that tree.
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

import com.elvatro.common.widget.FontIconView;
import com.elvatro.library_multiple_layout.R;

public final class MultiNotarizeOrderDiscountItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goldOne;

  @NonNull
  public final TextView goldPrice;

  @NonNull
  public final TextView goldTwo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * groupViewOne or groupViewTwo shows or hides a whole set of children at once.
   */
  @NonNull
  public final Group groupViewOne;

  @NonNull
  public final Group groupViewTwo;

  @NonNull
  public final FontIconView ivArrow;

  @NonNull
  public final ImageView ivSwitchGold;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPriceJian;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any widget under this id, and callers get only View
   * methods such as setOnClickListener without a cast.
   */
  @NonNull
  public final View viewClick;

  /**
   * Private and reached only from bind, which has already rejected nulls, so it stores the
   * references without checks; many arguments share the type TextView, so a swapped argument would
   * compile yet wire the wrong view.
   */
  private MultiNotarizeOrderDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goldOne, @NonNull TextView goldPrice, @NonNull TextView goldTwo,
      @NonNull Group groupViewOne, @NonNull Group groupViewTwo, @NonNull FontIconView ivArrow,
      @NonNull ImageView ivSwitchGold, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvHint, @NonNull TextView tvPriceJian,
      @NonNull TextView tvTitle, @NonNull View viewClick) {
    this.rootView = rootView;
    this.goldOne = goldOne;
    this.goldPrice = goldPrice;
    this.goldTwo = goldTwo;
    this.groupViewOne = groupViewOne;
    this.groupViewTwo = groupViewTwo;
    this.ivArrow = ivArrow;
    this.ivSwitchGold = ivSwitchGold;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvHint = tvHint;
    this.tvPriceJian = tvPriceJian;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNotarizeOrderDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are dropped until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNotarizeOrderDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent; a
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.multi_notarize_order_discount_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNotarizeOrderDiscountItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block with its id, which is then reported.
    int id;
    missingId: {
      // Ids are checked alphabetically and the first missing one ends the search, so with goldTwo
      // and tvHint both absent only goldTwo is reported.
      id = R.id.goldOne;
      TextView goldOne = ViewBindings.findChildViewById(rootView, id);
      if (goldOne == null) {
        break missingId;
      }

      id = R.id.goldPrice;
      TextView goldPrice = ViewBindings.findChildViewById(rootView, id);
      if (goldPrice == null) {
        break missingId;
      }

      id = R.id.goldTwo;
      TextView goldTwo = ViewBindings.findChildViewById(rootView, id);
      if (goldTwo == null) {
        break missingId;
      }

      id = R.id.groupViewOne;
      Group groupViewOne = ViewBindings.findChildViewById(rootView, id);
      if (groupViewOne == null) {
        break missingId;
      }

      id = R.id.groupViewTwo;
      Group groupViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupViewTwo == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      FontIconView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSwitchGold;
      ImageView ivSwitchGold = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchGold == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPriceJian;
      TextView tvPriceJian = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceJian == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout; any other type throws ClassCastException
      // here, after all thirteen lookups have passed.
      return new MultiNotarizeOrderDiscountItemBinding((ConstraintLayout) rootView, goldOne,
          goldPrice, goldTwo, groupViewOne, groupViewTwo, ivArrow, ivSwitchGold, tvCouponPrice,
          tvDiscountPrice, tvHint, tvPriceJian, tvTitle, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Neither bind nor inflate catches this, so a layout lacking any of the thirteen views fails
    // at binding time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
