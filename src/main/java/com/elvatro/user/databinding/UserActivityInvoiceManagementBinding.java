/*
 * Wraps the views of the user_activity_invoice_management layout in one immutable holder, so
 * callers reach the title section, the fragment container and the bottom button section through
 * fields instead of repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind can also be called directly on a root that was inflated elsewhere. bind looks
 * up each required child by id, wraps the two included sections in their own binding types and
 * builds the instance, and getRoot then returns that same root.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserActivityInvoiceManagementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final FragmentContainerView fcvChild;

  @NonNull
  public final UserLayoutBottomButtonBinding viewUserBottom;

  /**
   * Private, so bind is the only way to get an instance, and every field is set exactly once here.
   */
  private UserActivityInvoiceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull FragmentContainerView fcvChild,
      @NonNull UserLayoutBottomButtonBinding viewUserBottom) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.fcvChild = fcvChild;
    this.viewUserBottom = viewUserBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInvoiceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInvoiceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because LayoutInflater returns
    // the parent rather than the new view when it attaches, and bind needs the new root. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.user_activity_invoice_management, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInvoiceManagementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      // Returns null when no view under rootView has this id. The null check below turns that into
      // the error path.
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.fcvChild;
      FragmentContainerView fcvChild = ViewBindings.findChildViewById(rootView, id);
      if (fcvChild == null) {
        break missingId;
      }

      id = R.id.viewUserBottom;
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }
      UserLayoutBottomButtonBinding binding_viewUserBottom = UserLayoutBottomButtonBinding.bind(viewUserBottom);

      // Reached only after all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new UserActivityInvoiceManagementBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, fcvChild, binding_viewUserBottom);
    }
    // If fcvChild is missing, for example, id still holds R.id.fcvChild and the viewUserBottom
    // lookup never runs. The message then ends with the full resource name, such as one ending in
    // id/fcvChild.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
