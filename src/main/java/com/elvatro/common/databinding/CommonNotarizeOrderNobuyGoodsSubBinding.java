/*
 * Binds a layout whose root ConstraintLayout doubles as clDialog and contains nine more views,
 * including one RecyclerView, found by id. inflate builds the tree from a single layout resource
 * and passes the root to bind. bind casts the root and checks each of the nine ids in sequence. It
 * either throws, naming the first absent id, or returns an instance holding every reference, none
 * of which can change after construction.
 */
package com.elvatro.common.databinding;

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

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonNotarizeOrderNobuyGoodsSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClearGoods;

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

  /**
   * Several TextView parameters sit next to each other, so the argument order in bind must match
   * this list exactly; a swap would still compile.
   */
  private CommonNotarizeOrderNobuyGoodsSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull FontIconView ivClose,
      @NonNull RecyclerView rvList, @NonNull TextView tvClearGoods, @NonNull TextView tvMsg,
      @NonNull TextView tvSubGoods, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvClearGoods = tvClearGoods;
    this.tvMsg = tvMsg;
    this.tvSubGoods = tvSubGoods;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsSubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; any parent only supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.common_notarize_order_nobuy_goods_sub, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsSubBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception can name the view that was missing.
    int id;
    missingId: {
      // clDialog is the root itself, so clDialog == getRoot(). A root of another type fails on
      // this cast before any id is checked.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      // The order of these nine lookups decides which id is reported when more than one view is
      // missing.
      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvClearGoods;
      TextView tvClearGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvClearGoods == null) {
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

      // rootView and clDialog receive the same object.
      return new CommonNotarizeOrderNobuyGoodsSubBinding((ConstraintLayout) rootView, clDialog,
          ivClose, rvList, tvClearGoods, tvMsg, tvSubGoods, tvSure, tvTitle, viewBg, viewEmpty);
    }
    // For example, if only viewEmpty is missing, the eight earlier lookups succeed and id ends as
    // R.id.viewEmpty, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
