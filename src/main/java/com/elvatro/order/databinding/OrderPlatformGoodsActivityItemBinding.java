/*
 * Binds the order_platform_goods_activity_item layout to typed fields: a Barrier, a MaxFlowLayout,
 * four ImageViews, two LinearLayouts, eleven TextViews and two plain views. Both inflate overloads
 * finish in bind, which resolves these twenty-one children one at a time and then passes them,
 * plus the root, to the private constructor. The root serves twice, as rootView behind getRoot and
 * as clOrderItem, so the layout's top element must be a ConstraintLayout. A missing child stops
 * creation, and the exception carries its resource name.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.order.R;

public final class OrderPlatformGoodsActivityItemBinding implements ViewBinding {
  /**
   * Same object as clOrderItem; getRoot returns it on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierRight;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout clOrderItem;

  @NonNull
  public final MaxFlowLayout flGoodsTag;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDynamicTag;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivPresell;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvOneGoodsPrice;

  @NonNull
  public final TextView tvOneGoodsPriceSpec;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvSkuCode;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOrderItemclick;

  /**
   * Only bind calls this, after every argument has been found non-null, so the NonNull markers on
   * the public fields hold for any instance.
   */
  private OrderPlatformGoodsActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRight, @NonNull ConstraintLayout clOrderItem,
      @NonNull MaxFlowLayout flGoodsTag, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDynamicTag, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivPresell, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llCopy, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvOneGoodsPrice, @NonNull TextView tvOneGoodsPriceSpec,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvSkuCode, @NonNull View viewLine, @NonNull View viewOrderItemclick) {
    this.rootView = rootView;
    this.barrierRight = barrierRight;
    this.clOrderItem = clOrderItem;
    this.flGoodsTag = flGoodsTag;
    this.ivArrow = ivArrow;
    this.ivDynamicTag = ivDynamicTag;
    this.ivGoodsImg = ivGoodsImg;
    this.ivPresell = ivPresell;
    this.llButton = llButton;
    this.llCopy = llCopy;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvOneGoodsPrice = tvOneGoodsPrice;
    this.tvOneGoodsPriceSpec = tvOneGoodsPriceSpec;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvSkuCode = tvSkuCode;
    this.viewLine = viewLine;
    this.viewOrderItemclick = viewOrderItemclick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container;
   * callers must set params or attach the view themselves.
   */
  @NonNull
  public static OrderPlatformGoodsActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPlatformGoodsActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns this layout's
    // root itself, while a non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.order_platform_goods_activity_item, parent, false);
    // The manual addView needs a non-null parent; passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPlatformGoodsActivityItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the culprit. For example, if
    // barrierRight resolves but flGoodsTag does not, control jumps to the message code holding
    // flGoodsTag's id, and ivArrow and every later view are never looked up.
    missingId: {
      id = R.id.barrierRight;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but of another class throws ClassCastException rather than
      // yielding null.
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      // The cast happens here, before the remaining lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if later children are also missing.
      ConstraintLayout clOrderItem = (ConstraintLayout) rootView;

      id = R.id.flGoodsTag;
      MaxFlowLayout flGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsTag == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDynamicTag;
      ImageView ivDynamicTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicTag == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivPresell;
      ImageView ivPresell = ViewBindings.findChildViewById(rootView, id);
      if (ivPresell == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tvOneGoodsPrice;
      TextView tvOneGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvOneGoodsPriceSpec;
      TextView tvOneGoodsPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvOneGoodsPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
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

      id = R.id.tvSkuCode;
      TextView tvSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all twenty-one lookups found a view.
      id = R.id.viewOrderItemclick;
      View viewOrderItemclick = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderItemclick == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field; both casts yield the same object as
      // clOrderItem.
      return new OrderPlatformGoodsActivityItemBinding((ConstraintLayout) rootView, barrierRight,
          clOrderItem, flGoodsTag, ivArrow, ivDynamicTag, ivGoodsImg, ivPresell, llButton, llCopy,
          tvGoodsName, tvGoodsNumber, tvGoodsSpec, tvOneGoodsPrice, tvOneGoodsPriceSpec,
          tvOrderNumber, tvOrderTime, tvOrderType, tvPrice, tvPriceTag, tvSkuCode, viewLine,
          viewOrderItemclick);
    }
    // Only reached through a break; getResourceName converts id into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, and this message is the only place
    // the view's name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
