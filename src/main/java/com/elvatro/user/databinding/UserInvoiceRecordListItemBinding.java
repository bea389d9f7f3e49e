/*
 * Binds the user_invoice_record_list_item layout to typed fields, so callers reach its twelve
 * child views without looking each one up again. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by ID, casts the root to ConstraintLayout and
 * builds the instance through the private constructor. If a child is missing, bind throws a
 * NullPointerException that names that ID, so a binding that exists always holds every view. All
 * fields are final and set once, so the binding stays tied to one view tree for its whole life.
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

import com.elvatro.user.R;

public final class UserInvoiceRecordListItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; userCommonTabRoot holds this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserContent;

  @NonNull
  public final TextView tvUserCancel;

  @NonNull
  public final TextView tvUserInvoiceAmount;

  @NonNull
  public final TextView tvUserInvoiceContent;

  @NonNull
  public final TextView tvUserInvoiceStatus;

  @NonNull
  public final TextView tvUserInvoiceTime;

  @NonNull
  public final TextView tvUserInvoiceTitle;

  @NonNull
  public final TextView tvUserInvoiceType;

  @NonNull
  public final TextView tvUserOrderAll;

  @NonNull
  public final TextView tvUserTips;

  @NonNull
  public final TextView tvUserTitleType;

  @NonNull
  public final TextView tvUserViewDetails;

  /**
   * Not looked up as a child: bind fills it by casting the root view itself, so this field and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout userCommonTabRoot;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null.
   */
  private UserInvoiceRecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserContent, @NonNull TextView tvUserCancel,
      @NonNull TextView tvUserInvoiceAmount, @NonNull TextView tvUserInvoiceContent,
      @NonNull TextView tvUserInvoiceStatus, @NonNull TextView tvUserInvoiceTime,
      @NonNull TextView tvUserInvoiceTitle, @NonNull TextView tvUserInvoiceType,
      @NonNull TextView tvUserOrderAll, @NonNull TextView tvUserTips,
      @NonNull TextView tvUserTitleType, @NonNull TextView tvUserViewDetails,
      @NonNull ConstraintLayout userCommonTabRoot) {
    this.rootView = rootView;
    this.clUserContent = clUserContent;
    this.tvUserCancel = tvUserCancel;
    this.tvUserInvoiceAmount = tvUserInvoiceAmount;
    this.tvUserInvoiceContent = tvUserInvoiceContent;
    this.tvUserInvoiceStatus = tvUserInvoiceStatus;
    this.tvUserInvoiceTime = tvUserInvoiceTime;
    this.tvUserInvoiceTitle = tvUserInvoiceTitle;
    this.tvUserInvoiceType = tvUserInvoiceType;
    this.tvUserOrderAll = tvUserOrderAll;
    this.tvUserTips = tvUserTips;
    this.tvUserTitleType = tvUserTitleType;
    this.tvUserViewDetails = tvUserViewDetails;
    this.userCommonTabRoot = userCommonTabRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInvoiceRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached; the
    // caller has to add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInvoiceRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root. Adding the
    // root is left to the next step, so it happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.user_invoice_record_list_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInvoiceRecordListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Worked case: if the layout lacks tvUserCancel, this lookup succeeds, then id is set to
      // R.id.tvUserCancel and that lookup returns null. The break leaves id on that value, and the
      // message below names it.
      id = R.id.clUserContent;
      ConstraintLayout clUserContent = ViewBindings.findChildViewById(rootView, id);
      if (clUserContent == null) {
        break missingId;
      }

      id = R.id.tvUserCancel;
      TextView tvUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCancel == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceAmount;
      TextView tvUserInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceContent;
      TextView tvUserInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceStatus;
      TextView tvUserInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceTime;
      TextView tvUserInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceTitle;
      TextView tvUserInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInvoiceType;
      TextView tvUserInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvUserOrderAll;
      TextView tvUserOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrderAll == null) {
        break missingId;
      }

      id = R.id.tvUserTips;
      TextView tvUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTips == null) {
        break missingId;
      }

      id = R.id.tvUserTitleType;
      TextView tvUserTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitleType == null) {
        break missingId;
      }

      id = R.id.tvUserViewDetails;
      TextView tvUserViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvUserViewDetails == null) {
        break missingId;
      }

      // The root doubles as this field. The cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout userCommonTabRoot = (ConstraintLayout) rootView;

      // Reached only when all twelve lookups returned non-null views.
      return new UserInvoiceRecordListItemBinding((ConstraintLayout) rootView, clUserContent,
          tvUserCancel, tvUserInvoiceAmount, tvUserInvoiceContent, tvUserInvoiceStatus,
          tvUserInvoiceTime, tvUserInvoiceTitle, tvUserInvoiceType, tvUserOrderAll, tvUserTips,
          tvUserTitleType, tvUserViewDetails, userCommonTabRoot);
    }
    // getResourceName gives the full name, such as "com.elvatro.user:id/tvUserCancel", so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
