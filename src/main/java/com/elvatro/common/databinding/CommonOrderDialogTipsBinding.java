/*
 * Binds the common_order_dialog_tips layout, a FrameLayout root holding a content
 * ConstraintLayout, a bottom RelativeLayout, and texts for title, subtitle, confirm and an order
 * time. inflate builds the tree and calls bind, which finds the six children in the order listed.
 * bind aborts with a NullPointerException naming the first absent id, and otherwise returns an
 * immutable binding whose getRoot is the FrameLayout.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonOrderDialogTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContext;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDialogTipsConfirm;

  @NonNull
  public final TextView tvDialogTipsSubTitle;

  @NonNull
  public final TextView tvDialogTipsTitle;

  @NonNull
  public final TextView tvOrderDialogTime;

  /**
   * Called only from bind, after all six lookups have returned a view.
   */
  private CommonOrderDialogTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContext, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvDialogTipsConfirm, @NonNull TextView tvDialogTipsSubTitle,
      @NonNull TextView tvDialogTipsTitle, @NonNull TextView tvOrderDialogTime) {
    this.rootView = rootView;
    this.clContext = clContext;
    this.rlBottom = rlBottom;
    this.tvDialogTipsConfirm = tvDialogTipsConfirm;
    this.tvDialogTipsSubTitle = tvDialogTipsSubTitle;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
    this.tvOrderDialogTime = tvOrderDialogTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOrderDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOrderDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the inflated layout, not parent; a given parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.common_order_dialog_tips, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOrderDialogTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clContext;
      ConstraintLayout clContext = ViewBindings.findChildViewById(rootView, id);
      if (clContext == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      // Each lookup must match both id and type; a view with this id that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsConfirm;
      TextView tvDialogTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsSubTitle;
      TextView tvDialogTipsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsTitle;
      TextView tvDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderDialogTime;
      // The last lookup; if it fails, id already holds R.id.tvOrderDialogTime for the message
      // below.
      TextView tvOrderDialogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDialogTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new CommonOrderDialogTipsBinding((FrameLayout) rootView, clContext, rlBottom,
          tvDialogTipsConfirm, tvDialogTipsSubTitle, tvDialogTipsTitle, tvOrderDialogTime);
    }
    // For example, a layout lacking rlBottom stops right after clContext is found and reports
    // "Missing required view with ID: <package>:id/rlBottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
