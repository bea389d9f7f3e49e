/*
 * Ties the multi_notarize_order_nobuy layout to its two required children, a LinearLayout and a
 * TextView, under a ConstraintLayout root. inflate inflates the layout and passes its root to
 * bind. bind looks up both children by id and builds the instance, or throws naming the one that
 * is missing.
 */
package com.elvatro.library_multiple_layout.databinding;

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

import com.elvatro.library_multiple_layout.R;

public final class MultiNotarizeOrderNobuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNobuyGoods;

  @NonNull
  public final TextView tvGoodsNumber;

  private MultiNotarizeOrderNobuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNobuyGoods, @NonNull TextView tvGoodsNumber) {
    this.rootView = rootView;
    this.llNobuyGoods = llNobuyGoods;
    this.tvGoodsNumber = tvGoodsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNotarizeOrderNobuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, since attachToRoot stays false. addView then attaches
   * the view, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static MultiNotarizeOrderNobuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_notarize_order_nobuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNotarizeOrderNobuyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // llNobuyGoods is checked first, so if both children were absent the message would name
      // llNobuyGoods.
      id = R.id.llNobuyGoods;
      LinearLayout llNobuyGoods = ViewBindings.findChildViewById(rootView, id);
      if (llNobuyGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another type fails here with
      // ClassCastException.
      return new MultiNotarizeOrderNobuyBinding((ConstraintLayout) rootView, llNobuyGoods,
          tvGoodsNumber);
    }
    // Turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
