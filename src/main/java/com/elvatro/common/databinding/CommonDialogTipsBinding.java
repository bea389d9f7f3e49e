/*
 * Gives typed access to the FrameLayout root of the common_dialog_tips layout and four text views
 * under it. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id in a fixed order and builds the instance once all four are found. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonDialogTipsBinding implements ViewBinding {
  /**
   * bind casts the bound view to FrameLayout, so this layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDialogTipsCancel;

  @NonNull
  public final TextView tvDialogTipsConfirm;

  @NonNull
  public final TextView tvDialogTipsSubTitle;

  @NonNull
  public final TextView tvDialogTipsTitle;

  /**
   * Only bind calls this, and only with four found views, so no field is ever null.
   */
  private CommonDialogTipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDialogTipsCancel, @NonNull TextView tvDialogTipsConfirm,
      @NonNull TextView tvDialogTipsSubTitle, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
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
  public static CommonDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach, but a non-null parent still provides layout params.
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.common_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogTipsBinding bind(@NonNull View rootView) {
    // Left at the id of the failed lookup when a break leaves the block.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with tvDialogTipsConfirm and
      // tvDialogTipsTitle both absent, only R.id.tvDialogTipsConfirm is reported.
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

      return new CommonDialogTipsBinding((FrameLayout) rootView, tvDialogTipsCancel,
          tvDialogTipsConfirm, tvDialogTipsSubTitle, tvDialogTipsTitle);
    }
    // Reached only after a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
