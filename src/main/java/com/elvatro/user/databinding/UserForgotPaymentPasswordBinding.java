/*
 * Binds a layout made of three text inputs with their labels, a verification-code text, three
 * plain views and two included sub-layouts. inflate builds the tree and calls bind. bind looks up
 * each child by id in a fixed order, turns the two included views into their own binding objects,
 * and throws, naming the first id it cannot find. The result is a holder whose fields never
 * change, tied to one view tree.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserForgotPaymentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the binding built from the included title view, not the view itself.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final EditText editIdCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editShortMessage;

  @NonNull
  public final TextView tvIdCardText;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvShortMessageText;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * viewBg, viewTop and views are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Like clUserCommonTitle, this holds a nested binding built from the included confirm view.
   */
  @NonNull
  public final UserLayoutBottomButtonBinding viewConfirm;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View views;

  /**
   * The constructor is private, so every instance comes from bind, after all thirteen values have
   * been found or built.
   */
  private UserForgotPaymentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull EditText editIdCode,
      @NonNull EditText editPhone, @NonNull EditText editShortMessage,
      @NonNull TextView tvIdCardText, @NonNull TextView tvPhoneText,
      @NonNull TextView tvShortMessageText, @NonNull TextView tvVerificationCode,
      @NonNull View viewBg, @NonNull UserLayoutBottomButtonBinding viewConfirm,
      @NonNull View viewTop, @NonNull View views) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.editIdCode = editIdCode;
    this.editPhone = editPhone;
    this.editShortMessage = editShortMessage;
    this.tvIdCardText = tvIdCardText;
    this.tvPhoneText = tvPhoneText;
    this.tvShortMessageText = tvShortMessageText;
    this.tvVerificationCode = tvVerificationCode;
    this.viewBg = viewBg;
    this.viewConfirm = viewConfirm;
    this.viewTop = viewTop;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserForgotPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserForgotPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only supplies layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.user_forgot_payment_password, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserForgotPaymentPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      // The include is looked up as a plain View and left to the nested bind to interpret.
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup and before the later ones. Anything it throws
      // therefore surfaces before editIdCode and the remaining views are checked.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.editIdCode;
      EditText editIdCode = ViewBindings.findChildViewById(rootView, id);
      if (editIdCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editShortMessage;
      EditText editShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (editShortMessage == null) {
        break missingId;
      }

      id = R.id.tvIdCardText;
      TextView tvIdCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardText == null) {
        break missingId;
      }

      id = R.id.tvPhoneText;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tvShortMessageText;
      TextView tvShortMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvShortMessageText == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      // If viewConfirm is absent, the reported id is viewConfirm itself, not an id inside the
      // included layout.
      View viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }
      // Converting here keeps the order consistent: this nested bind runs before viewTop and views
      // are searched.
      UserLayoutBottomButtonBinding binding_viewConfirm = UserLayoutBottomButtonBinding.bind(viewConfirm);

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // This line is reached only when every lookup and both nested binds have finished. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new UserForgotPaymentPasswordBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, editIdCode, editPhone, editShortMessage, tvIdCardText,
          tvPhoneText, tvShortMessageText, tvVerificationCode, viewBg, binding_viewConfirm, viewTop,
          views);
    }
    // id still holds the last assigned lookup id; for example, if views is the missing one, the
    // message names views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
