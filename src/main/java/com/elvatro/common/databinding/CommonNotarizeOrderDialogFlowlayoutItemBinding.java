/*
 * Holds typed references to the image and text children of the
 * common_notarize_order_dialog_flowlayout_item layout, which has a LinearLayout root. inflate
 * creates the view tree and hands it to bind. bind checks ivImg first and then tvCommonFlowItem,
 * and throws on the first one that is absent.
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

public final class CommonNotarizeOrderDialogFlowlayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCommonFlowItem;

  private CommonNotarizeOrderDialogFlowlayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvCommonFlowItem) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCommonFlowItem = tvCommonFlowItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderDialogFlowlayoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderDialogFlowlayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.common_notarize_order_dialog_flowlayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotarizeOrderDialogFlowlayoutItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivImg;
      // The variable's type fixes the generic return type. A view with this id that is not an
      // ImageView raises ClassCastException instead of yielding null.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvCommonFlowItem;
      TextView tvCommonFlowItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonFlowItem == null) {
        break missingId;
      }

      // Binding to a root other than a LinearLayout fails on this cast, after both children were
      // already found.
      return new CommonNotarizeOrderDialogFlowlayoutItemBinding((LinearLayout) rootView, ivImg,
          tvCommonFlowItem);
    }
    // If both children are missing, id is R.id.ivImg, because the block breaks at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
