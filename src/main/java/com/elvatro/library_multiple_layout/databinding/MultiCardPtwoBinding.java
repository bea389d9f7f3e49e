/*
 * Wraps the multi_card_ptwo layout in a holder of typed references to its root and five required
 * children. Views come either from inflate, which builds the tree from the layout resource and
 * then binds it, or from bind on a tree the caller already has. bind throws a NullPointerException
 * naming the first absent id, so a returned binding never holds a null field.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiCardPtwoBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; bind casts the root to ConstraintLayout, so a different root
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHuanyihuanGoodsTwo;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvHuanyihuan;

  @NonNull
  public final View viewLins;

  private MultiCardPtwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHuanyihuanGoodsTwo, @NonNull ImageView ivImageBg,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvHuanyihuan, @NonNull View viewLins) {
    this.rootView = rootView;
    this.ivHuanyihuanGoodsTwo = ivHuanyihuanGoodsTwo;
    this.ivImageBg = ivImageBg;
    this.rvGoods = rvGoods;
    this.tvHuanyihuan = tvHuanyihuan;
    this.viewLins = viewLins;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCardPtwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCardPtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added to parent only when asked, after which bind
    // runs on it; parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.multi_card_ptwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCardPtwoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // ivHuanyihuanGoodsTwo is checked first, so it is the id reported when it and any later
      // child are both missing.
      id = R.id.ivHuanyihuanGoodsTwo;
      ImageView ivHuanyihuanGoodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHuanyihuanGoodsTwo == null) {
        break missingId;
      }

      id = R.id.ivImageBg;
      ImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvHuanyihuan;
      TextView tvHuanyihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanyihuan == null) {
        break missingId;
      }

      id = R.id.viewLins;
      View viewLins = ViewBindings.findChildViewById(rootView, id);
      if (viewLins == null) {
        break missingId;
      }

      return new MultiCardPtwoBinding((ConstraintLayout) rootView, ivHuanyihuanGoodsTwo, ivImageBg,
          rvGoods, tvHuanyihuan, viewLins);
    }
    // The message joins the fixed prefix with the full resource name, for example Missing required
    // view with ID: com.elvatro.library_multiple_layout:id/viewLins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
