/*
 * Makes the 39 child views of the multi_notarize_order_goods layout available as public typed
 * fields, with its ConstraintLayout root behind getRoot. Control flows one way: inflate builds the
 * layout from the resource and passes the root to bind, while callers that already hold an
 * inflated tree call bind themselves. bind resolves every id before calling the private
 * constructor, so a binding is created only when all 39 views exist with the expected types. After
 * that the fields never change. Two bindings made from the same tree share the same view objects
 * but no other state.
 */
package com.elvatro.library_multiple_layout.databinding;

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

import com.elvatro.common.widget.FontIconView;
import com.elvatro.library_multiple_layout.R;

public final class MultiNotarizeOrderGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivArrow to ivArrow4, ivDoubt and ivRemark are FontIconView, while ivPsivDoubt, ivStore,
   * ivSwitch and ivTips are plain ImageView; bind casts each lookup to exactly these types, so
   * changing a widget in the layout means changing its field and its local in bind too.
   */
  @NonNull
  public final FontIconView ivArrow;

  @NonNull
  public final FontIconView ivArrow2;

  @NonNull
  public final FontIconView ivArrow3;

  @NonNull
  public final FontIconView ivArrow4;

  @NonNull
  public final FontIconView ivDoubt;

  @NonNull
  public final ImageView ivPsivDoubt;

  @NonNull
  public final FontIconView ivRemark;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTips;

  /**
   * llDiscount, llRemark, llShop and llTips are LinearLayout containers, so children or layout
   * params added to them follow LinearLayout rules.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Held as a TextView, not a LinearLayout, so only TextView and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView llZiti;

  @NonNull
  public final RelativeLayout rlItemFive;

  /**
   * rlItemFour is a ConstraintLayout while rlItemOne, rlItemTwo, rlItemThree and rlItemFive are
   * RelativeLayout, so code that edits their children's layout params must use the matching
   * LayoutParams class for each.
   */
  @NonNull
  public final ConstraintLayout rlItemFour;

  @NonNull
  public final RelativeLayout rlItemOne;

  @NonNull
  public final RelativeLayout rlItemThree;

  @NonNull
  public final RelativeLayout rlItemTwo;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponSelect;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDistributionTips;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvLogisticsMoney;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRightTips;

  @NonNull
  public final TextView tvSalesName;

  /**
   * The only AppCompatTextView among the text fields, so AppCompat-specific methods are available
   * on it without a cast, and bind fails if the view under this id is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final TextView tvXhxfMsg;

  @NonNull
  public final TextView tvZitiLogistics;

  /**
   * viewLine, viewRgps and viewTopLine are typed as plain View, so bind accepts any widget under
   * those ids and callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRgps;

  @NonNull
  public final View viewTopLine;

  /**
   * Private and reached only from bind, which has already rejected nulls, so it stores the 39
   * references without checks. Most parameters share the type TextView, so the argument order in
   * bind must match this list exactly; a swap would compile yet wire the wrong view to a field.
   */
  private MultiNotarizeOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivArrow, @NonNull FontIconView ivArrow2, @NonNull FontIconView ivArrow3,
      @NonNull FontIconView ivArrow4, @NonNull FontIconView ivDoubt,
      @NonNull ImageView ivPsivDoubt, @NonNull FontIconView ivRemark, @NonNull ImageView ivStore,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivTips, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llShop, @NonNull LinearLayout llTips,
      @NonNull TextView llZiti, @NonNull RelativeLayout rlItemFive,
      @NonNull ConstraintLayout rlItemFour, @NonNull RelativeLayout rlItemOne,
      @NonNull RelativeLayout rlItemThree, @NonNull RelativeLayout rlItemTwo,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponSelect, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDistributionTips, @NonNull TextView tvHint, @NonNull TextView tvLogistics,
      @NonNull TextView tvLogisticsMoney, @NonNull TextView tvMinus, @NonNull TextView tvMsg,
      @NonNull TextView tvRemark, @NonNull TextView tvRightTips, @NonNull TextView tvSalesName,
      @NonNull AppCompatTextView tvShopName, @NonNull TextView tvXhxfMsg,
      @NonNull TextView tvZitiLogistics, @NonNull View viewLine, @NonNull View viewRgps,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivDoubt = ivDoubt;
    this.ivPsivDoubt = ivPsivDoubt;
    this.ivRemark = ivRemark;
    this.ivStore = ivStore;
    this.ivSwitch = ivSwitch;
    this.ivTips = ivTips;
    this.llDiscount = llDiscount;
    this.llRemark = llRemark;
    this.llShop = llShop;
    this.llTips = llTips;
    this.llZiti = llZiti;
    this.rlItemFive = rlItemFive;
    this.rlItemFour = rlItemFour;
    this.rlItemOne = rlItemOne;
    this.rlItemThree = rlItemThree;
    this.rlItemTwo = rlItemTwo;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponSelect = tvCouponSelect;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDistributionTips = tvDistributionTips;
    this.tvHint = tvHint;
    this.tvLogistics = tvLogistics;
    this.tvLogisticsMoney = tvLogisticsMoney;
    this.tvMinus = tvMinus;
    this.tvMsg = tvMsg;
    this.tvRemark = tvRemark;
    this.tvRightTips = tvRightTips;
    this.tvSalesName = tvSalesName;
    this.tvShopName = tvShopName;
    this.tvXhxfMsg = tvXhxfMsg;
    this.tvZitiLogistics = tvZitiLogistics;
    this.viewLine = viewLine;
    this.viewRgps = viewRgps;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNotarizeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are dropped until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNotarizeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent; a
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.multi_notarize_order_goods, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking a view makes inflate itself throw the
    // missing-id NullPointerException.
    return bind(root);
  }

  @NonNull
  public static MultiNotarizeOrderGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups go alphabetically by id name and the first failure skips the rest: with both tvMsg
      // and ivStore absent, ivStore is reported because it is reached first, and tvMsg is never
      // looked up.
      id = R.id.ivArrow;
      FontIconView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      FontIconView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      FontIconView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrow4;
      FontIconView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivDoubt;
      FontIconView ivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubt == null) {
        break missingId;
      }

      id = R.id.ivPsivDoubt;
      // Each assignment casts the found view to the local's type, so a view of another type under
      // this id throws ClassCastException here instead of taking the missing-id path.
      ImageView ivPsivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivPsivDoubt == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      FontIconView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llZiti;
      TextView llZiti = ViewBindings.findChildViewById(rootView, id);
      if (llZiti == null) {
        break missingId;
      }

      id = R.id.rlItemFive;
      RelativeLayout rlItemFive = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFive == null) {
        break missingId;
      }

      id = R.id.rlItemFour;
      ConstraintLayout rlItemFour = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFour == null) {
        break missingId;
      }

      id = R.id.rlItemOne;
      RelativeLayout rlItemOne = ViewBindings.findChildViewById(rootView, id);
      if (rlItemOne == null) {
        break missingId;
      }

      id = R.id.rlItemThree;
      RelativeLayout rlItemThree = ViewBindings.findChildViewById(rootView, id);
      if (rlItemThree == null) {
        break missingId;
      }

      id = R.id.rlItemTwo;
      RelativeLayout rlItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTwo == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponSelect;
      TextView tvCouponSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSelect == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvDistributionTips;
      TextView tvDistributionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionTips == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvLogisticsMoney;
      TextView tvLogisticsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsMoney == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRightTips;
      TextView tvRightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTips == null) {
        break missingId;
      }

      id = R.id.tvSalesName;
      TextView tvSalesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesName == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvXhxfMsg;
      TextView tvXhxfMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvXhxfMsg == null) {
        break missingId;
      }

      id = R.id.tvZitiLogistics;
      TextView tvZitiLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvZitiLogistics == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewRgps;
      View viewRgps = ViewBindings.findChildViewById(rootView, id);
      if (viewRgps == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout; any other type throws ClassCastException
      // here, after all 39 lookups have passed.
      return new MultiNotarizeOrderGoodsBinding((ConstraintLayout) rootView, ivArrow, ivArrow2,
          ivArrow3, ivArrow4, ivDoubt, ivPsivDoubt, ivRemark, ivStore, ivSwitch, ivTips, llDiscount,
          llRemark, llShop, llTips, llZiti, rlItemFive, rlItemFour, rlItemOne, rlItemThree,
          rlItemTwo, tvCouponName, tvCouponPrice, tvCouponSelect, tvDiscountPrice,
          tvDistributionTips, tvHint, tvLogistics, tvLogisticsMoney, tvMinus, tvMsg, tvRemark,
          tvRightTips, tvSalesName, tvShopName, tvXhxfMsg, tvZitiLogistics, viewLine, viewRgps,
          viewTopLine);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into the package:id/name form, for example ending in id/viewTopLine when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither bind nor inflate catches this unchecked exception, so a layout lacking any of the 39
    // views fails at binding time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
