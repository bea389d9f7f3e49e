/*
 * Gives typed access to the ConstraintLayout root of the common_enjoy_toast_sub_dialog layout and
 * six views under it. It has the same ids, types and field names as the binding for
 * common_enjoy_toast_dialog, but it inflates a different layout, so a change to one layout is not
 * reflected in the other binding. The inflate overloads pass the inflated root to bind. bind finds
 * each child by id and throws a NullPointerException naming the first one that is missing.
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

public final class CommonEnjoyToastSubDialogBinding implements ViewBinding {
  /**
   * bind casts the bound view to ConstraintLayout, and any other root type fails there.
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
   * Only bind calls this, and only with six found views. The four TextView parameters must keep
   * bind's order, since swapping them still compiles.
   */
  private CommonEnjoyToastSubDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonEnjoyToastSubDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEnjoyToastSubDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. A non-null parent still provides layout params, and
    // addView below attaches when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_enjoy_toast_sub_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEnjoyToastSubDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup that failed once a break exits the block.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if llAmount and viewBg
      // were both missing, only llAmount would be named.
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

      return new CommonEnjoyToastSubDialogBinding((ConstraintLayout) rootView, llAmount, tvAmount,
          tvCancel, tvSelectEnjoy, tvTitle, viewBg);
    }
    // Reached only through a break. The failed id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
