/*
 * Wraps the user_activity_invoice_record_detail layout, a title section and a RecyclerView, in an
 * immutable holder. Either inflate overload creates the layout and passes its root to bind, which
 * can also take a root inflated elsewhere. bind wraps the title child in its own
 * UserLayoutCommonTitleBinding, looks up the list, and throws naming the first id it cannot find.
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

import com.elvatro.user.R;

public final class UserActivityInvoiceRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title is kept as its nested binding, so its inner views are reached through this field's
   * fields.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final RecyclerView rvUserAuthenticationInformation;

  /**
   * Private, so bind is the only factory; the three fields never change afterwards.
   */
  private UserActivityInvoiceRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull RecyclerView rvUserAuthenticationInformation) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.rvUserAuthenticationInformation = rvUserAuthenticationInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInvoiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInvoiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the new root is returned and bound; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.user_activity_invoice_record_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInvoiceRecordDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Nested bind runs before the list lookup, so a failure inside it surfaces even when the
      // list is also absent.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.rvUserAuthenticationInformation;
      RecyclerView rvUserAuthenticationInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAuthenticationInformation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new UserActivityInvoiceRecordDetailBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, rvUserAuthenticationInformation);
    }
    // With only the list missing, id holds R.id.rvUserAuthenticationInformation, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
