/*
 * Gives typed, non-null access to the root and two child views of the user_fragment_invoice_order
 * layout. Both inflate methods end in bind, and bind can also take a view tree inflated elsewhere.
 * It looks up each child once and throws at the first one it cannot find; otherwise it wraps the
 * found views in a new instance, which holds only references into that tree.
 */
package com.elvatro.user.databinding;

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
import com.elvatro.user.R;

public final class UserFragmentInvoiceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recUserInvoiceOrder;

  @NonNull
  public final SmartRefreshLayout refreshUserInvoiceOrder;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private UserFragmentInvoiceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recUserInvoiceOrder,
      @NonNull SmartRefreshLayout refreshUserInvoiceOrder) {
    this.rootView = rootView;
    this.recUserInvoiceOrder = recUserInvoiceOrder;
    this.refreshUserInvoiceOrder = refreshUserInvoiceOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent, when given, only supplies the root's layout params,
    // and the attach happens below.
    View root = inflater.inflate(R.layout.user_fragment_invoice_order, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentInvoiceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recUserInvoiceOrder;
      RecyclerView recUserInvoiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (recUserInvoiceOrder == null) {
        break missingId;
      }

      id = R.id.refreshUserInvoiceOrder;
      SmartRefreshLayout refreshUserInvoiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshUserInvoiceOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new UserFragmentInvoiceOrderBinding((ConstraintLayout) rootView, recUserInvoiceOrder,
          refreshUserInvoiceOrder);
    }
    // id still holds the value that failed. For example, if the list is present but the refresh
    // layout is not, the message names refreshUserInvoiceOrder in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
