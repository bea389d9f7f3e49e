/*
 * Connects the views of the user_fragment_apply_invoice layout to typed, final fields, so screen
 * code can reach them without doing its own id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds every required child by id, wraps the three included
 * sub-layouts in their own binding objects, and only then calls the private constructor. If any
 * child is absent, bind throws instead of returning a partly filled object, so every field of a
 * built instance is set. The instance only holds references and does no work after construction.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.CardEditText;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.TipsEdtView;
import com.elvatro.user.R;

/**
 * Implements ViewBinding so generic code can treat it like any other binding through getRoot;
 * instances come only from bind because the constructor is private.
 */
public final class UserFragmentApplyInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the ConstraintLayout type; it is the view passed
   * to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserAddInvoice;

  /**
   * Wraps an included sub-layout rather than a single view; that layout's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final UserApplyInvoiceDeliverTypeBinding clUserInvoiceDeliverType;

  /**
   * Uses the same binding class as clUserInvoiceDeliverType, so this second include exposes the
   * same set of children, but it is found under its own id and bound separately.
   */
  @NonNull
  public final UserApplyInvoiceDeliverTypeBinding clUserInvoiceRemark;

  @NonNull
  public final TipsEdtView edtUserAddInvoiceAddress;

  @NonNull
  public final TipsEdtView edtUserAddInvoiceBank;

  @NonNull
  public final CardEditText edtUserAddInvoiceBankAccount;

  @NonNull
  public final TipsEdtView edtUserAddInvoicePhone;

  @NonNull
  public final TipsEdtView edtUserAddInvoiceTitle;

  @NonNull
  public final TipsEdtView edtUserAddVatNumber;

  @NonNull
  public final TipsEdtView edtUserAddress;

  @NonNull
  public final TipsEdtView edtUserAddressArea;

  @NonNull
  public final TipsEdtView edtUserAddressName;

  @NonNull
  public final EditText edtUserAddressPhone;

  /**
   * A ConstraintLayout Group draws nothing itself; it lists other views by id so that properties
   * such as visibility can be applied to all of them at once.
   */
  @NonNull
  public final Group groupUserAddInvoiceTitleType;

  @NonNull
  public final FontIconView ivUserAddInvoiceBankAccount;

  @NonNull
  public final FontIconView ivUserAddInvoiceType;

  @NonNull
  public final FontIconView ivUserAddTitleType;

  @NonNull
  public final FontIconView ivUserEdtViewClean;

  @NonNull
  public final TextView tvUserAddInvoiceAmount;

  @NonNull
  public final TextView tvUserAddInvoiceBankAccount;

  @NonNull
  public final TextView tvUserAddInvoiceType;

  @NonNull
  public final TextView tvUserAddTitleType;

  @NonNull
  public final TextView tvUserAddressPhone;

  @NonNull
  public final AppCompatTextView tvUserAddresslocation;

  @NonNull
  public final TextView tvUserPlainInvoice;

  @NonNull
  public final TextView tvUserSelectAddress;

  @NonNull
  public final TextView tvUserSelectTitle;

  @NonNull
  public final TextView tvUserTitleTypeCompany;

  @NonNull
  public final TextView tvUserTitleTypePersonal;

  @NonNull
  public final TextView tvUserVatSpecialInvoice;

  @NonNull
  public final View viewUserAddInvoiceLine0;

  @NonNull
  public final View viewUserAddInvoiceLine01;

  @NonNull
  public final View viewUserAddInvoiceLine02;

  @NonNull
  public final View viewUserAddInvoiceLine03;

  @NonNull
  public final View viewUserAddInvoiceLine04;

  @NonNull
  public final View viewUserAddInvoiceLine05;

  @NonNull
  public final View viewUserAddInvoiceLine06;

  @NonNull
  public final View viewUserAddInvoiceLine07;

  /**
   * Another nested binding, for the bottom button include; the authentication result screen binds
   * the same class under the same id.
   */
  @NonNull
  public final UserLayoutBottomButtonBinding viewUserBottom;

  @NonNull
  public final View viewUserline01;

  @NonNull
  public final View viewUserline02;

  @NonNull
  public final View viewUserline03;

  @NonNull
  public final View viewUserline04;

  /**
   * Only stores what bind found and performs no checks of its own; the non-null guarantee of every
   * field rests on bind being the sole caller.
   */
  private UserFragmentApplyInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserAddInvoice,
      @NonNull UserApplyInvoiceDeliverTypeBinding clUserInvoiceDeliverType,
      @NonNull UserApplyInvoiceDeliverTypeBinding clUserInvoiceRemark,
      @NonNull TipsEdtView edtUserAddInvoiceAddress, @NonNull TipsEdtView edtUserAddInvoiceBank,
      @NonNull CardEditText edtUserAddInvoiceBankAccount,
      @NonNull TipsEdtView edtUserAddInvoicePhone, @NonNull TipsEdtView edtUserAddInvoiceTitle,
      @NonNull TipsEdtView edtUserAddVatNumber, @NonNull TipsEdtView edtUserAddress,
      @NonNull TipsEdtView edtUserAddressArea, @NonNull TipsEdtView edtUserAddressName,
      @NonNull EditText edtUserAddressPhone, @NonNull Group groupUserAddInvoiceTitleType,
      @NonNull FontIconView ivUserAddInvoiceBankAccount,
      @NonNull FontIconView ivUserAddInvoiceType, @NonNull FontIconView ivUserAddTitleType,
      @NonNull FontIconView ivUserEdtViewClean, @NonNull TextView tvUserAddInvoiceAmount,
      @NonNull TextView tvUserAddInvoiceBankAccount, @NonNull TextView tvUserAddInvoiceType,
      @NonNull TextView tvUserAddTitleType, @NonNull TextView tvUserAddressPhone,
      @NonNull AppCompatTextView tvUserAddresslocation, @NonNull TextView tvUserPlainInvoice,
      @NonNull TextView tvUserSelectAddress, @NonNull TextView tvUserSelectTitle,
      @NonNull TextView tvUserTitleTypeCompany, @NonNull TextView tvUserTitleTypePersonal,
      @NonNull TextView tvUserVatSpecialInvoice, @NonNull View viewUserAddInvoiceLine0,
      @NonNull View viewUserAddInvoiceLine01, @NonNull View viewUserAddInvoiceLine02,
      @NonNull View viewUserAddInvoiceLine03, @NonNull View viewUserAddInvoiceLine04,
      @NonNull View viewUserAddInvoiceLine05, @NonNull View viewUserAddInvoiceLine06,
      @NonNull View viewUserAddInvoiceLine07,
      @NonNull UserLayoutBottomButtonBinding viewUserBottom, @NonNull View viewUserline01,
      @NonNull View viewUserline02, @NonNull View viewUserline03, @NonNull View viewUserline04) {
    this.rootView = rootView;
    this.clUserAddInvoice = clUserAddInvoice;
    this.clUserInvoiceDeliverType = clUserInvoiceDeliverType;
    this.clUserInvoiceRemark = clUserInvoiceRemark;
    this.edtUserAddInvoiceAddress = edtUserAddInvoiceAddress;
    this.edtUserAddInvoiceBank = edtUserAddInvoiceBank;
    this.edtUserAddInvoiceBankAccount = edtUserAddInvoiceBankAccount;
    this.edtUserAddInvoicePhone = edtUserAddInvoicePhone;
    this.edtUserAddInvoiceTitle = edtUserAddInvoiceTitle;
    this.edtUserAddVatNumber = edtUserAddVatNumber;
    this.edtUserAddress = edtUserAddress;
    this.edtUserAddressArea = edtUserAddressArea;
    this.edtUserAddressName = edtUserAddressName;
    this.edtUserAddressPhone = edtUserAddressPhone;
    this.groupUserAddInvoiceTitleType = groupUserAddInvoiceTitleType;
    this.ivUserAddInvoiceBankAccount = ivUserAddInvoiceBankAccount;
    this.ivUserAddInvoiceType = ivUserAddInvoiceType;
    this.ivUserAddTitleType = ivUserAddTitleType;
    this.ivUserEdtViewClean = ivUserEdtViewClean;
    this.tvUserAddInvoiceAmount = tvUserAddInvoiceAmount;
    this.tvUserAddInvoiceBankAccount = tvUserAddInvoiceBankAccount;
    this.tvUserAddInvoiceType = tvUserAddInvoiceType;
    this.tvUserAddTitleType = tvUserAddTitleType;
    this.tvUserAddressPhone = tvUserAddressPhone;
    this.tvUserAddresslocation = tvUserAddresslocation;
    this.tvUserPlainInvoice = tvUserPlainInvoice;
    this.tvUserSelectAddress = tvUserSelectAddress;
    this.tvUserSelectTitle = tvUserSelectTitle;
    this.tvUserTitleTypeCompany = tvUserTitleTypeCompany;
    this.tvUserTitleTypePersonal = tvUserTitleTypePersonal;
    this.tvUserVatSpecialInvoice = tvUserVatSpecialInvoice;
    this.viewUserAddInvoiceLine0 = viewUserAddInvoiceLine0;
    this.viewUserAddInvoiceLine01 = viewUserAddInvoiceLine01;
    this.viewUserAddInvoiceLine02 = viewUserAddInvoiceLine02;
    this.viewUserAddInvoiceLine03 = viewUserAddInvoiceLine03;
    this.viewUserAddInvoiceLine04 = viewUserAddInvoiceLine04;
    this.viewUserAddInvoiceLine05 = viewUserAddInvoiceLine05;
    this.viewUserAddInvoiceLine06 = viewUserAddInvoiceLine06;
    this.viewUserAddInvoiceLine07 = viewUserAddInvoiceLine07;
    this.viewUserBottom = viewUserBottom;
    this.viewUserline01 = viewUserline01;
    this.viewUserline02 = viewUserline02;
    this.viewUserline03 = viewUserline03;
    this.viewUserline04 = viewUserline04;
  }

  /**
   * Returns the exact view given to bind, narrowed to ConstraintLayout; this is the view that
   * callers add to or return as the screen's hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to produce layout
   * params and the view is not attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static UserFragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so LayoutInflater
    // returns this layout's own root rather than the parent; a given parent still supplies the
    // layout params built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.user_fragment_apply_invoice, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the view is attached before bind checks its children, so a failing bind still leaves it
    // inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout and never inflates anything itself. It
   * returns a fully populated binding or throws, and rootView itself must be a ConstraintLayout
   * because of the cast at the end.
   */
  @NonNull
  public static UserFragmentApplyInvoiceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight past the success path with break,
    // while success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in field order and id is overwritten before each one; if both clUserAddInvoice
      // and edtUserAddInvoiceBank were absent, the message would name only clUserAddInvoice,
      // because the block exits at the first miss.
      id = R.id.clUserAddInvoice;
      // The view type is inferred from the variable, so a view that exists under this id but is
      // not a ConstraintLayout fails with a ClassCastException here rather than with the
      // missing-view message.
      ConstraintLayout clUserAddInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clUserAddInvoice == null) {
        break missingId;
      }

      id = R.id.clUserInvoiceDeliverType;
      View clUserInvoiceDeliverType = ViewBindings.findChildViewById(rootView, id);
      if (clUserInvoiceDeliverType == null) {
        break missingId;
      }
      // The include is found by its id on the outer layout and then passed to the nested class's
      // bind, which reads the sub-layout's children from it; the outer binding stores the nested
      // object, not the raw view.
      UserApplyInvoiceDeliverTypeBinding binding_clUserInvoiceDeliverType = UserApplyInvoiceDeliverTypeBinding.bind(clUserInvoiceDeliverType);

      id = R.id.clUserInvoiceRemark;
      View clUserInvoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (clUserInvoiceRemark == null) {
        break missingId;
      }
      // A separate lookup and a separate nested bind, so the remark include and the deliver type
      // include each get their own binding object built from a different view.
      UserApplyInvoiceDeliverTypeBinding binding_clUserInvoiceRemark = UserApplyInvoiceDeliverTypeBinding.bind(clUserInvoiceRemark);

      id = R.id.edtUserAddInvoiceAddress;
      TipsEdtView edtUserAddInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.edtUserAddInvoiceBank;
      TipsEdtView edtUserAddInvoiceBank = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddInvoiceBank == null) {
        break missingId;
      }

      id = R.id.edtUserAddInvoiceBankAccount;
      // Only the declared type differs between these blocks; a view declared in the layout with
      // another type, such as a plain EditText instead of CardEditText, would still compile here
      // but fail at runtime with a ClassCastException.
      CardEditText edtUserAddInvoiceBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddInvoiceBankAccount == null) {
        break missingId;
      }

      id = R.id.edtUserAddInvoicePhone;
      TipsEdtView edtUserAddInvoicePhone = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddInvoicePhone == null) {
        break missingId;
      }

      id = R.id.edtUserAddInvoiceTitle;
      TipsEdtView edtUserAddInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.edtUserAddVatNumber;
      TipsEdtView edtUserAddVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddVatNumber == null) {
        break missingId;
      }

      id = R.id.edtUserAddress;
      TipsEdtView edtUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddress == null) {
        break missingId;
      }

      id = R.id.edtUserAddressArea;
      TipsEdtView edtUserAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddressArea == null) {
        break missingId;
      }

      id = R.id.edtUserAddressName;
      TipsEdtView edtUserAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddressName == null) {
        break missingId;
      }

      id = R.id.edtUserAddressPhone;
      EditText edtUserAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddressPhone == null) {
        break missingId;
      }

      id = R.id.groupUserAddInvoiceTitleType;
      // Groups are looked up like any other child, so the layout must contain one under this id
      // even though it draws nothing.
      Group groupUserAddInvoiceTitleType = ViewBindings.findChildViewById(rootView, id);
      if (groupUserAddInvoiceTitleType == null) {
        break missingId;
      }

      id = R.id.ivUserAddInvoiceBankAccount;
      FontIconView ivUserAddInvoiceBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAddInvoiceBankAccount == null) {
        break missingId;
      }

      id = R.id.ivUserAddInvoiceType;
      FontIconView ivUserAddInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAddInvoiceType == null) {
        break missingId;
      }

      id = R.id.ivUserAddTitleType;
      FontIconView ivUserAddTitleType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAddTitleType == null) {
        break missingId;
      }

      id = R.id.ivUserEdtViewClean;
      FontIconView ivUserEdtViewClean = ViewBindings.findChildViewById(rootView, id);
      if (ivUserEdtViewClean == null) {
        break missingId;
      }

      id = R.id.tvUserAddInvoiceAmount;
      TextView tvUserAddInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tvUserAddInvoiceBankAccount;
      TextView tvUserAddInvoiceBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddInvoiceBankAccount == null) {
        break missingId;
      }

      id = R.id.tvUserAddInvoiceType;
      TextView tvUserAddInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvUserAddTitleType;
      TextView tvUserAddTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddTitleType == null) {
        break missingId;
      }

      id = R.id.tvUserAddressPhone;
      TextView tvUserAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddressPhone == null) {
        break missingId;
      }

      id = R.id.tvUserAddresslocation;
      // Declared as AppCompatTextView, unlike the other text views, so a plain TextView under this
      // id would fail the cast; the reverse is fine because AppCompatTextView is a TextView
      // subclass.
      AppCompatTextView tvUserAddresslocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddresslocation == null) {
        break missingId;
      }

      id = R.id.tvUserPlainInvoice;
      TextView tvUserPlainInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlainInvoice == null) {
        break missingId;
      }

      id = R.id.tvUserSelectAddress;
      TextView tvUserSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvUserSelectTitle;
      TextView tvUserSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvUserTitleTypeCompany;
      TextView tvUserTitleTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitleTypeCompany == null) {
        break missingId;
      }

      id = R.id.tvUserTitleTypePersonal;
      TextView tvUserTitleTypePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitleTypePersonal == null) {
        break missingId;
      }

      id = R.id.tvUserVatSpecialInvoice;
      TextView tvUserVatSpecialInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVatSpecialInvoice == null) {
        break missingId;
      }

      id = R.id.viewUserAddInvoiceLine0;
      View viewUserAddInvoiceLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceLine0 == null) {
        break missingId;
      }

      id = R.id.viewUserAddInvoiceLine01;
      View viewUserAddInvoiceLine01 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceLine01 == null) {
        break missingId;
      }

      id = R.id.viewUserAddInvoiceLine02;
      View viewUserAddInvoiceLine02 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceLine02 == null) {
        break missingId;
      }

      id = R.id.viewUserAddInvoiceLine03;
      View viewUserAddInvoiceLine03 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceLine03 == null) {
        break missingId;
      }

      id = R.id.viewUserAddInvoiceLine04;
      View viewUserAddInvoiceLine04 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceLine04 == null) {
        break missingId;
      }

      id = R.id.viewUserAddInvoiceLine05;
      View viewUserAddInvoiceLine05 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceLine05 == null) {
        break missingId;
      }

      id = R.id.viewUserAddInvoiceLine06;
      View viewUserAddInvoiceLine06 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceLine06 == null) {
        break missingId;
      }

      id = R.id.viewUserAddInvoiceLine07;
      View viewUserAddInvoiceLine07 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceLine07 == null) {
        break missingId;
      }

      id = R.id.viewUserBottom;
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }
      // The bottom include is bound the same way as the two earlier includes, only after its view
      // is confirmed present.
      UserLayoutBottomButtonBinding binding_viewUserBottom = UserLayoutBottomButtonBinding.bind(viewUserBottom);

      id = R.id.viewUserline01;
      View viewUserline01 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserline01 == null) {
        break missingId;
      }

      id = R.id.viewUserline02;
      View viewUserline02 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserline02 == null) {
        break missingId;
      }

      id = R.id.viewUserline03;
      View viewUserline03 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserline03 == null) {
        break missingId;
      }

      // The last lookup. Adding a view to this binding needs a field, a constructor parameter and
      // assignment, a lookup block like this one, and an argument at the matching position in the
      // call below.
      id = R.id.viewUserline04;
      View viewUserline04 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserline04 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all children were found. Arguments are matched by
      // position only, and twelve of them are plain Views and eleven are TextViews, so a swapped
      // pair would compile and silently bind the wrong fields.
      return new UserFragmentApplyInvoiceBinding((ConstraintLayout) rootView, clUserAddInvoice,
          binding_clUserInvoiceDeliverType, binding_clUserInvoiceRemark, edtUserAddInvoiceAddress,
          edtUserAddInvoiceBank, edtUserAddInvoiceBankAccount, edtUserAddInvoicePhone,
          edtUserAddInvoiceTitle, edtUserAddVatNumber, edtUserAddress, edtUserAddressArea,
          edtUserAddressName, edtUserAddressPhone, groupUserAddInvoiceTitleType,
          ivUserAddInvoiceBankAccount, ivUserAddInvoiceType, ivUserAddTitleType, ivUserEdtViewClean,
          tvUserAddInvoiceAmount, tvUserAddInvoiceBankAccount, tvUserAddInvoiceType,
          tvUserAddTitleType, tvUserAddressPhone, tvUserAddresslocation, tvUserPlainInvoice,
          tvUserSelectAddress, tvUserSelectTitle, tvUserTitleTypeCompany, tvUserTitleTypePersonal,
          tvUserVatSpecialInvoice, viewUserAddInvoiceLine0, viewUserAddInvoiceLine01,
          viewUserAddInvoiceLine02, viewUserAddInvoiceLine03, viewUserAddInvoiceLine04,
          viewUserAddInvoiceLine05, viewUserAddInvoiceLine06, viewUserAddInvoiceLine07,
          binding_viewUserBottom, viewUserline01, viewUserline02, viewUserline03, viewUserline04);
    }
    // Reached only after a break, with id still holding the failed lookup. getResourceName gives
    // the full form package:type/entry, so for a missing clUserAddInvoice the text ends with
    // id/clUserAddInvoice.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view, and the caller gets no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
