/*
 * Holds direct references to the image and text children of one inflated LinearLayout item, so
 * callers reach ivSpuTag and tvSpuName without searching the tree again. Both inflate overloads
 * end in bind, which is the only path to the private constructor, so every instance has both
 * children present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonCartDialogCutSkuItemFlowlayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpuTag;

  @NonNull
  public final TextView tvSpuName;

  private CommonCartDialogCutSkuItemFlowlayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSpuTag, @NonNull TextView tvSpuName) {
    this.rootView = rootView;
    this.ivSpuTag = ivSpuTag;
    this.tvSpuName = tvSpuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogCutSkuItemFlowlayoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so its own layout_
    // attributes are dropped; use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogCutSkuItemFlowlayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_cart_dialog_cut_sku_item_flowlayout_item, parent, false);
    if (attachToParent) {
      // The inflater is always told not to attach, so the view is added here instead;
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogCutSkuItemFlowlayoutItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report the id being looked up.
    int id;
    missingId: {
      id = R.id.ivSpuTag;
      ImageView ivSpuTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpuTag == null) {
        break missingId;
      }

      id = R.id.tvSpuName;
      TextView tvSpuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuName == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new CommonCartDialogCutSkuItemFlowlayoutItemBinding((LinearLayout) rootView, ivSpuTag,
          tvSpuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
