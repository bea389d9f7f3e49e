/*
 * Binds the common_notarize_order_dynamic_item layout: a LinearLayout root with an image, a
 * RecyclerView, three TextViews and a plain view. inflate creates the tree, and bind looks up the
 * six children in order. A binding exists only when all six are present; otherwise the first
 * missing id is reported.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonNotarizeOrderDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDynamicImg;

  /**
   * The layout must use RecyclerView or a subclass for this id; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDynamicMsg;

  @NonNull
  public final TextView tvDynamicText;

  @NonNull
  public final TextView tvDynamicTitle;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private CommonNotarizeOrderDynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDynamicImg, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvDynamicMsg, @NonNull TextView tvDynamicText,
      @NonNull TextView tvDynamicTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDynamicImg = ivDynamicImg;
    this.rvGoods = rvGoods;
    this.tvDynamicMsg = tvDynamicMsg;
    this.tvDynamicText = tvDynamicText;
    this.tvDynamicTitle = tvDynamicTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the caller adds
    // getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent needs a non-null parent, because addView
    // is then called on it directly.
    View root = inflater.inflate(R.layout.common_notarize_order_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotarizeOrderDynamicItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivDynamicImg;
      ImageView ivDynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicImg == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      // Like the other lookups, this yields null when no view under rootView has this id, which
      // sends control past the block to the throw.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvDynamicMsg;
      TextView tvDynamicMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicMsg == null) {
        break missingId;
      }

      id = R.id.tvDynamicText;
      TextView tvDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicText == null) {
        break missingId;
      }

      id = R.id.tvDynamicTitle;
      TextView tvDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast is reached only after all six children were
      // found.
      return new CommonNotarizeOrderDynamicItemBinding((LinearLayout) rootView, ivDynamicImg,
          rvGoods, tvDynamicMsg, tvDynamicText, tvDynamicTitle, viewLine);
    }
    // id still holds the last id assigned. For example, it is R.id.tvDynamicText if the first four
    // lookups succeeded and that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
