/*
 * Gives typed access to the RelativeLayout root of the common_dialog_version_update layout and six
 * views under it: two buttons, a check box, an image, a nested RelativeLayout and a text view. The
 * inflate overloads inflate that layout and pass its root to bind. bind finds each child by id in
 * a fixed order, and the private constructor stores them. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.elvatro.common.databinding;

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

import com.elvatro.common.R;

public final class CommonDialogVersionUpdateBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so binding fails with ClassCastException if
   * the layout's root is of another type.
   */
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

  /**
   * A nested RelativeLayout found by id under the root, separate from rootView even though it has
   * the same type.
   */
  @NonNull
  public final RelativeLayout rlCanUpdateLater;

  @NonNull
  public final TextView tvUpdateLater;

  /**
   * Called only from bind once every lookup has found its view. Its two Button arguments must stay
   * in the same order as in that call, because swapping them still compiles.
   */
  private CommonDialogVersionUpdateBinding(@NonNull RelativeLayout rootView,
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
  public static CommonDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A non-null parent still shapes the layout params, and
    // the addView below attaches when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.common_dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogVersionUpdateBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup returned null.
    int id;
    missingId: {
      // Children are checked in this order and checking stops at the first null. For example, if
      // cbNoAlert and ivCover were both missing, the message names cbNoAlert.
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

      return new CommonDialogVersionUpdateBinding((RelativeLayout) rootView, btUpdateLaterNowUpdate,
          btUpdateNow, cbNoAlert, ivCover, rlCanUpdateLater, tvUpdateLater);
    }
    // Reached only through a break. getResourceName supplies the full name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
