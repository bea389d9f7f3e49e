/*
 * Typed view holder for the message_service_notification layout, a ConstraintLayout with a
 * RecyclerView list, a SmartRefreshLayout and an included title. bind finds serviceList, smart and
 * viewTitle in that order and wraps the title in a MessageCommonTitleBinding. It reports the first
 * missing id by name in a NullPointerException. inflate creates the tree detached, optionally adds
 * it to a parent and then calls bind.
 */
package com.elvatro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.message.R;

public final class MessageServiceNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Nested title binding, giving typed access to the included title's icons, text and status
   * spacer.
   */
  @NonNull
  public final MessageCommonTitleBinding viewTitle;

  /**
   * Private, so only bind creates instances, after all lookups succeed.
   */
  private MessageServiceNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView serviceList, @NonNull SmartRefreshLayout smart,
      @NonNull MessageCommonTitleBinding viewTitle) {
    this.rootView = rootView;
    this.serviceList = serviceList;
    this.smart = smart;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageServiceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageServiceNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_service_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageServiceNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id naming that view; for example, an absent smart leaves
    // R.id.smart.
    missingId: {
      id = R.id.serviceList;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Binding the title can itself throw if a child of the included layout is missing.
      MessageCommonTitleBinding binding_viewTitle = MessageCommonTitleBinding.bind(viewTitle);

      return new MessageServiceNotificationBinding((ConstraintLayout) rootView, serviceList, smart,
          binding_viewTitle);
    }
    // getResourceName turns the failing id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
