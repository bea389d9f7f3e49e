/*
 * Gives typed access to the user_change_login_password layout: a shared title block, three
 * TipsEdtView inputs, two constraint Groups, an image, text views and plain views, all under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which resolves each
 * child by id in a fixed order and throws on the first one that is missing. Because the public
 * field root is taken from the layout root itself rather than looked up, it and getRoot return the
 * same object. The two Group fields let callers change the visibility of each group's referenced
 * views with a single call.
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

public final class UserChangeLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final TipsEdtView editLoginPassword;

  @NonNull
  public final TipsEdtView editOldPassword;

  @NonNull
  public final TipsEdtView editPassword;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting this
   * one field shows or hides a whole set of views together.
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
   * Holds the same instance as rootView, under a public name.
   */
  @NonNull
  public final ConstraintLayout root;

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

  private UserChangeLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull TipsEdtView editLoginPassword, @NonNull TipsEdtView editOldPassword,
      @NonNull TipsEdtView editPassword, @NonNull Group groupPassword,
      @NonNull Group groupSuccess, @NonNull ImageView ivSuccess, @NonNull View lines,
      @NonNull ConstraintLayout root, @NonNull TextView tvBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvSuccess, @NonNull AppCompatTextView tvWarning, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.editLoginPassword = editLoginPassword;
    this.editOldPassword = editOldPassword;
    this.editPassword = editPassword;
    this.groupPassword = groupPassword;
    this.groupSuccess = groupSuccess;
    this.ivSuccess = ivSuccess;
    this.lines = lines;
    this.root = root;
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
  public static UserChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. The root is attached
    // solely by the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_change_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChangeLoginPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup and kept when a lookup breaks out. For example, if every
    // view through groupSuccess resolves but ivSuccess does not, the exception names ivSuccess and
    // no later view is searched for.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The title block's binding is built only after its root was found, so a missing include is
      // reported under clUserCommonTitle.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.editLoginPassword;
      TipsEdtView editLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.editOldPassword;
      TipsEdtView editOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editOldPassword == null) {
        break missingId;
      }

      id = R.id.editPassword;
      TipsEdtView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.groupPassword;
      // A Group is a view in the hierarchy, so it is found by id like any other child.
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

      // No lookup and no id assignment happen here, because this is the layout root itself. A
      // missing root can never cause the break; only a wrong type, which fails this cast.
      ConstraintLayout root = (ConstraintLayout) rootView;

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
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both arguments refer to the same
      // ConstraintLayout, so root and getRoot stay interchangeable.
      return new UserChangeLoginPasswordBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          editLoginPassword, editOldPassword, editPassword, groupPassword, groupSuccess, ivSuccess,
          lines, root, tvBack, tvConfirm, tvSuccess, tvWarning, viewBg);
    }
    // This runs only after a break. getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
