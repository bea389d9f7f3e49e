/*
 * Binds the dialog_version_update layout, a RelativeLayout root with two Buttons, a CheckBox, an
 * ImageView, a nested RelativeLayout and a TextView. Callers inflate through either overload or
 * bind an existing root. bind looks each child up by id in field order and throws a
 * NullPointerException with the resource name of the first missing one, so a returned binding has
 * all six views.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btUpdateLaterNowUpdate;

  @NonNull
  public final Button btUpdateNow;

  @NonNull
  public final CheckBox cbNoAlert;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlCanUpdateLater;

  @NonNull
  public final TextView tvUpdateLater;

  /**
   * Private, and called only from bind after all six lookups have returned non-null views.
   */
  private DialogVersionUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btUpdateLaterNowUpdate, @NonNull Button btUpdateNow,
      @NonNull CheckBox cbNoAlert, @NonNull ImageView ivCover,
      @NonNull RelativeLayout rlCanUpdateLater, @NonNull TextView tvUpdateLater) {
    this.rootView = rootView;
    this.btUpdateLaterNowUpdate = btUpdateLaterNowUpdate;
    this.btUpdateNow = btUpdateNow;
    this.cbNoAlert = cbNoAlert;
    this.ivCover = ivCover;
    this.rlCanUpdateLater = rlCanUpdateLater;
    this.tvUpdateLater = tvUpdateLater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null breaks out with id still set to that view's id. For example, with both
    // buttons found but cbNoAlert missing, the message names cbNoAlert, and ivCover,
    // rlCanUpdateLater and tvUpdateLater are not looked up.
    missingId: {
      id = R.id.btUpdateLaterNowUpdate;
      Button btUpdateLaterNowUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateLaterNowUpdate == null) {
        break missingId;
      }

      id = R.id.btUpdateNow;
      Button btUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateNow == null) {
        break missingId;
      }

      id = R.id.cbNoAlert;
      CheckBox cbNoAlert = ViewBindings.findChildViewById(rootView, id);
      if (cbNoAlert == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rlCanUpdateLater;
      RelativeLayout rlCanUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (rlCanUpdateLater == null) {
        break missingId;
      }

      id = R.id.tvUpdateLater;
      TextView tvUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the root is not a RelativeLayout.
      return new DialogVersionUpdateBinding((RelativeLayout) rootView, btUpdateLaterNowUpdate,
          btUpdateNow, cbNoAlert, ivCover, rlCanUpdateLater, tvUpdateLater);
    }
    // getResourceName resolves the id to its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
