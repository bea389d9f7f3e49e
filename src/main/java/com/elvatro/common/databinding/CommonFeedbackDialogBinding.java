/*
 * Binds the inflated common_feedback_dialog layout to typed fields: one ImageView and three plain
 * Views under a ConstraintLayout root. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or pass an already inflated root straight to bind. bind looks up
 * each child by id in a fixed order and builds the object only when all four are found, so a
 * constructed binding never holds a null field.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vFk;

  @NonNull
  public final View vFx;

  /**
   * Private, so every instance comes out of bind, which has already checked each argument for
   * null.
   */
  private CommonFeedbackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull View vBg, @NonNull View vFk, @NonNull View vFx) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.vBg = vBg;
    this.vFk = vFk;
    this.vFx = vFx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so parent only supplies layout parameters and the
    // inflater returns the layout's own root rather than the parent; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFeedbackDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vFk;
      View vFk = ViewBindings.findChildViewById(rootView, id);
      if (vFk == null) {
        break missingId;
      }

      id = R.id.vFx;
      View vFx = ViewBindings.findChildViewById(rootView, id);
      if (vFx == null) {
        break missingId;
      }

      return new CommonFeedbackDialogBinding((ConstraintLayout) rootView, ivImage, vBg, vFk, vFx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id checked first wins: if both vBg and vFx are absent, the block is left at vBg and the
    // message names vBg's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
