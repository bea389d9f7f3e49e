/*
 * Holds typed, final references to the six child views of the goods_dialog_coupon layout and to
 * its ConstraintLayout root. inflate builds the tree from that layout and forwards the root to
 * bind, which can also wrap a tree inflated elsewhere. bind resolves the views one by one in
 * declaration order and reaches the constructor only once all six are non-null; the first miss
 * ends the search with an exception naming that id.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.goods.R;

public final class GoodsDialogCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FontIconView ivDialogCouponBgBottomClose;

  @NonNull
  public final RecyclerView rvDialogCoupon;

  @NonNull
  public final TextView tvDialogCouponBgBottomTitle;

  @NonNull
  public final View viewDialogCouponBgBottom;

  @NonNull
  public final View viewDialogCouponBgTop;

  private GoodsDialogCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull FontIconView ivDialogCouponBgBottomClose, @NonNull RecyclerView rvDialogCoupon,
      @NonNull TextView tvDialogCouponBgBottomTitle, @NonNull View viewDialogCouponBgBottom,
      @NonNull View viewDialogCouponBgTop) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivDialogCouponBgBottomClose = ivDialogCouponBgBottomClose;
    this.rvDialogCoupon = rvDialogCoupon;
    this.tvDialogCouponBgBottomTitle = tvDialogCouponBgBottomTitle;
    this.viewDialogCouponBgBottom = viewDialogCouponBgBottom;
    this.viewDialogCouponBgTop = viewDialogCouponBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below instead of passing attachToParent here, because
    // inflating with attach true would return parent rather than the layout's root.
    View root = inflater.inflate(R.layout.goods_dialog_coupon, parent, false);
    // When this is true, parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDialogCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      // The lookup's type follows the variable, so a view with this id that is not a Guideline
      // fails with ClassCastException rather than returning null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivDialogCouponBgBottomClose;
      FontIconView ivDialogCouponBgBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCouponBgBottomClose == null) {
        break missingId;
      }

      id = R.id.rvDialogCoupon;
      RecyclerView rvDialogCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCoupon == null) {
        break missingId;
      }

      id = R.id.tvDialogCouponBgBottomTitle;
      TextView tvDialogCouponBgBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCouponBgBottomTitle == null) {
        break missingId;
      }

      id = R.id.viewDialogCouponBgBottom;
      View viewDialogCouponBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogCouponBgBottom == null) {
        break missingId;
      }

      id = R.id.viewDialogCouponBgTop;
      View viewDialogCouponBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogCouponBgTop == null) {
        break missingId;
      }

      return new GoodsDialogCouponBinding((ConstraintLayout) rootView, guideline,
          ivDialogCouponBgBottomClose, rvDialogCoupon, tvDialogCouponBgBottomTitle,
          viewDialogCouponBgBottom, viewDialogCouponBgTop);
    }
    // Example: if the first four views exist but viewDialogCouponBgBottom does not, id still holds
    // R.id.viewDialogCouponBgBottom. The message then ends with that resource's full name in
    // package:type/entry form, and the four views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
