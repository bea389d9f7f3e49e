/*
 * Wraps the user_activity_invoice_record_list layout: a title section, a RecyclerView and a
 * SmartRefreshLayout. Either inflate overload builds the layout and passes its root to bind, and
 * bind can also take a root inflated elsewhere. bind wraps the title child in a
 * UserLayoutCommonTitleBinding, then looks up the list and the refresh layout in that order. It
 * stops at the first missing id and throws with that id's resource name. The holder is immutable,
 * and getRoot returns the bound root.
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

public final class UserActivityInvoiceRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the title child; callers reach its inner views through it, not through
   * this class.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final RecyclerView recUserInvoiceRecord;

  @NonNull
  public final SmartRefreshLayout refreshUserInvoiceRecord;

  /**
   * Private, so bind is the only factory, and all four fields are set once here.
   */
  private UserActivityInvoiceRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull RecyclerView recUserInvoiceRecord,
      @NonNull SmartRefreshLayout refreshUserInvoiceRecord) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.recUserInvoiceRecord = recUserInvoiceRecord;
    this.refreshUserInvoiceRecord = refreshUserInvoiceRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root, not the parent, comes back for bind. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.user_activity_invoice_record_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInvoiceRecordListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.recUserInvoiceRecord;
      RecyclerView recUserInvoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (recUserInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.refreshUserInvoiceRecord;
      // The generic lookup is cast to SmartRefreshLayout on assignment, so a different view class
      // under this id fails there rather than returning null.
      SmartRefreshLayout refreshUserInvoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (refreshUserInvoiceRecord == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new UserActivityInvoiceRecordListBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, recUserInvoiceRecord, refreshUserInvoiceRecord);
    }
    // If recUserInvoiceRecord is missing, for example, the refresh lookup is skipped, and the
    // message names recUserInvoiceRecord even if the refresh layout is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
