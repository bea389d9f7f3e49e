/*
 * Binds a form layout with a common title include, two ClearEditText fields, the tvGetYzm and
 * tvNextStep texts, and three plain views. inflate creates the layout and hands the root to bind.
 * bind checks eight ids in field order and constructs the binding only when all of them exist. The
 * title is looked up as a plain View and then wrapped by UserLayoutCommonTitleBinding.bind, so the
 * include is exposed through its own binding rather than as a raw view.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.ClearEditText;
import com.elvatro.user.R;

public final class UserRegisterPhoneNumCheckedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhoneNumber;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLines;

  private UserRegisterPhoneNumCheckedBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etPhoneNumber, @NonNull TextView tvGetYzm,
      @NonNull TextView tvNextStep, @NonNull View viewBg, @NonNull View viewLine,
      @NonNull View viewLines) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.tvGetYzm = tvGetYzm;
    this.tvNextStep = tvNextStep;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterPhoneNumCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRegisterPhoneNumCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater so the root gets layout params matching it. Attaching stays
    // false here and is done by the explicit addView.
    View root = inflater.inflate(R.layout.user_register_phone_num_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterPhoneNumCheckedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      // Found as a generic View because the include is wrapped next rather than stored directly.
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it acts on the include as soon as it
      // is found. If it throws, none of the later ids is checked.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.etCode;
      // ViewBindings.findChildViewById is generic, so the target type comes from the assignment. A
      // view with this id but a different class fails with ClassCastException rather than
      // returning null.
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      ClearEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvGetYzm;
      TextView tvGetYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvGetYzm == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // Argument order must match the private constructor exactly. Three parameters share the type
      // View, and swapping them would still compile.
      return new UserRegisterPhoneNumCheckedBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, etCode, etPhoneNumber, tvGetYzm, tvNextStep, viewBg, viewLine,
          viewLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
