/*
 * Binds the user_activity_recharge_method layout to typed fields. Both inflate overloads build the
 * tree and pass its root to bind, which runs twelve lookups in field order. bind either returns a
 * binding or throws, naming the first id it could not find. Five of those children are includes of
 * one shared layout: each is found as a plain View and at once wrapped in its own
 * UserActivityRechargeMethodContentBinding. The binding therefore holds five separate nested
 * bindings of the same class next to ordinary views such as a WebView. Fields are final and set
 * only by the private constructor after every lookup succeeded.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

public final class UserActivityRechargeMethodBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView bridgeUserWebview;

  @NonNull
  public final ConstraintLayout clUserContent;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final TextView tvUserTips;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * The five fields of this type share a class but each wraps a different included view, found
   * under its own id, so they hold separate view instances.
   */
  @NonNull
  public final UserActivityRechargeMethodContentBinding viewUserAccountAddress;

  @NonNull
  public final UserActivityRechargeMethodContentBinding viewUserAccountName;

  @NonNull
  public final UserActivityRechargeMethodContentBinding viewUserAccountNo;

  @NonNull
  public final UserActivityRechargeMethodContentBinding viewUserBankBranch;

  @NonNull
  public final UserActivityRechargeMethodContentBinding viewUserBankName;

  @NonNull
  public final View viewUserLine;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after all twelve lookups
   * returned non-null.
   */
  private UserActivityRechargeMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView bridgeUserWebview, @NonNull ConstraintLayout clUserContent,
      @NonNull FontIconView ivUserBack, @NonNull TextView tvUserTips,
      @NonNull TextView tvUserTitle, @NonNull View viewStatusBar,
      @NonNull UserActivityRechargeMethodContentBinding viewUserAccountAddress,
      @NonNull UserActivityRechargeMethodContentBinding viewUserAccountName,
      @NonNull UserActivityRechargeMethodContentBinding viewUserAccountNo,
      @NonNull UserActivityRechargeMethodContentBinding viewUserBankBranch,
      @NonNull UserActivityRechargeMethodContentBinding viewUserBankName,
      @NonNull View viewUserLine) {
    this.rootView = rootView;
    this.bridgeUserWebview = bridgeUserWebview;
    this.clUserContent = clUserContent;
    this.ivUserBack = ivUserBack;
    this.tvUserTips = tvUserTips;
    this.tvUserTitle = tvUserTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewUserAccountAddress = viewUserAccountAddress;
    this.viewUserAccountName = viewUserAccountName;
    this.viewUserAccountNo = viewUserAccountNo;
    this.viewUserBankBranch = viewUserBankBranch;
    this.viewUserBankName = viewUserBankName;
    this.viewUserLine = viewUserLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRechargeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRechargeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so this returns the layout's own root for bind; the parent is still passed
    // so the inflater can build LayoutParams from it.
    View root = inflater.inflate(R.layout.user_activity_recharge_method, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRechargeMethodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the first missing view in
    // field order; any views missing after it are not reported.
    missingId: {
      id = R.id.bridgeUserWebview;
      // The generic lookup is cast to the variable's type, so a view with this id but of another
      // class throws ClassCastException rather than producing null.
      WebView bridgeUserWebview = ViewBindings.findChildViewById(rootView, id);
      if (bridgeUserWebview == null) {
        break missingId;
      }

      id = R.id.clUserContent;
      ConstraintLayout clUserContent = ViewBindings.findChildViewById(rootView, id);
      if (clUserContent == null) {
        break missingId;
      }

      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.tvUserTips;
      TextView tvUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTips == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewUserAccountAddress;
      // Looked up as a plain View because it only serves as the root handed to the nested binding
      // on the next line.
      View viewUserAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAccountAddress == null) {
        break missingId;
      }
      // Wrapped before the next lookup, so nested bindings built up to this point exist even if a
      // later view is missing and the method then throws.
      UserActivityRechargeMethodContentBinding binding_viewUserAccountAddress = UserActivityRechargeMethodContentBinding.bind(viewUserAccountAddress);

      id = R.id.viewUserAccountName;
      View viewUserAccountName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAccountName == null) {
        break missingId;
      }
      // Same pattern as above, applied to the next include: find its view, break if absent, and
      // wrap it at once.
      UserActivityRechargeMethodContentBinding binding_viewUserAccountName = UserActivityRechargeMethodContentBinding.bind(viewUserAccountName);

      id = R.id.viewUserAccountNo;
      View viewUserAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAccountNo == null) {
        break missingId;
      }
      UserActivityRechargeMethodContentBinding binding_viewUserAccountNo = UserActivityRechargeMethodContentBinding.bind(viewUserAccountNo);

      id = R.id.viewUserBankBranch;
      View viewUserBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBankBranch == null) {
        break missingId;
      }
      UserActivityRechargeMethodContentBinding binding_viewUserBankBranch = UserActivityRechargeMethodContentBinding.bind(viewUserBankBranch);

      id = R.id.viewUserBankName;
      View viewUserBankName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBankName == null) {
        break missingId;
      }
      UserActivityRechargeMethodContentBinding binding_viewUserBankName = UserActivityRechargeMethodContentBinding.bind(viewUserBankName);

      // A plain view again, not an include, so it is stored as found without wrapping.
      id = R.id.viewUserLine;
      View viewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the five wrapped bindings go in place of
      // their raw views, and the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new UserActivityRechargeMethodBinding((ConstraintLayout) rootView, bridgeUserWebview,
          clUserContent, ivUserBack, tvUserTips, tvUserTitle, viewStatusBar,
          binding_viewUserAccountAddress, binding_viewUserAccountName, binding_viewUserAccountNo,
          binding_viewUserBankBranch, binding_viewUserBankName, viewUserLine);
    }
    // Resolves the id to a name of the form package:id/entry; e.g. if viewUserAccountNo is absent,
    // the eight lookups before it succeed, two bindings are already built, and the message ends in
    // id/viewUserAccountNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
