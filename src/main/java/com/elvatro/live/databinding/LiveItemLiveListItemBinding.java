/*
 * Holds typed references to the views of the live_item_live_list_item layout, whose root is a
 * ConstraintLayout with three image views, a LinearLayout and three text views below it. A caller
 * either inflates the layout with one of the inflate overloads, which ends in bind, or passes an
 * already inflated view straight to bind. bind looks up each required child by ID and either
 * builds the binding from all of them or throws, so a constructed instance never holds a missing
 * view.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.live.R;

public final class LiveItemLiveListItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so the layout's outermost element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCoverPic;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final ShapeableImageView ivSku1;

  @NonNull
  public final ShapeableImageView ivSku2;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvSkuCount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LiveItemLiveListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCoverPic, @NonNull ImageView ivLiveIcon,
      @NonNull ShapeableImageView ivSku1, @NonNull ShapeableImageView ivSku2,
      @NonNull LinearLayout llLiving, @NonNull TextView tvLiveName, @NonNull TextView tvLookCount,
      @NonNull TextView tvSkuCount) {
    this.rootView = rootView;
    this.ivCoverPic = ivCoverPic;
    this.ivLiveIcon = ivLiveIcon;
    this.ivSku1 = ivSku1;
    this.ivSku2 = ivSku2;
    this.llLiving = llLiving;
    this.tvLiveName = tvLiveName;
    this.tvLookCount = tvLookCount;
    this.tvSkuCount = tvSkuCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params for the root;
    // attaching is done by hand below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_live_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run in field order and each one overwrites id first, so if both ivSku1 and
    // tvLiveName are absent, id holds R.id.ivSku1 when the block exits and only that first missing
    // view is reported.
    missingId: {
      id = R.id.ivCoverPic;
      ShapeableImageView ivCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPic == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ivSku1;
      ShapeableImageView ivSku1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSku1 == null) {
        break missingId;
      }

      id = R.id.ivSku2;
      ShapeableImageView ivSku2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSku2 == null) {
        break missingId;
      }

      id = R.id.llLiving;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.tvLiveName;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tvLookCount;
      TextView tvLookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCount == null) {
        break missingId;
      }

      id = R.id.tvSkuCount;
      TextView tvSkuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LiveItemLiveListItemBinding((ConstraintLayout) rootView, ivCoverPic, ivLiveIcon,
          ivSku1, ivSku2, llLiving, tvLiveName, tvLookCount, tvSkuCount);
    }
    // Turns the integer ID back into its full resource name, so the exception message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
