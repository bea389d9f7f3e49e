/*
 * Binds an item layout that holds eighteen views, each looked up by id beneath the root
 * ConstraintLayout. The static inflate overloads create the tree from one layout resource and pass
 * its root to bind. bind walks the eighteen ids in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name; otherwise it passes all eighteen views to the
 * private constructor. All fields are final and set once, so an instance always refers to views of
 * the single tree it was bound to.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.MaxFlowLayout;

public final class CommonNotarizeOrderNobuyGoodsItemBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxFlowLayout flCartGoodsTag;

  @NonNull
  public final ImageView ivCartDynamicTag;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Held only as a View, like viewMask, so callers get no subtype-specific methods on it without a
   * cast.
   */
  @NonNull
  public final View lineStrike;

  @NonNull
  public final LinearLayout llCopy;

  /**
   * bind assigns this lookup to a ConstraintLayout variable, so the layout must declare that class
   * at this id or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llGoodsPriceContainer;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPrice2;

  @NonNull
  public final TextView tvGoodsPriceSpec;

  @NonNull
  public final TextView tvGoodsPriceSpec2;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final AppCompatTextView tvGoodsTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPresell;

  @NonNull
  public final TextView tvPresellTwo;

  @NonNull
  public final TextView tvSkuCode;

  @NonNull
  public final View viewMask;

  /**
   * Only bind calls this constructor. The argument order must match the field assignments: many
   * adjacent parameters share the TextView type, so swapping two of them would still compile but
   * would wire the wrong views.
   */
  private CommonNotarizeOrderNobuyGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxFlowLayout flCartGoodsTag, @NonNull ImageView ivCartDynamicTag,
      @NonNull ImageView ivGoodsImg, @NonNull View lineStrike, @NonNull LinearLayout llCopy,
      @NonNull ConstraintLayout llGoodsPriceContainer, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPrice2,
      @NonNull TextView tvGoodsPriceSpec, @NonNull TextView tvGoodsPriceSpec2,
      @NonNull TextView tvGoodsSpec, @NonNull AppCompatTextView tvGoodsTitle,
      @NonNull TextView tvMsg, @NonNull TextView tvPresell, @NonNull TextView tvPresellTwo,
      @NonNull TextView tvSkuCode, @NonNull View viewMask) {
    this.rootView = rootView;
    this.flCartGoodsTag = flCartGoodsTag;
    this.ivCartDynamicTag = ivCartDynamicTag;
    this.ivGoodsImg = ivGoodsImg;
    this.lineStrike = lineStrike;
    this.llCopy = llCopy;
    this.llGoodsPriceContainer = llGoodsPriceContainer;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPrice2 = tvGoodsPrice2;
    this.tvGoodsPriceSpec = tvGoodsPriceSpec;
    this.tvGoodsPriceSpec2 = tvGoodsPriceSpec2;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMsg = tvMsg;
    this.tvPresell = tvPresell;
    this.tvPresellTwo = tvPresellTwo;
    this.tvSkuCode = tvSkuCode;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step; parent, when given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.common_notarize_order_nobuy_goods_item, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start only after the optional addView, so a failure here leaves the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the declared type of its variable. A view of the wrong class
   * at one of these ids therefore throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static CommonNotarizeOrderNobuyGoodsItemBinding bind(@NonNull View rootView) {
    // Always holds the id last looked up, so it is the failing one whenever a break happens.
    int id;
    // A break jumps past the return to the exception; reaching the return requires all eighteen
    // lookups to succeed.
    missingId: {
      // When several views are missing, the one reported is the earliest in this sequence.
      id = R.id.flCartGoodsTag;
      MaxFlowLayout flCartGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flCartGoodsTag == null) {
        break missingId;
      }

      id = R.id.ivCartDynamicTag;
      ImageView ivCartDynamicTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCartDynamicTag == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.lineStrike;
      View lineStrike = ViewBindings.findChildViewById(rootView, id);
      if (lineStrike == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llGoodsPriceContainer;
      ConstraintLayout llGoodsPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPriceContainer == null) {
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

      id = R.id.tvGoodsPrice2;
      TextView tvGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceSpec;
      TextView tvGoodsPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceSpec2;
      TextView tvGoodsPriceSpec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceSpec2 == null) {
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

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPresell;
      TextView tvPresell = ViewBindings.findChildViewById(rootView, id);
      if (tvPresell == null) {
        break missingId;
      }

      id = R.id.tvPresellTwo;
      TextView tvPresellTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPresellTwo == null) {
        break missingId;
      }

      id = R.id.tvSkuCode;
      TextView tvSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a missing view is reported before
      // any ClassCastException from the root.
      return new CommonNotarizeOrderNobuyGoodsItemBinding((ConstraintLayout) rootView,
          flCartGoodsTag, ivCartDynamicTag, ivGoodsImg, lineStrike, llCopy, llGoodsPriceContainer,
          tvGoodsNumber, tvGoodsPrice, tvGoodsPrice2, tvGoodsPriceSpec, tvGoodsPriceSpec2,
          tvGoodsSpec, tvGoodsTitle, tvMsg, tvPresell, tvPresellTwo, tvSkuCode, viewMask);
    }
    // For example, if tvGoodsPrice2 and tvSkuCode are both absent, the block breaks at
    // tvGoodsPrice2, the ninth lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, not as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
