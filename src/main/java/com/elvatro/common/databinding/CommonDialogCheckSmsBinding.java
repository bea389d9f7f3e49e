/*
 * Exposes the child views of the common_dialog_check_sms layout through typed final fields,
 * including a FontIconView, a LinearLayout, five TextViews, a VerCodeEditText and two plain Views.
 * inflate builds the tree and delegates to bind. bind looks up the ten children in a fixed order
 * and throws NullPointerException naming the first missing id, so an instance exists only when
 * every child was found. The fields are camelCase, but several of the ids they are bound from use
 * snake_case, so field names do not always match the layout's ids.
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
import com.elvatro.common.widget.FontIconView;
import com.simple.vclayout.VerCodeEditText;

public final class CommonDialogCheckSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final LinearLayout llCodeInput;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSmsHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * VerCodeEditText comes from the imported com.simple.vclayout package. The lookup casts to it,
   * so the view with this id must be of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final VerCodeEditText vcCodeEdit;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  private CommonDialogCheckSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivClose, @NonNull LinearLayout llCodeInput, @NonNull TextView tvHelp,
      @NonNull TextView tvMainTitle, @NonNull TextView tvResend, @NonNull TextView tvSmsHint,
      @NonNull TextView tvTitle, @NonNull VerCodeEditText vcCodeEdit, @NonNull View viewBg,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCodeInput = llCodeInput;
    this.tvHelp = tvHelp;
    this.tvMainTitle = tvMainTitle;
    this.tvResend = tvResend;
    this.tvSmsHint = tvSmsHint;
    this.tvTitle = tvTitle;
    this.vcCodeEdit = vcCodeEdit;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCheckSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCheckSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The addView below does any attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_check_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCheckSmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A break from any check lands after this block with id still set to the lookup that returned
    // null.
    missingId: {
      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The field is llCodeInput but the id is R.id.ll_code_input. Ids here mix snake_case
      // (tv_help, tv_title) with camelCase (ivClose, vcCodeEdit), so a renamed id must be matched
      // to these references, not inferred from the field name.
      id = R.id.ll_code_input;
      LinearLayout llCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (llCodeInput == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_sms_hint;
      TextView tvSmsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsHint == null) {
        break missingId;
      }

      // tvTitle is bound from R.id.tv_title, so a layout using a camelCase tvTitle id would fail
      // this lookup.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vcCodeEdit;
      VerCodeEditText vcCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (vcCodeEdit == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The root cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CommonDialogCheckSmsBinding((ConstraintLayout) rootView, ivClose, llCodeInput,
          tvHelp, tvMainTitle, tvResend, tvSmsHint, tvTitle, vcCodeEdit, viewBg, viewEmpty);
    }
    // getResourceName reports the id as declared, such as the snake_case entry, so the message
    // matches the layout rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
