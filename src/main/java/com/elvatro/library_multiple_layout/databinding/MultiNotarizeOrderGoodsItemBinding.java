/*
 * Ties the multi_notarize_order_goods_item layout to ten typed child views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be used on a root inflated elsewhere. bind finds each child by id in a fixed
 * order, then builds the instance or throws naming the first id it could not find. A returned
 * binding therefore never holds a null view.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.library_multiple_layout.R;

public final class MultiNotarizeOrderGoodsItemBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so another root type fails with
   * ClassCastException once every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FontIconView ivArrow;

  @NonNull
  public final FontIconView ivDoubt;

  @NonNull
  public final ImageView ivPsivDoubt;

  /**
   * Only the RecyclerView instance is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Typed as AppCompatTextView, so AppCompat-specific calls need no cast, while the other text
   * fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNameMsg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View viewRgps;

  @NonNull
  public final View viewTenX;

  /**
   * Private: every instance is built by bind from views it has already checked.
   */
  private MultiNotarizeOrderGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FontIconView ivArrow, @NonNull FontIconView ivDoubt,
      @NonNull ImageView ivPsivDoubt, @NonNull RecyclerView rvGoods,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvNameMsg, @NonNull TextView tvNumber,
      @NonNull View viewRgps, @NonNull View viewTenX) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivArrow = ivArrow;
    this.ivDoubt = ivDoubt;
    this.ivPsivDoubt = ivPsivDoubt;
    this.rvGoods = rvGoods;
    this.tvName = tvName;
    this.tvNameMsg = tvNameMsg;
    this.tvNumber = tvNumber;
    this.viewRgps = viewRgps;
    this.viewTenX = viewTenX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the layout root's layout_ attributes are not turned into layout
   * params until the view is added somewhere.
   */
  @NonNull
  public static MultiNotarizeOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so it returns the layout's root, not the
   * parent; the parent only supplies layout params. addView then needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static MultiNotarizeOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_notarize_order_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNotarizeOrderGoodsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // First miss wins: if rvGoods were absent, id would hold R.id.rvGoods and the message would
      // name it, while the five later lookups are skipped.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      FontIconView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDoubt;
      FontIconView ivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubt == null) {
        break missingId;
      }

      id = R.id.ivPsivDoubt;
      ImageView ivPsivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivPsivDoubt == null) {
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

      id = R.id.viewRgps;
      View viewRgps = ViewBindings.findChildViewById(rootView, id);
      if (viewRgps == null) {
        break missingId;
      }

      id = R.id.viewTenX;
      View viewTenX = ViewBindings.findChildViewById(rootView, id);
      if (viewTenX == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; ivArrow and ivDoubt share a type, so a
      // swap would still compile.
      return new MultiNotarizeOrderGoodsItemBinding((ConstraintLayout) rootView, barrier, ivArrow,
          ivDoubt, ivPsivDoubt, rvGoods, tvName, tvNameMsg, tvNumber, viewRgps, viewTenX);
    }
    // getResourceName gives the package:id/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
