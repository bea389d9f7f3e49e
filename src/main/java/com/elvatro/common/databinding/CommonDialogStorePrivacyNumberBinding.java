/*
 * Gives typed access to the FrameLayout root of the common_dialog_store_privacy_number layout and
 * eighteen views beneath it: a barrier, an edit field, four groups, eleven text views and a line
 * view. The inflate overloads inflate that layout and hand its root to bind. bind looks up each
 * child by id in a fixed order and then passes all of them to the private constructor. The first
 * child that cannot be found ends binding with a NullPointerException naming its resource, and no
 * instance is built.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonDialogStorePrivacyNumberBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot. bind casts the view it receives to
   * FrameLayout, so a root of any other type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier and each Group below are ConstraintLayout helper views. bind finds them by id under
   * the FrameLayout root in the same way as the plain widgets.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final Group groupBind;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupInputNumber;

  @NonNull
  public final Group groupPrivacyNumber;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindTips;

  @NonNull
  public final TextView tvBindTipsCancel;

  @NonNull
  public final TextView tvDialogBottomTips;

  @NonNull
  public final TextView tvDialogTelNumber;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogTipsCancel;

  @NonNull
  public final TextView tvDialogTipsConfirm;

  @NonNull
  public final TextView tvDialogTipsTitle;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNumberTips;

  @NonNull
  public final View viewLines;

  /**
   * Fourteen of the arguments share the TextView type, so their order must match the call at the
   * end of bind exactly. Swapping two of them would still compile but would put views in the wrong
   * fields.
   */
  private CommonDialogStorePrivacyNumberBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrier, @NonNull EditText etTel, @NonNull Group groupBind,
      @NonNull Group groupBottom, @NonNull Group groupInputNumber,
      @NonNull Group groupPrivacyNumber, @NonNull TextView tvBind, @NonNull TextView tvBindTips,
      @NonNull TextView tvBindTipsCancel, @NonNull TextView tvDialogBottomTips,
      @NonNull TextView tvDialogTelNumber, @NonNull TextView tvDialogTips,
      @NonNull TextView tvDialogTipsCancel, @NonNull TextView tvDialogTipsConfirm,
      @NonNull TextView tvDialogTipsTitle, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvNumberTips, @NonNull View viewLines) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etTel = etTel;
    this.groupBind = groupBind;
    this.groupBottom = groupBottom;
    this.groupInputNumber = groupInputNumber;
    this.groupPrivacyNumber = groupPrivacyNumber;
    this.tvBind = tvBind;
    this.tvBindTips = tvBindTips;
    this.tvBindTipsCancel = tvBindTipsCancel;
    this.tvDialogBottomTips = tvDialogBottomTips;
    this.tvDialogTelNumber = tvDialogTelNumber;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTipsCancel = tvDialogTipsCancel;
    this.tvDialogTipsConfirm = tvDialogTipsConfirm;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNumberTips = tvNumberTips;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogStorePrivacyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogStorePrivacyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. A non-null parent is
    // still used for layout params, and the addView below does the attaching, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.common_dialog_store_privacy_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogStorePrivacyNumberBinding bind(@NonNull View rootView) {
    // The last id tried is kept outside the labelled block, so after a break it still holds the id
    // of the child that was not found.
    int id;
    missingId: {
      // The order of these eighteen lookups decides which id is reported. For example, if both
      // groupBind and tvBind were absent, the break after groupBind leaves id at R.id.groupBind.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etTel;
      // The declared type sets the field's type. A view of an unrelated class under this id fails
      // the assignment with ClassCastException rather than reaching the null check.
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.groupBind;
      Group groupBind = ViewBindings.findChildViewById(rootView, id);
      if (groupBind == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.groupInputNumber;
      Group groupInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupInputNumber == null) {
        break missingId;
      }

      id = R.id.groupPrivacyNumber;
      Group groupPrivacyNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupPrivacyNumber == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvBindTips;
      TextView tvBindTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTips == null) {
        break missingId;
      }

      id = R.id.tvBindTipsCancel;
      TextView tvBindTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTipsCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogBottomTips;
      TextView tvDialogBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomTips == null) {
        break missingId;
      }

      id = R.id.tvDialogTelNumber;
      TextView tvDialogTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTelNumber == null) {
        break missingId;
      }

      id = R.id.tvDialogTips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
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

      id = R.id.tvDialogTipsTitle;
      TextView tvDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberTips;
      TextView tvNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTips == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views, which satisfies every @NonNull
      // field.
      return new CommonDialogStorePrivacyNumberBinding((FrameLayout) rootView, barrier, etTel,
          groupBind, groupBottom, groupInputNumber, groupPrivacyNumber, tvBind, tvBindTips,
          tvBindTipsCancel, tvDialogBottomTips, tvDialogTelNumber, tvDialogTips, tvDialogTipsCancel,
          tvDialogTipsConfirm, tvDialogTipsTitle, tvDialogTitle, tvNumberTips, viewLines);
    }
    // Only a break reaches this point. getResourceName gives the full name of the id that failed,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
