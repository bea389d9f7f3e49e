/*
 * Binds the common_guide_tip layout, a ConstraintLayout holding two ImageViews and a TextView, to
 * typed fields. inflate creates the view tree and hands it to bind. bind resolves ivGudieShare,
 * ivTipImage and tvKnow by id in that order, and either returns a fully filled binding or throws
 * naming the first id it could not find.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonGuideTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGudieShare;

  @NonNull
  public final ImageView ivTipImage;

  @NonNull
  public final TextView tvKnow;

  private CommonGuideTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGudieShare, @NonNull ImageView ivTipImage, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivGudieShare = ivGudieShare;
    this.ivTipImage = ivTipImage;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view
    // itself; this keeps root pointing at the inflated layout so that bind receives it.
    View root = inflater.inflate(R.layout.common_guide_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGuideTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivGudieShare;
      ImageView ivGudieShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGudieShare == null) {
        break missingId;
      }

      id = R.id.ivTipImage;
      ImageView ivTipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTipImage == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new CommonGuideTipBinding((ConstraintLayout) rootView, ivGudieShare, ivTipImage,
          tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
