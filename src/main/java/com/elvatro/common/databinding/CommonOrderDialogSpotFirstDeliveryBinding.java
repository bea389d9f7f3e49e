/*
 * Binds the common_order_dialog_spot_first_delivery layout: a FrameLayout root with a content
 * ConstraintLayout and texts for title, subtitle, cancel and confirm. Callers inflate it or call
 * bind on an existing view. bind resolves the five children in a fixed order and stops at the
 * first one not found, throwing with its resource name. Otherwise it returns a binding whose
 * fields never change.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonOrderDialogSpotFirstDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContext;

  @NonNull
  public final TextView tvDialogTipsCancel;

  @NonNull
  public final TextView tvDialogTipsConfirm;

  @NonNull
  public final TextView tvDialogTipsSubTitle;

  @NonNull
  public final TextView tvDialogTipsTitle;

  /**
   * Private; bind is the only caller, so every field is non-null.
   */
  private CommonOrderDialogSpotFirstDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContext, @NonNull TextView tvDialogTipsCancel,
      @NonNull TextView tvDialogTipsConfirm, @NonNull TextView tvDialogTipsSubTitle,
      @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.clContext = clContext;
    this.tvDialogTipsCancel = tvDialogTipsCancel;
    this.tvDialogTipsConfirm = tvDialogTipsConfirm;
    this.tvDialogTipsSubTitle = tvDialogTipsSubTitle;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOrderDialogSpotFirstDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result carries no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOrderDialogSpotFirstDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, which bind needs; addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.common_order_dialog_spot_first_delivery, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOrderDialogSpotFirstDeliveryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clContext;
      // clContext is a child here, unlike bindings rooted in a ConstraintLayout, and must be found
      // by id.
      ConstraintLayout clContext = ViewBindings.findChildViewById(rootView, id);
      if (clContext == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsCancel;
      TextView tvDialogTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsCancel == null) {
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

      // The FrameLayout cast runs only after all five lookups succeeded and throws
      // ClassCastException for another root type.
      return new CommonOrderDialogSpotFirstDeliveryBinding((FrameLayout) rootView, clContext,
          tvDialogTipsCancel, tvDialogTipsConfirm, tvDialogTipsSubTitle, tvDialogTipsTitle);
    }
    // id names the failed lookup; a missing tvDialogTipsCancel yields "Missing required view with
    // ID: <package>:id/tvDialogTipsCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
