/*
 * Typed view holder for the message_common_title layout, a ConstraintLayout with back, right and
 * setting icons, a title text and a status bar spacer. Other bindings reuse it.
 * MessageCenterBinding, MessageNotificationSettingsBinding and MessageServiceNotificationBinding
 * each call bind on their included title view. A missing child therefore fails both this binding
 * and the enclosing one. Each lookup runs in a fixed order, and the first one absent is reported
 * by resource name in a NullPointerException.
 */
package com.elvatro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.message.R;

public final class MessageCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final FontIconView ivRight;

  @NonNull
  public final FontIconView ivSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Spacer view in the title layout; the activities in this document size their own spacer with
   * this id to the status bar height.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so a binding exists only after bind has found all five children.
   */
  private MessageCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivBack, @NonNull FontIconView ivRight, @NonNull FontIconView ivSetting,
      @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivSetting = ivSetting;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is always inflated detached
   * and then added by hand.
   */
  @NonNull
  public static MessageCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCommonTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first failed lookup breaks out with id still set to that child's id; for example, a
    // missing tvTitle leaves R.id.tvTitle.
    missingId: {
      id = R.id.ivBack;
      FontIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      FontIconView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      FontIconView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new MessageCommonTitleBinding((ConstraintLayout) rootView, ivBack, ivRight, ivSetting,
          tvTitle, viewStatusBar);
    }
    // The resource name, such as "package:id/ivSetting", is added to the message so the missing
    // child can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
