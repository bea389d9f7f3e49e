/*
 * Binds the user_fragment_user_invoice_title layout: a RecyclerView, a SmartRefreshLayout and an
 * included tips layout under a ConstraintLayout root. Both inflate methods lead into bind, which
 * finds the three children in order, binds the include at once, and throws on the first one that
 * is absent.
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

public final class UserFragmentUserInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recUserInvoice;

  @NonNull
  public final SmartRefreshLayout refreshUserInvoice;

  /**
   * Binding of the included tips layout. Its inner views are reached through it, not looked up
   * here.
   */
  @NonNull
  public final UserLayoutCommonBgFff6dbDtvTipsBinding viewUserCommonTips;

  private UserFragmentUserInvoiceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recUserInvoice, @NonNull SmartRefreshLayout refreshUserInvoice,
      @NonNull UserLayoutCommonBgFff6dbDtvTipsBinding viewUserCommonTips) {
    this.rootView = rootView;
    this.recUserInvoice = recUserInvoice;
    this.refreshUserInvoice = refreshUserInvoice;
    this.viewUserCommonTips = viewUserCommonTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The parent only shapes the root's layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.user_fragment_user_invoice_title, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserInvoiceTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out leaves it on the first view that could not
    // be found.
    missingId: {
      id = R.id.recUserInvoice;
      RecyclerView recUserInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recUserInvoice == null) {
        break missingId;
      }

      id = R.id.refreshUserInvoice;
      SmartRefreshLayout refreshUserInvoice = ViewBindings.findChildViewById(rootView, id);
      if (refreshUserInvoice == null) {
        break missingId;
      }

      id = R.id.viewUserCommonTips;
      View viewUserCommonTips = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCommonTips == null) {
        break missingId;
      }
      // Last step before construction, so its nested bind runs only after both the list and the
      // refresh layout were found.
      UserLayoutCommonBgFff6dbDtvTipsBinding binding_viewUserCommonTips = UserLayoutCommonBgFff6dbDtvTipsBinding.bind(viewUserCommonTips);

      return new UserFragmentUserInvoiceTitleBinding((ConstraintLayout) rootView, recUserInvoice,
          refreshUserInvoice, binding_viewUserCommonTips);
    }
    // For example, with viewUserCommonTips missing, id stays R.id.viewUserCommonTips and the
    // message ends in id/viewUserCommonTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
