/*
 * Binds the common_notarize_order_nobuy_goods_sub_two_item layout, a ConstraintLayout root holding
 * clTop, ivSelect, llGoods and tvMsg, to typed fields. inflate creates the tree and delegates to
 * bind, which checks each child in order and fails on the first one not found. The resulting
 * object is immutable.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonNotarizeOrderNobuyGoodsSubTwoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvMsg;

  private CommonNotarizeOrderNobuyGoodsSubTwoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llGoods, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.clTop = clTop;
    this.ivSelect = ivSelect;
    this.llGoods = llGoods;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsSubTwoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsSubTwoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned; the parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.common_notarize_order_nobuy_goods_sub_two_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsSubTwoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Throws ClassCastException when the view given to bind is not a ConstraintLayout.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.clTop;
      // clTop is a nested ConstraintLayout looked up below the root, distinct from clDialog.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // All four children were found, so every @NonNull field is filled.
      return new CommonNotarizeOrderNobuyGoodsSubTwoItemBinding((ConstraintLayout) rootView, clDialog,
          clTop, ivSelect, llGoods, tvMsg);
    }
    // The labelled block is left by break with id naming the failed lookup; for instance, a
    // missing llGoods yields "Missing required view with ID: <package>:id/llGoods".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
