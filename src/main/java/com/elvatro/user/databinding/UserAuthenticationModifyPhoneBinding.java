/*
 * Gives typed access to the user_authentication_modify_phone layout under a ConstraintLayout root.
 * The layout has a nested title binding, a PasswordEditText, two ConstraintLayout Groups, an
 * ImageView and five TextViews. Both inflate overloads end in bind, which resolves the ten
 * children in a fixed order and passes them to the private constructor. If any id is missing, bind
 * throws an exception naming that id instead of building the object.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.PasswordEditText;
import com.elvatro.user.R;

public final class UserAuthenticationModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the title's binding rather than its View; it is built in bind from the view found under
   * clUserCommonTitle.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final PasswordEditText editCode;

  /**
   * This is a ConstraintLayout Group. Setting its visibility applies to every view it references
   * in the layout, so it toggles several views at once.
   */
  @NonNull
  public final Group groupAll;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Arguments are in alphabetical order. groupAll and groupSuccess share a type, as do the five
   * TextViews, so swapping them would compile but attach the wrong view.
   */
  private UserAuthenticationModifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull PasswordEditText editCode, @NonNull Group groupAll, @NonNull Group groupSuccess,
      @NonNull ImageView ivSuccess, @NonNull TextView tvBack, @NonNull TextView tvNext,
      @NonNull TextView tvSuccess, @NonNull TextView tvTips, @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.editCode = editCode;
    this.groupAll = groupAll;
    this.groupSuccess = groupSuccess;
    this.ivSuccess = ivSuccess;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
    this.tvSuccess = tvSuccess;
    this.tvTips = tvTips;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthenticationModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthenticationModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent gives only layout parameters. A separate addView
    // follows when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_authentication_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAuthenticationModifyPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a null break leaves id naming the missing view. If
    // groupSuccess is absent, the error names groupSuccess and ivSuccess onward are never
    // searched.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The included title is located as a plain View and wrapped. Any exception from this call
      // propagates out directly and skips the missing-id message below.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.editCode;
      PasswordEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      // Groups are looked up by id like any other child, so a missing Group fails bind just as a
      // missing TextView would.
      id = R.id.groupAll;
      Group groupAll = ViewBindings.findChildViewById(rootView, id);
      if (groupAll == null) {
        break missingId;
      }

      id = R.id.groupSuccess;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new UserAuthenticationModifyPhoneBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, editCode, groupAll, groupSuccess, ivSuccess, tvBack, tvNext,
          tvSuccess, tvTips, tvVerificationCode);
    }
    // This is reached only by a break from the block. The failing id is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
