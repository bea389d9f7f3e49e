/*
 * Wraps the views of the user_activity_invoice_order layout: a back icon, a tab strip, a
 * right-hand text, a status bar spacer, a pager and an included bottom section. Either inflate
 * overload creates the layout and passes its root to bind, and bind can also be given a root
 * inflated elsewhere. bind resolves the six children in field order and wraps the bottom section
 * in its own UserActivityInvoiceOrderBottomBinding. Through that nested binding, callers reach the
 * selection, amount, tip and submit texts via viewUserBottom. The result is immutable, and getRoot
 * returns the root passed to bind.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

public final class UserActivityInvoiceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final SlidingTabLayout tabUserInvoiceManagement;

  @NonNull
  public final TextView tvUserRight;

  @NonNull
  public final View viewStatusBar;

  /**
   * A nested binding over the bottom child, whose TextViews such as tvUserSubmit and tvUserAmount
   * are its own public fields.
   */
  @NonNull
  public final UserActivityInvoiceOrderBottomBinding viewUserBottom;

  @NonNull
  public final ViewPager vpUserInvoiceManagement;

  /**
   * Private, so instances come only from bind, with all seven fields set once.
   */
  private UserActivityInvoiceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivUserBack, @NonNull SlidingTabLayout tabUserInvoiceManagement,
      @NonNull TextView tvUserRight, @NonNull View viewStatusBar,
      @NonNull UserActivityInvoiceOrderBottomBinding viewUserBottom,
      @NonNull ViewPager vpUserInvoiceManagement) {
    this.rootView = rootView;
    this.ivUserBack = ivUserBack;
    this.tabUserInvoiceManagement = tabUserInvoiceManagement;
    this.tvUserRight = tvUserRight;
    this.viewStatusBar = viewStatusBar;
    this.viewUserBottom = viewUserBottom;
    this.vpUserInvoiceManagement = vpUserInvoiceManagement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, is returned and bound. The
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.user_activity_invoice_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInvoiceOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivUserBack;
      // The lookup is generic, so a view of another class under this id fails the implicit cast
      // instead of coming back null.
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.tabUserInvoiceManagement;
      SlidingTabLayout tabUserInvoiceManagement = ViewBindings.findChildViewById(rootView, id);
      if (tabUserInvoiceManagement == null) {
        break missingId;
      }

      id = R.id.tvUserRight;
      TextView tvUserRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRight == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewUserBottom;
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }
      // The bottom child is bound before the pager lookup, so an error from this nested bind is
      // thrown even when the pager is also missing.
      UserActivityInvoiceOrderBottomBinding binding_viewUserBottom = UserActivityInvoiceOrderBottomBinding.bind(viewUserBottom);

      id = R.id.vpUserInvoiceManagement;
      ViewPager vpUserInvoiceManagement = ViewBindings.findChildViewById(rootView, id);
      if (vpUserInvoiceManagement == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new UserActivityInvoiceOrderBinding((ConstraintLayout) rootView, ivUserBack,
          tabUserInvoiceManagement, tvUserRight, viewStatusBar, binding_viewUserBottom,
          vpUserInvoiceManagement);
    }
    // If tvUserRight is missing, for example, ivUserBack and tabUserInvoiceManagement have been
    // found, the last three lookups are skipped, and the message names tvUserRight. Only the first
    // missing id in field order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
