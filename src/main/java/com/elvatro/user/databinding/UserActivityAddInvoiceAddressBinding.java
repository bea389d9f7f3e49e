/*
 * Binds user_activity_add_invoice_address, whose ConstraintLayout root holds two included sections
 * plus a SmartRefreshLayout and a RecyclerView. Each include is found by id as a plain View and
 * then wrapped in its own binding class, which gives the title and viewAdd sections nested
 * accessors. inflate and bind follow one flow: build the tree once, resolve all children, and fail
 * on the first absent one.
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

public final class UserActivityAddInvoiceAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final SmartRefreshLayout refreshUserAddress;

  @NonNull
  public final RecyclerView rvAddressList;

  /**
   * Holds the binding built from the view under R.id.viewAdd, not that view itself.
   */
  @NonNull
  public final UserLayoutBottomButtonBinding viewAdd;

  private UserActivityAddInvoiceAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull SmartRefreshLayout refreshUserAddress, @NonNull RecyclerView rvAddressList,
      @NonNull UserLayoutBottomButtonBinding viewAdd) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.refreshUserAddress = refreshUserAddress;
    this.rvAddressList = rvAddressList;
    this.viewAdd = viewAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAddInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAddInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sizes the root from the parent's layout
    // params; the root, never the parent, is what bind receives.
    View root = inflater.inflate(R.layout.user_activity_add_invoice_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAddInvoiceAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The title include is bound right after it is found, so an error inside it surfaces before
      // refreshUserAddress or any later child is looked up.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.refreshUserAddress;
      SmartRefreshLayout refreshUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (refreshUserAddress == null) {
        break missingId;
      }

      id = R.id.rvAddressList;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.viewAdd;
      View viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }
      // The second include is wrapped last; both nested bindings must exist before the outer
      // binding is built.
      UserLayoutBottomButtonBinding binding_viewAdd = UserLayoutBottomButtonBinding.bind(viewAdd);

      return new UserActivityAddInvoiceAddressBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, refreshUserAddress, rvAddressList, binding_viewAdd);
    }
    // Not reached when a nested bind throws; it covers only the four ids checked in the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
