/*
 * Ties the multi_notarize_order_goods_discount_item layout to fifteen typed view fields, so
 * callers reach its children without repeated lookups. Both inflate overloads inflate the layout
 * and then hand its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up each required child by id in a fixed order. It then either builds the instance or
 * throws, naming the first id it could not find. All fields are final and set once in the private
 * constructor, so any instance holds a complete set of views.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.library_multiple_layout.R;

public final class MultiNotarizeOrderGoodsDiscountItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout, so a root of another
   * type fails with ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Group helpers from ConstraintLayout: visibility set on a group is applied to each view it
   * references.
   */
  @NonNull
  public final Group groupLogistics;

  @NonNull
  public final Group groupOther;

  @NonNull
  public final Group groupXianhuoXianfa;

  @NonNull
  public final FontIconView ivArrow;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvCouponSelect;

  @NonNull
  public final TextView tvIsselect;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after each view has been checked non-null.
   */
  private MultiNotarizeOrderGoodsDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupLogistics, @NonNull Group groupOther,
      @NonNull Group groupXianhuoXianfa, @NonNull FontIconView ivArrow, @NonNull ImageView ivSwitch,
      @NonNull TextView tvCouponSelect, @NonNull TextView tvIsselect, @NonNull TextView tvLogistics,
      @NonNull TextView tvMsg, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvTitle, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupLogistics = groupLogistics;
    this.groupOther = groupOther;
    this.groupXianhuoXianfa = groupXianhuoXianfa;
    this.ivArrow = ivArrow;
    this.ivSwitch = ivSwitch;
    this.tvCouponSelect = tvCouponSelect;
    this.tvIsselect = tvIsselect;
    this.tvLogistics = tvLogistics;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the layout root's layout_
   * attributes do not become layout params, so whoever adds the view later supplies them.
   */
  @NonNull
  public static MultiNotarizeOrderGoodsDiscountItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only to build the root's layout params. attachToRoot stays
   * false so inflate returns the layout's own root rather than the parent. With attachToParent
   * true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static MultiNotarizeOrderGoodsDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_notarize_order_goods_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach; the lookups search only under root, so attaching does not
    // change what they find.
    return bind(root);
  }

  @NonNull
  public static MultiNotarizeOrderGoodsDiscountItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss: if tvMsg were absent, id would
      // hold R.id.tvMsg and the five lookups after it would never run.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.groupLogistics;
      Group groupLogistics = ViewBindings.findChildViewById(rootView, id);
      if (groupLogistics == null) {
        break missingId;
      }

      id = R.id.groupOther;
      Group groupOther = ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
        break missingId;
      }

      id = R.id.groupXianhuoXianfa;
      Group groupXianhuoXianfa = ViewBindings.findChildViewById(rootView, id);
      if (groupXianhuoXianfa == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      FontIconView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tvCouponSelect;
      TextView tvCouponSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSelect == null) {
        break missingId;
      }

      id = R.id.tvIsselect;
      TextView tvIsselect = ViewBindings.findChildViewById(rootView, id);
      if (tvIsselect == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. Arguments must follow the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new MultiNotarizeOrderGoodsDiscountItemBinding((ConstraintLayout) rootView, barrier,
          groupLogistics, groupOther, groupXianhuoXianfa, ivArrow, ivSwitch, tvCouponSelect,
          tvIsselect, tvLogistics, tvMsg, tvPrice, tvPriceTag, tvTitle, viewBg, viewLine);
    }
    // Converts the numeric id into its full resource name, of the form package:id/name, so the
    // exception names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
