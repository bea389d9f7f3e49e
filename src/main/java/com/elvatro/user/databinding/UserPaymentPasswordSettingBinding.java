/*
 * Binds the user_payment_password_setting layout to seventeen typed child references plus its
 * ConstraintLayout root: an included title, four ConstraintLayout Groups, three images, a
 * PasswordEditText, seven text views and a background view. inflate creates the tree and delegates
 * to bind. bind resolves every child in declaration order and stops at the first absent id. A
 * binding is therefore only ever returned with all references non-null. Callers can then switch
 * whole sets of views at once through the Groups instead of touching each view.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.PasswordEditText;
import com.elvatro.user.R;

public final class UserPaymentPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so changing this
   * field's visibility changes all of its members together. The same holds for the other three
   * groups.
   */
  @NonNull
  public final Group groupAll;

  @NonNull
  public final Group groupInitialState;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final PasswordEditText passwordEditText;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSuccess;

  /**
   * tvTip and tvTips are separate views with separate ids, so a change to one does not touch the
   * other.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private UserPaymentPasswordSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull Group groupAll,
      @NonNull Group groupInitialState, @NonNull Group groupSuccess, @NonNull Group groupTips,
      @NonNull ImageView ivCheck, @NonNull ImageView ivSuccess, @NonNull ImageView ivTriangle,
      @NonNull PasswordEditText passwordEditText, @NonNull TextView tvAgreement,
      @NonNull TextView tvBack, @NonNull TextView tvRead, @NonNull TextView tvSuccess,
      @NonNull TextView tvTip, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.groupAll = groupAll;
    this.groupInitialState = groupInitialState;
    this.groupSuccess = groupSuccess;
    this.groupTips = groupTips;
    this.ivCheck = ivCheck;
    this.ivSuccess = ivSuccess;
    this.ivTriangle = ivTriangle;
    this.passwordEditText = passwordEditText;
    this.tvAgreement = tvAgreement;
    this.tvBack = tvBack;
    this.tvRead = tvRead;
    this.tvSuccess = tvSuccess;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPaymentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPaymentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses the parent only to build layout parameters when attachToRoot is false.
    // The addView below then needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.user_payment_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPaymentPasswordSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The title's own binding is created right after its root is found and before any group is
      // looked up.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      // Groups are looked up like ordinary children. A view of another class at this id throws
      // ClassCastException at the assignment.
      id = R.id.groupAll;
      Group groupAll = ViewBindings.findChildViewById(rootView, id);
      if (groupAll == null) {
        break missingId;
      }

      id = R.id.groupInitialState;
      Group groupInitialState = ViewBindings.findChildViewById(rootView, id);
      if (groupInitialState == null) {
        break missingId;
      }

      id = R.id.groupSuccess;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.groupTips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      // The id must resolve to a com.elvatro.common.widget.PasswordEditText. A plain EditText with
      // the same id fails with ClassCastException at this assignment.
      PasswordEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If tvTitle and viewBg are both absent, the
      // chain stops at tvTitle, and only after tvTitle exists does a later bind report viewBg.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root element must be a
      // ConstraintLayout.
      return new UserPaymentPasswordSettingBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, groupAll, groupInitialState, groupSuccess, groupTips, ivCheck,
          ivSuccess, ivTriangle, passwordEditText, tvAgreement, tvBack, tvRead, tvSuccess, tvTip,
          tvTips, tvTitle, viewBg);
    }
    // The numeric id is turned into a name of the form package:id/entry. For example, a missing
    // ivTriangle produces a message ending in id/ivTriangle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
