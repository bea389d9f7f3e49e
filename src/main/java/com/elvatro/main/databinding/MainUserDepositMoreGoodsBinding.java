/*
 * Binds the main_user_deposit_more_goods layout, exposing a list and two text views found beneath
 * a ConstraintLayout root. Callers inflate through one of the inflate methods or hand an existing
 * root to bind. bind throws a NullPointerException naming the first required id it does not find,
 * so returned fields are never null.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainUserDepositMoreGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView displays no items until the caller gives it an adapter and a layout manager;
   * this binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvBalancePayment;

  @NonNull
  public final TextView tvGoodsNumber;

  private MainUserDepositMoreGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrderGoods, @NonNull TextView tvBalancePayment,
      @NonNull TextView tvGoodsNumber) {
    this.rootView = rootView;
    this.rvOrderGoods = rvOrderGoods;
    this.tvBalancePayment = tvBalancePayment;
    this.tvGoodsNumber = tvGoodsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainUserDepositMoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainUserDepositMoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root; attaching
    // happens separately on the next lines.
    View root = inflater.inflate(R.layout.main_user_deposit_more_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainUserDepositMoreGoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The three ids are checked in this order. If both text views are missing, only
      // tvBalancePayment is named in the exception.
      id = R.id.rvOrderGoods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.tvBalancePayment;
      TextView tvBalancePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePayment == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new MainUserDepositMoreGoodsBinding((ConstraintLayout) rootView, rvOrderGoods,
          tvBalancePayment, tvGoodsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
