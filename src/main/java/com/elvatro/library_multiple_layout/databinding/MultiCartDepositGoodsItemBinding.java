/*
 * Binds the views of the multi_cart_deposit_goods_item layout, including a RecyclerView and a
 * FontIconView from the common widget package. Both inflate methods pass the root to bind, which
 * looks up the five children in order and throws NullPointerException naming the first missing ID.
 * Only view references are stored, and they are not reassigned after construction.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.library_multiple_layout.R;

public final class MultiCartDepositGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivArrow;

  /**
   * Only the view is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Typed as AppCompatTextView, so the layout must declare that class or a subclass for this ID,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNameMsg;

  @NonNull
  public final TextView tvNumber;

  private MultiCartDepositGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivArrow, @NonNull RecyclerView rvGoods,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvNameMsg, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvGoods = rvGoods;
    this.tvName = tvName;
    this.tvNameMsg = tvNameMsg;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCartDepositGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCartDepositGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.multi_cart_deposit_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCartDepositGoodsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the throw with id still set. If tvNameMsg were missing, the
    // message would name it and tvNumber would not be checked.
    missingId: {
      id = R.id.ivArrow;
      FontIconView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameMsg;
      TextView tvNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMsg == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException for any other
      // root type.
      return new MultiCartDepositGoodsItemBinding((ConstraintLayout) rootView, ivArrow, rvGoods,
          tvName, tvNameMsg, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
