/*
 * Gives typed access to the views of the store section layout
 * (R.layout.goods_activity_goods_details_goods_store), so callers avoid repeated lookups. Both
 * inflate overloads build the layout and pass its root to bind. bind finds each required child by
 * id and wraps each of the three included store rows in its own
 * GoodsIncludeGoodsDetailsStoreItemBinding. Only when every lookup succeeds does it call the
 * private constructor. The result is a binding whose final fields are all non-null, or a
 * NullPointerException naming the first id that was not found.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.goods.R;

public final class GoodsActivityGoodsDetailsGoodsStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBg;

  @NonNull
  public final GoodsIncludeGoodsDetailsStoreItemBinding includeGoodsDetailsStore1;

  @NonNull
  public final GoodsIncludeGoodsDetailsStoreItemBinding includeGoodsDetailsStore2;

  @NonNull
  public final GoodsIncludeGoodsDetailsStoreItemBinding includeGoodsDetailsStore3;

  @NonNull
  public final ImageView ivGoodsDetailsInfoStoreTitlePic;

  @NonNull
  public final TextView tvGoodsDetailsInfoStoreTitleBusinessTime;

  @NonNull
  public final TextView tvGoodsDetailsInfoStoreTitleInto;

  @NonNull
  public final TextView tvGoodsDetailsInfoStoreTitleName;

  @NonNull
  public final TextView tvGoodsDetailsInfoStoreTitleRealTime;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewGoodsDetailsInfoStoreContentBg;

  @NonNull
  public final View viewGoodsDetailsInfoStoreTitleBg;

  @NonNull
  public final View viewGoodsDetailsInfoStoreTitleBusinessTime;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these final fields can
   * hold null.
   */
  private GoodsActivityGoodsDetailsGoodsStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBg, @NonNull GoodsIncludeGoodsDetailsStoreItemBinding includeGoodsDetailsStore1,
      @NonNull GoodsIncludeGoodsDetailsStoreItemBinding includeGoodsDetailsStore2,
      @NonNull GoodsIncludeGoodsDetailsStoreItemBinding includeGoodsDetailsStore3,
      @NonNull ImageView ivGoodsDetailsInfoStoreTitlePic,
      @NonNull TextView tvGoodsDetailsInfoStoreTitleBusinessTime,
      @NonNull TextView tvGoodsDetailsInfoStoreTitleInto,
      @NonNull TextView tvGoodsDetailsInfoStoreTitleName,
      @NonNull TextView tvGoodsDetailsInfoStoreTitleRealTime, @NonNull View viewBg,
      @NonNull View viewGoodsDetailsInfoStoreContentBg,
      @NonNull View viewGoodsDetailsInfoStoreTitleBg,
      @NonNull View viewGoodsDetailsInfoStoreTitleBusinessTime) {
    this.rootView = rootView;
    this.barrierBg = barrierBg;
    this.includeGoodsDetailsStore1 = includeGoodsDetailsStore1;
    this.includeGoodsDetailsStore2 = includeGoodsDetailsStore2;
    this.includeGoodsDetailsStore3 = includeGoodsDetailsStore3;
    this.ivGoodsDetailsInfoStoreTitlePic = ivGoodsDetailsInfoStoreTitlePic;
    this.tvGoodsDetailsInfoStoreTitleBusinessTime = tvGoodsDetailsInfoStoreTitleBusinessTime;
    this.tvGoodsDetailsInfoStoreTitleInto = tvGoodsDetailsInfoStoreTitleInto;
    this.tvGoodsDetailsInfoStoreTitleName = tvGoodsDetailsInfoStoreTitleName;
    this.tvGoodsDetailsInfoStoreTitleRealTime = tvGoodsDetailsInfoStoreTitleRealTime;
    this.viewBg = viewBg;
    this.viewGoodsDetailsInfoStoreContentBg = viewGoodsDetailsInfoStoreContentBg;
    this.viewGoodsDetailsInfoStoreTitleBg = viewGoodsDetailsInfoStoreTitleBg;
    this.viewGoodsDetailsInfoStoreTitleBusinessTime = viewGoodsDetailsInfoStoreTitleBusinessTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityGoodsDetailsGoodsStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML layout params of the root are not resolved against any
    // container; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityGoodsDetailsGoodsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the returned View
    // is the layout root rather than the parent; parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.goods_activity_goods_details_goods_store, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityGoodsDetailsGoodsStoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Before each lookup, id is set to the view being searched for, so a break leaves id holding
    // the failing one. For example, if only viewBg is absent, the checks pass through
    // tvGoodsDetailsInfoStoreTitleRealTime, then id becomes R.id.viewBg, the search finds nothing,
    // and the message names viewBg. When several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.barrierBg;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // its generic result is cast to Barrier on assignment, so a view with this id but another
      // class throws ClassCastException here.
      Barrier barrierBg = ViewBindings.findChildViewById(rootView, id);
      if (barrierBg == null) {
        break missingId;
      }

      id = R.id.includeGoodsDetailsStore1;
      View includeGoodsDetailsStore1 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsStore1 == null) {
        break missingId;
      }
      // The found include root is handed to the row binding's bind, which runs its own lookups and
      // can itself throw for an id missing inside the row.
      GoodsIncludeGoodsDetailsStoreItemBinding binding_includeGoodsDetailsStore1 = GoodsIncludeGoodsDetailsStoreItemBinding.bind(includeGoodsDetailsStore1);

      id = R.id.includeGoodsDetailsStore2;
      View includeGoodsDetailsStore2 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsStore2 == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsStoreItemBinding binding_includeGoodsDetailsStore2 = GoodsIncludeGoodsDetailsStoreItemBinding.bind(includeGoodsDetailsStore2);

      id = R.id.includeGoodsDetailsStore3;
      View includeGoodsDetailsStore3 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsStore3 == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsStoreItemBinding binding_includeGoodsDetailsStore3 = GoodsIncludeGoodsDetailsStoreItemBinding.bind(includeGoodsDetailsStore3);

      id = R.id.ivGoodsDetailsInfoStoreTitlePic;
      ImageView ivGoodsDetailsInfoStoreTitlePic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsInfoStoreTitlePic == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoStoreTitleBusinessTime;
      TextView tvGoodsDetailsInfoStoreTitleBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoStoreTitleBusinessTime == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoStoreTitleInto;
      TextView tvGoodsDetailsInfoStoreTitleInto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoStoreTitleInto == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoStoreTitleName;
      TextView tvGoodsDetailsInfoStoreTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoStoreTitleName == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoStoreTitleRealTime;
      TextView tvGoodsDetailsInfoStoreTitleRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoStoreTitleRealTime == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoStoreContentBg;
      View viewGoodsDetailsInfoStoreContentBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoStoreContentBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoStoreTitleBg;
      View viewGoodsDetailsInfoStoreTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoStoreTitleBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoStoreTitleBusinessTime;
      View viewGoodsDetailsInfoStoreTitleBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoStoreTitleBusinessTime == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here, after all lookups have passed.
      return new GoodsActivityGoodsDetailsGoodsStoreBinding((ConstraintLayout) rootView, barrierBg,
          binding_includeGoodsDetailsStore1, binding_includeGoodsDetailsStore2,
          binding_includeGoodsDetailsStore3, ivGoodsDetailsInfoStoreTitlePic,
          tvGoodsDetailsInfoStoreTitleBusinessTime, tvGoodsDetailsInfoStoreTitleInto,
          tvGoodsDetailsInfoStoreTitleName, tvGoodsDetailsInfoStoreTitleRealTime, viewBg,
          viewGoodsDetailsInfoStoreContentBg, viewGoodsDetailsInfoStoreTitleBg,
          viewGoodsDetailsInfoStoreTitleBusinessTime);
    }
    // Reached only by a break. getResourceName turns the numeric id into the package:id/name form
    // for the message, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
