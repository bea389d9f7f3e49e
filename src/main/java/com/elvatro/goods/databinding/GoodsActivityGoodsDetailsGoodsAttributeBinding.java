/*
 * Wraps one inflated product-attribute layout. Either inflate overload turns the layout resource
 * into views and hands the root to bind. bind finds each required child under that root, and the
 * private constructor keeps the children in final fields so callers reach them without further
 * lookups. A binding therefore exists only once every child has been found; otherwise bind throws
 * with the first absent ID.
 */
package com.elvatro.goods.databinding;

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

import com.elvatro.goods.R;

public final class GoodsActivityGoodsDetailsGoodsAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only from bind, which has already null-checked it, so it is never null after construction.
   */
  @NonNull
  public final RecyclerView rvAttrs;

  @NonNull
  public final TextView tvGoodsDetailsInfoAttrSku;

  @NonNull
  public final TextView tvGoodsDetailsInfoAttrSkuCopy;

  @NonNull
  public final TextView tvGoodsDetailsInfoAttrTitle;

  @NonNull
  public final View viewGoodsDetailsInfoAttrBg;

  @NonNull
  public final View viewGoodsDetailsInfoAttrBottom;

  private GoodsActivityGoodsDetailsGoodsAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAttrs, @NonNull TextView tvGoodsDetailsInfoAttrSku,
      @NonNull TextView tvGoodsDetailsInfoAttrSkuCopy,
      @NonNull TextView tvGoodsDetailsInfoAttrTitle, @NonNull View viewGoodsDetailsInfoAttrBg,
      @NonNull View viewGoodsDetailsInfoAttrBottom) {
    this.rootView = rootView;
    this.rvAttrs = rvAttrs;
    this.tvGoodsDetailsInfoAttrSku = tvGoodsDetailsInfoAttrSku;
    this.tvGoodsDetailsInfoAttrSkuCopy = tvGoodsDetailsInfoAttrSkuCopy;
    this.tvGoodsDetailsInfoAttrTitle = tvGoodsDetailsInfoAttrTitle;
    this.viewGoodsDetailsInfoAttrBg = viewGoodsDetailsInfoAttrBg;
    this.viewGoodsDetailsInfoAttrBottom = viewGoodsDetailsInfoAttrBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityGoodsDetailsGoodsAttributeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityGoodsDetailsGoodsAttributeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // always receives that root; a non-null parent still supplies layout params. attachToParent
    // true needs a non-null parent, since parent.addView is called directly.
    View root = inflater.inflate(R.layout.goods_activity_goods_details_goods_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityGoodsDetailsGoodsAttributeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Lookups run in field order and id always holds the ID just tried, so a break leaves the
    // first absent ID in id. For example, if rvAttrs is found but tvGoodsDetailsInfoAttrSku is
    // not, id ends as R.id.tvGoodsDetailsInfoAttrSku.
    missingId: {
      id = R.id.rvAttrs;
      // A null result means no view with this ID was found; a view found under the ID but of
      // another type fails the assignment with ClassCastException.
      RecyclerView rvAttrs = ViewBindings.findChildViewById(rootView, id);
      if (rvAttrs == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoAttrSku;
      TextView tvGoodsDetailsInfoAttrSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoAttrSku == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoAttrSkuCopy;
      TextView tvGoodsDetailsInfoAttrSkuCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoAttrSkuCopy == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoAttrTitle;
      TextView tvGoodsDetailsInfoAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoAttrTitle == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoAttrBg;
      View viewGoodsDetailsInfoAttrBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoAttrBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoAttrBottom;
      View viewGoodsDetailsInfoAttrBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoAttrBottom == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new GoodsActivityGoodsDetailsGoodsAttributeBinding((ConstraintLayout) rootView, rvAttrs,
          tvGoodsDetailsInfoAttrSku, tvGoodsDetailsInfoAttrSkuCopy, tvGoodsDetailsInfoAttrTitle,
          viewGoodsDetailsInfoAttrBg, viewGoodsDetailsInfoAttrBottom);
    }
    // Reached only by a break; getResourceName turns the int ID into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
