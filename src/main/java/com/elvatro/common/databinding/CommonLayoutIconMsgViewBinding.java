/*
 * Gives typed access to an icon-and-message layout: a ConstraintLayout root, exposed again as
 * clItemRoot, holding a Guideline, an icon and two text views. inflate builds the view tree and
 * passes its root to bind, which looks up the four children in a fixed order and only then calls
 * the private constructor. Every reference is final, so the binding stays tied to one inflated
 * tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonLayoutIconMsgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final Guideline guideItemLine;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNum;

  private CommonLayoutIconMsgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull Guideline guideItemLine,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvItemName, @NonNull TextView tvItemNum) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.guideItemLine = guideItemLine;
    this.ivItemIcon = ivItemIcon;
    this.tvItemName = tvItemName;
    this.tvItemNum = tvItemNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutIconMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutIconMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view.
    // Attaching is left to addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_icon_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutIconMsgViewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // clItemRoot is the root cast, so it needs no lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any child is searched.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      // Guideline is a View, so it is found like the others. The order guideItemLine, ivItemIcon,
      // tvItemName, tvItemNum decides the report: with ivItemIcon and tvItemNum both missing, id
      // is left at ivItemIcon.
      id = R.id.guideItemLine;
      Guideline guideItemLine = ViewBindings.findChildViewById(rootView, id);
      if (guideItemLine == null) {
        break missingId;
      }

      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemNum;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      return new CommonLayoutIconMsgViewBinding((ConstraintLayout) rootView, clItemRoot,
          guideItemLine, ivItemIcon, tvItemName, tvItemNum);
    }
    // The message carries the resource name of the missing child rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
