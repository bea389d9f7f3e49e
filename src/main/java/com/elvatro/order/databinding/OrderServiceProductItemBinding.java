/*
 * Holds the six views of the order_service_product_item layout under a ConstraintLayout root: a
 * ShapeableImageView, a LinearLayout and four TextViews. inflate builds the layout and passes its
 * top view to bind, and bind also accepts a view inflated elsewhere. bind resolves the ids in
 * declaration order. It either returns a binding with every field non-null or throws naming the
 * first id not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.order.R;

public final class OrderServiceProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeableImageView from Material Components. The element with this id must be that class or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivSkuImage;

  /**
   * bind checks only that this LinearLayout exists. Any children a caller adds at runtime are not
   * tracked by the binding.
   */
  @NonNull
  public final LinearLayout llFlagContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSkuCode;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this constructor, after all six lookups have returned a view.
   */
  private OrderServiceProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSkuImage, @NonNull LinearLayout llFlagContainer,
      @NonNull TextView tvCount, @NonNull TextView tvSkuCode, @NonNull TextView tvSkuName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivSkuImage = ivSkuImage;
    this.llFlagContainer = llFlagContainer;
    this.tvCount = tvCount;
    this.tvSkuCode = tvSkuCode;
    this.tvSkuName = tvSkuName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own top view rather than parent. A given parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.order_service_product_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first view not found. If tvCount
    // and tvUnit were both absent, the message would name tvCount, because it is checked earlier.
    missingId: {
      id = R.id.ivSkuImage;
      ShapeableImageView ivSkuImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuImage == null) {
        break missingId;
      }

      id = R.id.llFlagContainer;
      LinearLayout llFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFlagContainer == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSkuCode;
      TextView tvSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new OrderServiceProductItemBinding((ConstraintLayout) rootView, ivSkuImage,
          llFlagContainer, tvCount, tvSkuCode, tvSkuName, tvUnit);
    }
    // getResourceName converts the stored id to its package:type/entry name so the exception text
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
