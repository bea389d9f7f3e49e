/*
 * Binds a ConstraintLayout-rooted layout that holds a title section, a FragmentContainerView and a
 * bottom section, with the two sections wrapped in their own bindings. bind looks up each child in
 * order and turns the title and bottom views into nested bindings through their classes' bind
 * methods. It builds the object only once all three children are found, and reports the first
 * missing id in a NullPointerException.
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

public final class UserActivitySelectInvoiceInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id clUserCommonTitle, not that view itself;
   * viewUserBottom is stored the same way.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final FragmentContainerView fcvChild;

  @NonNull
  public final UserLayoutBottomButtonBinding viewUserBottom;

  private UserActivitySelectInvoiceInformationBinding(@NonNull ConstraintLayout rootView,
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
  public static UserActivitySelectInvoiceInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySelectInvoiceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; the view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_select_invoice_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySelectInvoiceInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, before fcvChild and viewUserBottom are
      // looked up.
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

      // Requires rootView to be a ConstraintLayout, or the cast throws ClassCastException.
      return new UserActivitySelectInvoiceInformationBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, fcvChild, binding_viewUserBottom);
    }
    // id holds the id of the first lookup that returned null; for example, R.id.fcvChild when the
    // title view was found but the container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
