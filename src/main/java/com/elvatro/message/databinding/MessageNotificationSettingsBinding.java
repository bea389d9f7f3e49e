/*
 * Typed view holder for the message_notification_settings layout, a ConstraintLayout with a switch
 * image, a background view and an included title. bind looks up ivSwitch, viewBg and viewTitle in
 * that order. It wraps viewTitle in a MessageCommonTitleBinding and throws on the first missing
 * id. inflate produces the view tree and delegates to bind.
 */
package com.elvatro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.message.R;

public final class MessageNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final View viewBg;

  /**
   * Nested title binding, so its back, right, setting icons, title text and status spacer are
   * reached through this field.
   */
  @NonNull
  public final MessageCommonTitleBinding viewTitle;

  /**
   * Private, so bind alone builds instances with every view present.
   */
  private MessageNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwitch, @NonNull View viewBg,
      @NonNull MessageCommonTitleBinding viewTitle) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.viewBg = viewBg;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.message_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotificationSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id on the missing view; for example, an absent ivSwitch reports
    // R.id.ivSwitch.
    missingId: {
      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // A missing child of the title layout makes this call throw before this binding is created.
      MessageCommonTitleBinding binding_viewTitle = MessageCommonTitleBinding.bind(viewTitle);

      return new MessageNotificationSettingsBinding((ConstraintLayout) rootView, ivSwitch, viewBg,
          binding_viewTitle);
    }
    // The exception carries the full resource name of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
