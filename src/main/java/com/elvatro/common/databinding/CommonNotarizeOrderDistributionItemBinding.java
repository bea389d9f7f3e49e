/*
 * Binds the common_notarize_order_distribution_item layout: a LinearLayout root holding an
 * ImageView and two TextViews. inflate produces the tree, and bind checks ivClick, tvMsg and
 * tvName in that order. bind returns a fully populated instance or throws for the first id it does
 * not find.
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

public final class CommonNotarizeOrderDistributionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private CommonNotarizeOrderDistributionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClick, @NonNull TextView tvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderDistributionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderDistributionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // here.
    View root = inflater.inflate(R.layout.common_notarize_order_distribution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotarizeOrderDistributionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClick;
      // Yields null when no view under rootView has this id, which triggers the break below.
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new CommonNotarizeOrderDistributionItemBinding((LinearLayout) rootView, ivClick, tvMsg,
          tvName);
    }
    // getResourceName turns the failing id into a full resource name. If tvMsg was the first child
    // missing, the name takes the form package:id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
