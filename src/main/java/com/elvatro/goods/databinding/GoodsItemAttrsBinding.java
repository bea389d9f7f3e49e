/*
 * Binds the goods_item_attrs layout: a ConstraintLayout root holding a Barrier and two TextViews.
 * inflate and bind follow the same flow as the other bindings here. Children are looked up by id
 * in order, and the first missing id is reported through a NullPointerException; otherwise a new
 * binding is returned.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.goods.R;

public final class GoodsItemAttrsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper and a View subclass, so it is found by id like the text
   * views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvItemGoodsAttrsContent;

  @NonNull
  public final TextView tvItemGoodsAttrsTitle;

  private GoodsItemAttrsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView tvItemGoodsAttrsContent, @NonNull TextView tvItemGoodsAttrsTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvItemGoodsAttrsContent = tvItemGoodsAttrsContent;
    this.tvItemGoodsAttrsTitle = tvItemGoodsAttrsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemAttrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemAttrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflated root is returned; a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.goods_item_attrs, parent, false);
    // attachToParent true requires a non-null parent, or addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemAttrsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier is checked first; if it is absent, the message names barrier even when the
      // text views are missing too.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsAttrsContent;
      TextView tvItemGoodsAttrsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsAttrsContent == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsAttrsTitle;
      TextView tvItemGoodsAttrsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsAttrsTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException.
      return new GoodsItemAttrsBinding((ConstraintLayout) rootView, barrier, tvItemGoodsAttrsContent,
          tvItemGoodsAttrsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
