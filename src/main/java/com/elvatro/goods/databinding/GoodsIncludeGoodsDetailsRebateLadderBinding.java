/*
 * Wraps one inflated goods_include_goods_details_rebate_ladder view tree and exposes its eleven
 * required child views as final fields, so callers reach them without repeated lookups. Either
 * inflate overload builds the tree and passes its root to bind. bind finds each child by id in a
 * fixed order and then calls the private constructor. bind can also be called directly on a tree
 * that is already inflated. If any child is absent, bind stops at the first one it misses and
 * throws a NullPointerException naming that id, so a binding never holds a null view.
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

public final class GoodsIncludeGoodsDetailsRebateLadderBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, already cast to ConstraintLayout; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView ivGoodsDetailRebateBg;

  @NonNull
  public final TextView tvGoodsDetailLadderPriceOrg;

  @NonNull
  public final AppCompatTextView tvGoodsDetailRebateLadderCondition1;

  @NonNull
  public final AppCompatTextView tvGoodsDetailRebateLadderCondition2;

  @NonNull
  public final AppCompatTextView tvGoodsDetailRebateLadderCondition3;

  @NonNull
  public final AppCompatTextView tvGoodsDetailRebateLadderPrice1;

  @NonNull
  public final AppCompatTextView tvGoodsDetailRebateLadderPrice2;

  @NonNull
  public final AppCompatTextView tvGoodsDetailRebateLadderPrice3;

  /**
   * Private, so instances come only from bind after every view has passed its null check; each
   * field is assigned once here and never changes.
   */
  private GoodsIncludeGoodsDetailsRebateLadderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView ivGoodsDetailRebateBg,
      @NonNull TextView tvGoodsDetailLadderPriceOrg,
      @NonNull AppCompatTextView tvGoodsDetailRebateLadderCondition1,
      @NonNull AppCompatTextView tvGoodsDetailRebateLadderCondition2,
      @NonNull AppCompatTextView tvGoodsDetailRebateLadderCondition3,
      @NonNull AppCompatTextView tvGoodsDetailRebateLadderPrice1,
      @NonNull AppCompatTextView tvGoodsDetailRebateLadderPrice2,
      @NonNull AppCompatTextView tvGoodsDetailRebateLadderPrice3) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.ivGoodsDetailRebateBg = ivGoodsDetailRebateBg;
    this.tvGoodsDetailLadderPriceOrg = tvGoodsDetailLadderPriceOrg;
    this.tvGoodsDetailRebateLadderCondition1 = tvGoodsDetailRebateLadderCondition1;
    this.tvGoodsDetailRebateLadderCondition2 = tvGoodsDetailRebateLadderCondition2;
    this.tvGoodsDetailRebateLadderCondition3 = tvGoodsDetailRebateLadderCondition3;
    this.tvGoodsDetailRebateLadderPrice1 = tvGoodsDetailRebateLadderPrice1;
    this.tvGoodsDetailRebateLadderPrice2 = tvGoodsDetailRebateLadderPrice2;
    this.tvGoodsDetailRebateLadderPrice3 = tvGoodsDetailRebateLadderPrice3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, so adding it to a window or parent shows
    // the very views the fields point at.
    return rootView;
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsRebateLadderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with a null parent the inflater cannot supply
    // layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsRebateLadderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.goods_include_goods_details_rebate_ladder, parent, false);
    // Attaching is done by hand afterwards; attachToParent true needs a non-null parent, or
    // addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsRebateLadderBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; it is set before each lookup, so after a break it
    // names exactly the view that was missing.
    int id;
    // Labeled block used as an early exit: any missing view breaks out to the error path below,
    // while success returns from inside the block.
    missingId: {
      id = R.id.constraintLayout5;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches, which triggers the break.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailRebateBg;
      ImageView ivGoodsDetailRebateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailRebateBg == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailLadderPriceOrg;
      TextView tvGoodsDetailLadderPriceOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailLadderPriceOrg == null) {
        break missingId;
      }

      // The condition and price views are checked in suffix order 1, 2, 3; for example, with
      // Condition2 and Price1 both absent, the lookup stops at Condition2 and the message names
      // it.
      id = R.id.tvGoodsDetailRebateLadderCondition1;
      AppCompatTextView tvGoodsDetailRebateLadderCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRebateLadderCondition1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailRebateLadderCondition2;
      AppCompatTextView tvGoodsDetailRebateLadderCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRebateLadderCondition2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailRebateLadderCondition3;
      AppCompatTextView tvGoodsDetailRebateLadderCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRebateLadderCondition3 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailRebateLadderPrice1;
      AppCompatTextView tvGoodsDetailRebateLadderPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRebateLadderPrice1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailRebateLadderPrice2;
      AppCompatTextView tvGoodsDetailRebateLadderPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRebateLadderPrice2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailRebateLadderPrice3;
      AppCompatTextView tvGoodsDetailRebateLadderPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRebateLadderPrice3 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root has another type throws
      // ClassCastException here even when every child was found.
      return new GoodsIncludeGoodsDetailsRebateLadderBinding((ConstraintLayout) rootView,
          constraintLayout5, constraintLayout6, constraintLayout7, ivGoodsDetailRebateBg,
          tvGoodsDetailLadderPriceOrg, tvGoodsDetailRebateLadderCondition1,
          tvGoodsDetailRebateLadderCondition2, tvGoodsDetailRebateLadderCondition3,
          tvGoodsDetailRebateLadderPrice1, tvGoodsDetailRebateLadderPrice2,
          tvGoodsDetailRebateLadderPrice3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message shows a readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
