/*
 * Gives typed access to the ConstraintLayout root of the common_enjoy_toast_dialog layout and six
 * views under it: a LinearLayout, four text views and a background view. The inflate overloads
 * inflate that layout and send its root to bind. bind finds each child by id in a fixed order and
 * builds the instance only when all six are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonEnjoyToastDialogBinding implements ViewBinding {
  /**
   * bind casts the bound view to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectEnjoy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Called only from bind after every lookup succeeds. The four TextView arguments must follow
   * that call's order, since a swap still compiles.
   */
  private CommonEnjoyToastDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAmount, @NonNull TextView tvAmount, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectEnjoy, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvSelectEnjoy = tvSelectEnjoy;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEnjoyToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEnjoyToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A non-null parent still supplies layout params, and attaching
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_enjoy_toast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEnjoyToastDialogBinding bind(@NonNull View rootView) {
    // After a failed lookup the break leaves this at the id that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with tvAmount and tvTitle both absent, the
      // message names only tvAmount.
      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSelectEnjoy;
      TextView tvSelectEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEnjoy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new CommonEnjoyToastDialogBinding((ConstraintLayout) rootView, llAmount, tvAmount,
          tvCancel, tvSelectEnjoy, tvTitle, viewBg);
    }
    // Reached only after a break. The failed id is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
