/*
 * Binds the views of the common_notarize_order_nobuy_goods_sub_two layout, whose root is a
 * ConstraintLayout, to typed final fields. Either inflate overload creates the view tree and hands
 * it to bind. bind looks up every required child by id and builds the instance through the private
 * constructor, and it can also be called directly on an already inflated view. A binding never
 * changes after construction, and getRoot returns the same root view that bind received.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonNotarizeOrderNobuyGoodsSubTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final LinearLayout rvList;

  @NonNull
  public final TextView tvClearGoods;

  @NonNull
  public final TextView tvGoToCart;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubGoods;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewXian;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private CommonNotarizeOrderNobuyGoodsSubTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull FontIconView ivClose,
      @NonNull LinearLayout rvList, @NonNull TextView tvClearGoods,
      @NonNull TextView tvGoToCart, @NonNull TextView tvMsg, @NonNull TextView tvSubGoods,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View viewBg,
      @NonNull View viewEmpty, @NonNull View viewXian) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvClearGoods = tvClearGoods;
    this.tvGoToCart = tvGoToCart;
    this.tvMsg = tvMsg;
    this.tvSubGoods = tvSubGoods;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsSubTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsSubTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true the inflater would
    // return the parent instead, which bind could not use. A given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.common_notarize_order_nobuy_goods_sub_two, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsSubTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself is the dialog container; this cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      // The result is cast to the declared type, so a view with this id but of another class fails
      // with ClassCastException rather than returning null.
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      LinearLayout rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvClearGoods;
      TextView tvClearGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvClearGoods == null) {
        break missingId;
      }

      id = R.id.tvGoToCart;
      TextView tvGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToCart == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSubGoods;
      TextView tvSubGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSubGoods == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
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

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new CommonNotarizeOrderNobuyGoodsSubTwoBinding((ConstraintLayout) rootView, clDialog,
          ivClose, rvList, tvClearGoods, tvGoToCart, tvMsg, tvSubGoods, tvSure, tvTitle, viewBg,
          viewEmpty, viewXian);
    }
    // id still holds the last id tried, which is the missing one; for example, if tvMsg is absent
    // the message ends with its full resource name, such as "<package>:id/tvMsg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
