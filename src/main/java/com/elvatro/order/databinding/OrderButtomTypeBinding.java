/*
 * Gives typed access to the views of the order_buttom_type layout, a ConstraintLayout root holding
 * the llButton LinearLayout and ten TextViews. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up all eleven children by id in field order and builds the binding
 * only if every one is present. Otherwise it throws a NullPointerException naming the first
 * missing id, so a caller never gets a partial binding.
 */
package com.elvatro.order.databinding;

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

import com.elvatro.order.R;

public final class OrderButtomTypeBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvAgainBuy;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvOkShouhuo;

  @NonNull
  public final TextView tvShowNumber;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvZhifu;

  @NonNull
  public final TextView tvZiti;

  @NonNull
  public final TextView tvZitiType;

  /**
   * Ten parameters share the type TextView, so only their position ties each to its field; the
   * call in bind must list them in this order, or views end up bound to the wrong fields without
   * any compile error.
   */
  private OrderButtomTypeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llButton,
      @NonNull TextView tvAgainBuy, @NonNull TextView tvCancelOrder, @NonNull TextView tvEvaluate,
      @NonNull TextView tvLogistics, @NonNull TextView tvOkShouhuo, @NonNull TextView tvShowNumber,
      @NonNull TextView tvTake, @NonNull TextView tvZhifu, @NonNull TextView tvZiti,
      @NonNull TextView tvZitiType) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.tvAgainBuy = tvAgainBuy;
    this.tvCancelOrder = tvCancelOrder;
    this.tvEvaluate = tvEvaluate;
    this.tvLogistics = tvLogistics;
    this.tvOkShouhuo = tvOkShouhuo;
    this.tvShowNumber = tvShowNumber;
    this.tvTake = tvTake;
    this.tvZhifu = tvZhifu;
    this.tvZiti = tvZiti;
    this.tvZitiType = tvZitiType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderButtomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderButtomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, not the parent, as the return value that bind needs.
    View root = inflater.inflate(R.layout.order_buttom_type, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderButtomTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break skips the return and lands on the code that builds the error message.
    missingId: {
      id = R.id.llButton;
      // findChildViewById searches the root's descendants but not the root; a view of the wrong
      // type fails the cast on assignment.
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvAgainBuy;
      TextView tvAgainBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainBuy == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvOkShouhuo;
      TextView tvOkShouhuo = ViewBindings.findChildViewById(rootView, id);
      if (tvOkShouhuo == null) {
        break missingId;
      }

      id = R.id.tvShowNumber;
      TextView tvShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNumber == null) {
        break missingId;
      }

      id = R.id.tvTake;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tvZhifu;
      TextView tvZhifu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifu == null) {
        break missingId;
      }

      id = R.id.tvZiti;
      TextView tvZiti = ViewBindings.findChildViewById(rootView, id);
      if (tvZiti == null) {
        break missingId;
      }

      id = R.id.tvZitiType;
      TextView tvZitiType = ViewBindings.findChildViewById(rootView, id);
      if (tvZitiType == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind received a view of another
      // type.
      return new OrderButtomTypeBinding((ConstraintLayout) rootView, llButton, tvAgainBuy,
          tvCancelOrder, tvEvaluate, tvLogistics, tvOkShouhuo, tvShowNumber, tvTake, tvZhifu, tvZiti,
          tvZitiType);
    }
    // The full name, of the form package:id/entry, lets the message pin down which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
