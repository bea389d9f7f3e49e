/*
 * Wraps the inflated user_message_push_setting layout so that callers reach its nine required
 * children through final fields rather than repeated lookups. Both inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and hand the root to bind. bind finds each
 * child by ID in a fixed order, wraps the title include in its own binding, and calls the private
 * constructor. If any child is absent, binding stops with a NullPointerException that names that
 * ID, so a returned instance always has every field set.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.LineTextView;
import com.elvatro.user.R;

public final class UserMessagePushSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the included title view, not the view itself; that view's
   * children are reached through this object.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  /**
   * This is a ConstraintLayout Group, so changing its visibility changes every view it references
   * at once.
   */
  @NonNull
  public final Group groupManage;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final RecyclerView userSetting;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLines;

  @NonNull
  public final LineTextView viewMessageManage;

  @NonNull
  public final LineTextView viewNewMessage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UserMessagePushSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull Group groupManage,
      @NonNull TextView tvClose, @NonNull TextView tvOpen, @NonNull RecyclerView userSetting,
      @NonNull View viewBg, @NonNull View viewLines, @NonNull LineTextView viewMessageManage,
      @NonNull LineTextView viewNewMessage) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.groupManage = groupManage;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
    this.userSetting = userSetting;
    this.viewBg = viewBg;
    this.viewLines = viewLines;
    this.viewMessageManage = viewMessageManage;
    this.viewNewMessage = viewNewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater can still use parent to build layout
    // parameters, and the add is left to the step below.
    View root = inflater.inflate(R.layout.user_message_push_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessagePushSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The include is found and bound first, so a missing title is reported before any other
      // child is checked.
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.groupManage;
      Group groupManage = ViewBindings.findChildViewById(rootView, id);
      if (groupManage == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.userSetting;
      RecyclerView userSetting = ViewBindings.findChildViewById(rootView, id);
      if (userSetting == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      id = R.id.viewMessageManage;
      LineTextView viewMessageManage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageManage == null) {
        break missingId;
      }

      id = R.id.viewNewMessage;
      LineTextView viewNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewNewMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, even though every lookup succeeded.
      return new UserMessagePushSettingBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          groupManage, tvClose, tvOpen, userSetting, viewBg, viewLines, viewMessageManage,
          viewNewMessage);
    }
    // This is reached only through a break. id still holds the lookup that returned null, so the
    // message names it, for example "com.elvatro.user:id/tvOpen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
