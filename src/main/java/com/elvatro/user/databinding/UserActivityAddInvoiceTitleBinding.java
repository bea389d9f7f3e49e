/*
 * Wraps one inflated screen layout and exposes each required child view as a typed, non-null
 * public field, so callers can reach the children without repeated lookups. Control enters through
 * either inflate overload, which inflates R.layout.user_activity_add_invoice_title and hands the
 * root to bind. bind can also be called directly with a root that was inflated elsewhere. bind
 * resolves every child id under that root in a fixed sequence, then either builds the object
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find. Three children are stored not as raw views but as bindings of nested layouts, each
 * built by passing the found view to that layout's own bind, and no field is reassigned after
 * construction.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.CardEditText;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SwitchButtonView;
import com.elvatro.common.widget.TipsEdtView;
import com.elvatro.user.R;

/**
 * Instances can only come from bind, because the constructor is private; the ViewBinding contract
 * is met by returning the ConstraintLayout that was passed into the constructor.
 */
public final class UserActivityAddInvoiceTitleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot and typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clUserAddInvoice;

  /**
   * Holds the binding for an included layout rather than its View; reach that layout's children
   * through this object and its root through its getRoot.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  /**
   * Text inputs use two widget types, TipsEdtView and CardEditText, and each field keeps the exact
   * type its lookup in bind assigns to it, so a layout that declares another class under the same
   * id fails in bind with a ClassCastException.
   */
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
  public final CardEditText edtUserAddVatNumber;

  /**
   * ConstraintLayout Group helpers: changing a Group's visibility applies that visibility to every
   * view the Group references, so toggling one of these six fields can show or hide several of the
   * fields below at once.
   */
  @NonNull
  public final Group groupTipsEdtViewAccount;

  @NonNull
  public final Group groupTipsEdtViewVatNumber;

  @NonNull
  public final Group groupUserAddInvoiceTitleType;

  @NonNull
  public final Group groupUserAddTitle;

  @NonNull
  public final Group groupUserDefault;

  @NonNull
  public final Group groupUserEditTitle;

  /**
   * FontIconView children; this class only stores the references and sets nothing on them.
   */
  @NonNull
  public final FontIconView ivUserAddInvoiceBankAccount;

  @NonNull
  public final FontIconView ivUserAddInvoiceType;

  @NonNull
  public final FontIconView ivUserAddInvoiceVatNumber;

  @NonNull
  public final FontIconView ivUserAddTitleType;

  @NonNull
  public final FontIconView ivUserEdtViewClean;

  @NonNull
  public final FontIconView ivUserEdtViewClean1;

  /**
   * The single SwitchButtonView child; like every field here, it is assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final SwitchButtonView switchButton;

  /**
   * TextView children; the class sets no text or visibility on them, so any change to them comes
   * from the code that owns this binding.
   */
  @NonNull
  public final TextView tvTipsEdtViewError1;

  @NonNull
  public final TextView tvTipsEdtViewError2;

  @NonNull
  public final TextView tvUserAddInvoiceBankAccount;

  @NonNull
  public final TextView tvUserAddInvoiceType;

  @NonNull
  public final TextView tvUserAddInvoiceVatNumber;

  @NonNull
  public final TextView tvUserAddTitleType;

  @NonNull
  public final TextView tvUserDefault;

  @NonNull
  public final TextView tvUserEditInvoiceTitle;

  @NonNull
  public final TextView tvUserPlainInvoice;

  @NonNull
  public final TextView tvUserTitleTypeCompany;

  @NonNull
  public final TextView tvUserTitleTypePersonal;

  @NonNull
  public final TextView tvUserVatSpecialInvoice;

  /**
   * Plain children stored with the base View type; bind requires only that these ids be found, not
   * any particular class.
   */
  @NonNull
  public final View viewTipsEdtView1;

  @NonNull
  public final View viewTipsEdtView2;

  @NonNull
  public final View viewUserAddInvoiceBankAccount;

  @NonNull
  public final View viewUserAddInvoiceLine00;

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

  @NonNull
  public final View viewUserAddInvoiceVatNumber;

  /**
   * Binding for an included layout, built in bind from the child View with this id; that View is
   * not stored on its own.
   */
  @NonNull
  public final UserLayoutBottomButtonBinding viewUserBottom;

  /**
   * Another included layout stored as its binding; as with the other two nested bindings, the View
   * found under this id is kept only inside that binding.
   */
  @NonNull
  public final UserLayoutCommonBgFff6dbDtvTipsBinding viewUserCommonTips;

  @NonNull
  public final View viewUserLine01;

  @NonNull
  public final View viewUserLine02;

  /**
   * Private, so that every instance passes through the checks in bind. The parameter order matches
   * the field order and the single call in bind, so adding a child means updating the field list,
   * this signature, the assignments and that call together; otherwise arguments shift onto the
   * wrong fields wherever their types happen to match.
   */
  private UserActivityAddInvoiceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserAddInvoice, @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull TipsEdtView edtUserAddInvoiceAddress, @NonNull TipsEdtView edtUserAddInvoiceBank,
      @NonNull CardEditText edtUserAddInvoiceBankAccount, @NonNull TipsEdtView edtUserAddInvoicePhone,
      @NonNull TipsEdtView edtUserAddInvoiceTitle, @NonNull CardEditText edtUserAddVatNumber,
      @NonNull Group groupTipsEdtViewAccount, @NonNull Group groupTipsEdtViewVatNumber,
      @NonNull Group groupUserAddInvoiceTitleType, @NonNull Group groupUserAddTitle,
      @NonNull Group groupUserDefault, @NonNull Group groupUserEditTitle,
      @NonNull FontIconView ivUserAddInvoiceBankAccount, @NonNull FontIconView ivUserAddInvoiceType,
      @NonNull FontIconView ivUserAddInvoiceVatNumber, @NonNull FontIconView ivUserAddTitleType,
      @NonNull FontIconView ivUserEdtViewClean, @NonNull FontIconView ivUserEdtViewClean1,
      @NonNull SwitchButtonView switchButton, @NonNull TextView tvTipsEdtViewError1,
      @NonNull TextView tvTipsEdtViewError2, @NonNull TextView tvUserAddInvoiceBankAccount,
      @NonNull TextView tvUserAddInvoiceType, @NonNull TextView tvUserAddInvoiceVatNumber,
      @NonNull TextView tvUserAddTitleType, @NonNull TextView tvUserDefault,
      @NonNull TextView tvUserEditInvoiceTitle, @NonNull TextView tvUserPlainInvoice,
      @NonNull TextView tvUserTitleTypeCompany, @NonNull TextView tvUserTitleTypePersonal,
      @NonNull TextView tvUserVatSpecialInvoice, @NonNull View viewTipsEdtView1,
      @NonNull View viewTipsEdtView2, @NonNull View viewUserAddInvoiceBankAccount,
      @NonNull View viewUserAddInvoiceLine00, @NonNull View viewUserAddInvoiceLine01,
      @NonNull View viewUserAddInvoiceLine02, @NonNull View viewUserAddInvoiceLine03,
      @NonNull View viewUserAddInvoiceLine04, @NonNull View viewUserAddInvoiceLine05,
      @NonNull View viewUserAddInvoiceLine06, @NonNull View viewUserAddInvoiceLine07,
      @NonNull View viewUserAddInvoiceVatNumber, @NonNull UserLayoutBottomButtonBinding viewUserBottom,
      @NonNull UserLayoutCommonBgFff6dbDtvTipsBinding viewUserCommonTips,
      @NonNull View viewUserLine01, @NonNull View viewUserLine02) {
    // Plain assignments with no null checks; the NonNull guarantee rests entirely on bind having
    // broken out for any missing child before it reaches the constructor.
    this.rootView = rootView;
    this.clUserAddInvoice = clUserAddInvoice;
    this.clUserCommonTitle = clUserCommonTitle;
    this.edtUserAddInvoiceAddress = edtUserAddInvoiceAddress;
    this.edtUserAddInvoiceBank = edtUserAddInvoiceBank;
    this.edtUserAddInvoiceBankAccount = edtUserAddInvoiceBankAccount;
    this.edtUserAddInvoicePhone = edtUserAddInvoicePhone;
    this.edtUserAddInvoiceTitle = edtUserAddInvoiceTitle;
    this.edtUserAddVatNumber = edtUserAddVatNumber;
    this.groupTipsEdtViewAccount = groupTipsEdtViewAccount;
    this.groupTipsEdtViewVatNumber = groupTipsEdtViewVatNumber;
    this.groupUserAddInvoiceTitleType = groupUserAddInvoiceTitleType;
    this.groupUserAddTitle = groupUserAddTitle;
    this.groupUserDefault = groupUserDefault;
    this.groupUserEditTitle = groupUserEditTitle;
    this.ivUserAddInvoiceBankAccount = ivUserAddInvoiceBankAccount;
    this.ivUserAddInvoiceType = ivUserAddInvoiceType;
    this.ivUserAddInvoiceVatNumber = ivUserAddInvoiceVatNumber;
    this.ivUserAddTitleType = ivUserAddTitleType;
    this.ivUserEdtViewClean = ivUserEdtViewClean;
    this.ivUserEdtViewClean1 = ivUserEdtViewClean1;
    this.switchButton = switchButton;
    this.tvTipsEdtViewError1 = tvTipsEdtViewError1;
    this.tvTipsEdtViewError2 = tvTipsEdtViewError2;
    this.tvUserAddInvoiceBankAccount = tvUserAddInvoiceBankAccount;
    this.tvUserAddInvoiceType = tvUserAddInvoiceType;
    this.tvUserAddInvoiceVatNumber = tvUserAddInvoiceVatNumber;
    this.tvUserAddTitleType = tvUserAddTitleType;
    this.tvUserDefault = tvUserDefault;
    this.tvUserEditInvoiceTitle = tvUserEditInvoiceTitle;
    this.tvUserPlainInvoice = tvUserPlainInvoice;
    this.tvUserTitleTypeCompany = tvUserTitleTypeCompany;
    this.tvUserTitleTypePersonal = tvUserTitleTypePersonal;
    this.tvUserVatSpecialInvoice = tvUserVatSpecialInvoice;
    this.viewTipsEdtView1 = viewTipsEdtView1;
    this.viewTipsEdtView2 = viewTipsEdtView2;
    this.viewUserAddInvoiceBankAccount = viewUserAddInvoiceBankAccount;
    this.viewUserAddInvoiceLine00 = viewUserAddInvoiceLine00;
    this.viewUserAddInvoiceLine01 = viewUserAddInvoiceLine01;
    this.viewUserAddInvoiceLine02 = viewUserAddInvoiceLine02;
    this.viewUserAddInvoiceLine03 = viewUserAddInvoiceLine03;
    this.viewUserAddInvoiceLine04 = viewUserAddInvoiceLine04;
    this.viewUserAddInvoiceLine05 = viewUserAddInvoiceLine05;
    this.viewUserAddInvoiceLine06 = viewUserAddInvoiceLine06;
    this.viewUserAddInvoiceLine07 = viewUserAddInvoiceLine07;
    this.viewUserAddInvoiceVatNumber = viewUserAddInvoiceVatNumber;
    this.viewUserBottom = viewUserBottom;
    this.viewUserCommonTips = viewUserCommonTips;
    this.viewUserLine01 = viewUserLine01;
    this.viewUserLine02 = viewUserLine02;
  }

  /**
   * Returns the same stored root on every call, so the views held in the fields are always the
   * ones found under this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without parent layout params and is not attached, so
   * the caller must place getRoot() into the view hierarchy itself.
   */
  @NonNull
  public static UserActivityAddInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAddInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout's own root,
    // because LayoutInflater.inflate with true returns the parent instead, which bind would then
    // treat as the root. Passing parent still lets its layout params apply to the root even when
    // the root is not attached.
    View root = inflater.inflate(R.layout.user_activity_add_invoice_title, parent, false);
    // When attaching, parent is dereferenced here, so callers that pass true must supply a
    // non-null parent. The view is added before bind runs, so it stays in the parent even if bind
    // then throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so all lookups stay inside this layout.
    return bind(root);
  }

  /**
   * Accepts any view whose layout holds all of these ids, but the root itself must be a
   * ConstraintLayout; otherwise the cast before the constructor call throws ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static UserActivityAddInvoiceTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first one missing is reported after the block.
    int id;
    // A labeled block lets any failed lookup leave with break and skip construction; control can
    // leave the block without returning only through a break, because its last statement returns.
    missingId: {
      // id is set before each lookup, not after, so when a break fires id still names the view
      // that was just missing. For example, if edtUserAddInvoiceBank is absent, the three earlier
      // lookups succeed, id holds R.id.edtUserAddInvoiceBank at the break, and the thrown message
      // names that id.
      id = R.id.clUserAddInvoice;
      ConstraintLayout clUserAddInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clUserAddInvoice == null) {
        break missingId;
      }

      id = R.id.clUserCommonTitle;
      // Looked up as a plain View because the value stored in the field is the nested binding
      // built next, not this view.
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check, so it never receives null, and it
      // runs in the middle of this sequence before the remaining outer ids are checked.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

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

      // The declared local type decides which class the found view is cast to, so this child must
      // be a CardEditText in the layout.
      id = R.id.edtUserAddInvoiceBankAccount;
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
      CardEditText edtUserAddVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAddVatNumber == null) {
        break missingId;
      }

      // Group objects are looked up like any other child, so a layout without one of these Group
      // ids fails bind just as a missing visible view would.
      id = R.id.groupTipsEdtViewAccount;
      Group groupTipsEdtViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupTipsEdtViewAccount == null) {
        break missingId;
      }

      id = R.id.groupTipsEdtViewVatNumber;
      Group groupTipsEdtViewVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupTipsEdtViewVatNumber == null) {
        break missingId;
      }

      id = R.id.groupUserAddInvoiceTitleType;
      Group groupUserAddInvoiceTitleType = ViewBindings.findChildViewById(rootView, id);
      if (groupUserAddInvoiceTitleType == null) {
        break missingId;
      }

      id = R.id.groupUserAddTitle;
      Group groupUserAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupUserAddTitle == null) {
        break missingId;
      }

      id = R.id.groupUserDefault;
      Group groupUserDefault = ViewBindings.findChildViewById(rootView, id);
      if (groupUserDefault == null) {
        break missingId;
      }

      id = R.id.groupUserEditTitle;
      Group groupUserEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupUserEditTitle == null) {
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

      id = R.id.ivUserAddInvoiceVatNumber;
      FontIconView ivUserAddInvoiceVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAddInvoiceVatNumber == null) {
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

      id = R.id.ivUserEdtViewClean1;
      FontIconView ivUserEdtViewClean1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserEdtViewClean1 == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButtonView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvTipsEdtViewError1;
      TextView tvTipsEdtViewError1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsEdtViewError1 == null) {
        break missingId;
      }

      id = R.id.tvTipsEdtViewError2;
      TextView tvTipsEdtViewError2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsEdtViewError2 == null) {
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

      id = R.id.tvUserAddInvoiceVatNumber;
      TextView tvUserAddInvoiceVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddInvoiceVatNumber == null) {
        break missingId;
      }

      id = R.id.tvUserAddTitleType;
      TextView tvUserAddTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddTitleType == null) {
        break missingId;
      }

      id = R.id.tvUserDefault;
      TextView tvUserDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDefault == null) {
        break missingId;
      }

      id = R.id.tvUserEditInvoiceTitle;
      TextView tvUserEditInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEditInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvUserPlainInvoice;
      TextView tvUserPlainInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlainInvoice == null) {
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

      id = R.id.viewTipsEdtView1;
      View viewTipsEdtView1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTipsEdtView1 == null) {
        break missingId;
      }

      id = R.id.viewTipsEdtView2;
      View viewTipsEdtView2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTipsEdtView2 == null) {
        break missingId;
      }

      id = R.id.viewUserAddInvoiceBankAccount;
      View viewUserAddInvoiceBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceBankAccount == null) {
        break missingId;
      }

      // Each of the eight viewUserAddInvoiceLine lookups, from 00 to 07, is required; removing one
      // from the layout means removing its field, parameter, assignment and lookup here as well.
      id = R.id.viewUserAddInvoiceLine00;
      View viewUserAddInvoiceLine00 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceLine00 == null) {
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

      id = R.id.viewUserAddInvoiceVatNumber;
      View viewUserAddInvoiceVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAddInvoiceVatNumber == null) {
        break missingId;
      }

      id = R.id.viewUserBottom;
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }
      // Second nested binding, built as soon as its view passes the null check.
      UserLayoutBottomButtonBinding binding_viewUserBottom = UserLayoutBottomButtonBinding.bind(viewUserBottom);

      id = R.id.viewUserCommonTips;
      View viewUserCommonTips = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCommonTips == null) {
        break missingId;
      }
      // Third nested binding, built the same way; its class name is used exactly as it stands.
      UserLayoutCommonBgFff6dbDtvTipsBinding binding_viewUserCommonTips = UserLayoutCommonBgFff6dbDtvTipsBinding.bind(viewUserCommonTips);

      id = R.id.viewUserLine01;
      View viewUserLine01 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine01 == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 49 child references are non-null and construction can
      // proceed.
      id = R.id.viewUserLine02;
      View viewUserLine02 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine02 == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's own type, and the three nested
      // children are passed as their bindings rather than as the views found above.
      return new UserActivityAddInvoiceTitleBinding((ConstraintLayout) rootView, clUserAddInvoice,
          binding_clUserCommonTitle, edtUserAddInvoiceAddress, edtUserAddInvoiceBank,
          edtUserAddInvoiceBankAccount, edtUserAddInvoicePhone, edtUserAddInvoiceTitle,
          edtUserAddVatNumber, groupTipsEdtViewAccount, groupTipsEdtViewVatNumber,
          groupUserAddInvoiceTitleType, groupUserAddTitle, groupUserDefault, groupUserEditTitle,
          ivUserAddInvoiceBankAccount, ivUserAddInvoiceType, ivUserAddInvoiceVatNumber,
          ivUserAddTitleType, ivUserEdtViewClean, ivUserEdtViewClean1, switchButton,
          tvTipsEdtViewError1, tvTipsEdtViewError2, tvUserAddInvoiceBankAccount,
          tvUserAddInvoiceType, tvUserAddInvoiceVatNumber, tvUserAddTitleType, tvUserDefault,
          tvUserEditInvoiceTitle, tvUserPlainInvoice, tvUserTitleTypeCompany,
          tvUserTitleTypePersonal, tvUserVatSpecialInvoice, viewTipsEdtView1, viewTipsEdtView2,
          viewUserAddInvoiceBankAccount, viewUserAddInvoiceLine00, viewUserAddInvoiceLine01,
          viewUserAddInvoiceLine02, viewUserAddInvoiceLine03, viewUserAddInvoiceLine04,
          viewUserAddInvoiceLine05, viewUserAddInvoiceLine06, viewUserAddInvoiceLine07,
          viewUserAddInvoiceVatNumber, binding_viewUserBottom, binding_viewUserCommonTips,
          viewUserLine01, viewUserLine02);
    }
    // Reached only through a break; getResourceName turns the int id into its package-qualified
    // resource name, so the message is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully built binding or this exception, and nothing is partly
    // constructed when a required id is missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
