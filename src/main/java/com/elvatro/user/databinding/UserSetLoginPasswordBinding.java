/*
 * Binds the login-password layout: a title include, two TipsEdtView inputs, two Group widgets, a
 * success image and text, back, confirm and warning texts, and two plain views. bind checks twelve
 * child ids in field order and wraps the title include through UserLayoutCommonTitleBinding.bind.
 * The binding is built only when all twelve are present. The roots field and getRoot refer to the
 * same ConstraintLayout, so callers may use either. Both inflate overloads end in bind.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.TipsEdtView;
import com.elvatro.user.R;

public final class UserSetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final TipsEdtView editLoginPassword;

  @NonNull
  public final TipsEdtView editPassword;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; here it is located
   * like any other child.
   */
  @NonNull
  public final Group groupPassword;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final View lines;

  /**
   * Holds the same instance as rootView; it is set by casting in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout roots;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final View viewBg;

  private UserSetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull TipsEdtView editLoginPassword, @NonNull TipsEdtView editPassword,
      @NonNull Group groupPassword, @NonNull Group groupSuccess, @NonNull ImageView ivSuccess,
      @NonNull View lines, @NonNull ConstraintLayout roots, @NonNull TextView tvBack,
      @NonNull TextView tvConfirm, @NonNull TextView tvSuccess, @NonNull AppCompatTextView tvWarning,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.editLoginPassword = editLoginPassword;
    this.editPassword = editPassword;
    this.groupPassword = groupPassword;
    this.groupSuccess = groupSuccess;
    this.ivSuccess = ivSuccess;
    this.lines = lines;
    this.roots = roots;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvSuccess = tvSuccess;
    this.tvWarning = tvWarning;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching is the separate addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_set_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSetLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the shared error path after the block can name whichever
    // view was missing.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.editLoginPassword;
      TipsEdtView editLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.editPassword;
      TipsEdtView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.groupPassword;
      Group groupPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupPassword == null) {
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

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so this reference is taken by casting
      // rootView itself. No null check follows, because rootView is required to be non-null.
      ConstraintLayout roots = (ConstraintLayout) rootView;

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      // tvWarning is typed AppCompatTextView, unlike the other texts. The view with this id must
      // be that class or a subclass, or the assignment fails.
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same instance
      // stored in roots.
      return new UserSetLoginPasswordBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          editLoginPassword, editPassword, groupPassword, groupSuccess, ivSuccess, lines, roots,
          tvBack, tvConfirm, tvSuccess, tvWarning, viewBg);
    }
    // Example: if tvConfirm is absent, the eight lookups before it succeed, id is left as
    // R.id.tvConfirm, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
