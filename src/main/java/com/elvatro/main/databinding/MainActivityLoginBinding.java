/*
 * Wraps the view tree of the main_activity_login layout so callers reach its 34 child views
 * through typed final fields instead of repeated id lookups. Either inflate overload builds the
 * tree and hands its root to bind. bind finds every child by id and stops at the first one that is
 * absent, throwing with that id's resource name. The object holds nothing but these references,
 * which the private constructor sets once and never reassigns.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.ClearEditText;
import com.elvatro.main.R;

public final class MainActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached through getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing. Its position follows the views the layout attaches it to, so views
   * constrained to it move when those views change size or visibility. barrierPassword below works
   * the same way.
   */
  @NonNull
  public final Barrier barrierAccount;

  @NonNull
  public final Barrier barrierPassword;

  /**
   * ConstraintLayout Group: setting its visibility applies to whichever views the layout lists
   * under it, so one call shows or hides that whole set. groupPhone and groupTripartiteLogin
   * behave the same way.
   */
  @NonNull
  public final Group groupPassword;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final Group groupTripartiteLogin;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final ImageView ivReadAccordTips;

  /**
   * Typed as ClearEditText from the common widget package, so callers get that class's methods
   * without a cast. mainEtCode, mainEtPassword and mainEtPhoneNumber share this type.
   */
  @NonNull
  public final ClearEditText mainEtAccount;

  @NonNull
  public final ClearEditText mainEtCode;

  @NonNull
  public final ClearEditText mainEtPassword;

  @NonNull
  public final ClearEditText mainEtPhoneNumber;

  @NonNull
  public final ImageView mainIvFaceImg;

  @NonNull
  public final ImageView mainIvVxImg;

  @NonNull
  public final TextView mainTvGetYzm;

  @NonNull
  public final TextView mainTvLogin;

  @NonNull
  public final TextView mainTvTips;

  @NonNull
  public final TextView mainTvVxText;

  @NonNull
  public final View mainVBg;

  @NonNull
  public final View mainViewBg;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTxLogin;

  @NonNull
  public final TextView tvUserHide;

  @NonNull
  public final View viewChangeCheck;

  @NonNull
  public final View viewCodeLines;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRigh;

  @NonNull
  public final View viewPhoneLines;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores each argument unchanged. bind passes the views in the same order as the fields are
   * declared. Adding a view therefore means adding a field, a parameter and assignment here, a
   * lookup in bind, and an argument in bind's final constructor call.
   */
  private MainActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAccount, @NonNull Barrier barrierPassword,
      @NonNull Group groupPassword, @NonNull Group groupPhone, @NonNull Group groupTripartiteLogin,
      @NonNull ImageView ivCheck, @NonNull ImageView ivEyes, @NonNull ImageView ivReadAccordTips,
      @NonNull ClearEditText mainEtAccount, @NonNull ClearEditText mainEtCode,
      @NonNull ClearEditText mainEtPassword, @NonNull ClearEditText mainEtPhoneNumber,
      @NonNull ImageView mainIvFaceImg, @NonNull ImageView mainIvVxImg,
      @NonNull TextView mainTvGetYzm, @NonNull TextView mainTvLogin, @NonNull TextView mainTvTips,
      @NonNull TextView mainTvVxText, @NonNull View mainVBg, @NonNull View mainViewBg,
      @NonNull TextView tvLoginText, @NonNull TextView tvLoginType, @NonNull TextView tvNoCode,
      @NonNull TextView tvRead, @NonNull TextView tvRegister, @NonNull TextView tvTips,
      @NonNull TextView tvTxLogin, @NonNull TextView tvUserHide, @NonNull View viewChangeCheck,
      @NonNull View viewCodeLines, @NonNull View viewLineLeft, @NonNull View viewLineRigh,
      @NonNull View viewPhoneLines, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.barrierAccount = barrierAccount;
    this.barrierPassword = barrierPassword;
    this.groupPassword = groupPassword;
    this.groupPhone = groupPhone;
    this.groupTripartiteLogin = groupTripartiteLogin;
    this.ivCheck = ivCheck;
    this.ivEyes = ivEyes;
    this.ivReadAccordTips = ivReadAccordTips;
    this.mainEtAccount = mainEtAccount;
    this.mainEtCode = mainEtCode;
    this.mainEtPassword = mainEtPassword;
    this.mainEtPhoneNumber = mainEtPhoneNumber;
    this.mainIvFaceImg = mainIvFaceImg;
    this.mainIvVxImg = mainIvVxImg;
    this.mainTvGetYzm = mainTvGetYzm;
    this.mainTvLogin = mainTvLogin;
    this.mainTvTips = mainTvTips;
    this.mainTvVxText = mainTvVxText;
    this.mainVBg = mainVBg;
    this.mainViewBg = mainViewBg;
    this.tvLoginText = tvLoginText;
    this.tvLoginType = tvLoginType;
    this.tvNoCode = tvNoCode;
    this.tvRead = tvRead;
    this.tvRegister = tvRegister;
    this.tvTips = tvTips;
    this.tvTxLogin = tvTxLogin;
    this.tvUserHide = tvUserHide;
    this.viewChangeCheck = viewChangeCheck;
    this.viewCodeLines = viewCodeLines;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRigh = viewLineRigh;
    this.viewPhoneLines = viewPhoneLines;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The return type is ConstraintLayout rather than plain View, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no layout params from a parent and is attached
   * nowhere, so the caller has to place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is passed to
   * parent.addView.
   */
  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller asked to attach. With true, LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root itself. Passing
    // parent still gives the root layout params generated by that parent.
    View root = inflater.inflate(R.layout.main_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 34 required views under rootView in field declaration order. For example, if the
   * layout lacked ivEyes, the six lookups before it would succeed, id would be left at
   * R.id.ivEyes, and the exception message would end with that resource's name. Because the search
   * stops at the first gap, a layout missing several views reports only the earliest one.
   */
  @NonNull
  public static MainActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every path through this block either returns a binding or breaks out right after assigning
    // id. Code after the block therefore runs only for a missing view, and id always holds that
    // view's id there.
    missingId: {
      id = R.id.barrierAccount;
      // findChildViewById searches the children of rootView, not rootView itself, so an id set on
      // the root element would not match. The result is cast to the local variable's type, so a
      // view of another class under this id throws ClassCastException.
      Barrier barrierAccount = ViewBindings.findChildViewById(rootView, id);
      if (barrierAccount == null) {
        break missingId;
      }

      id = R.id.barrierPassword;
      Barrier barrierPassword = ViewBindings.findChildViewById(rootView, id);
      if (barrierPassword == null) {
        break missingId;
      }

      id = R.id.groupPassword;
      Group groupPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupPassword == null) {
        break missingId;
      }

      id = R.id.groupPhone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.groupTripartiteLogin;
      Group groupTripartiteLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupTripartiteLogin == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivEyes;
      ImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.ivReadAccordTips;
      ImageView ivReadAccordTips = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAccordTips == null) {
        break missingId;
      }

      id = R.id.mainEtAccount;
      ClearEditText mainEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (mainEtAccount == null) {
        break missingId;
      }

      id = R.id.mainEtCode;
      ClearEditText mainEtCode = ViewBindings.findChildViewById(rootView, id);
      if (mainEtCode == null) {
        break missingId;
      }

      id = R.id.mainEtPassword;
      ClearEditText mainEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (mainEtPassword == null) {
        break missingId;
      }

      id = R.id.mainEtPhoneNumber;
      ClearEditText mainEtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mainIvFaceImg;
      ImageView mainIvFaceImg = ViewBindings.findChildViewById(rootView, id);
      if (mainIvFaceImg == null) {
        break missingId;
      }

      id = R.id.mainIvVxImg;
      ImageView mainIvVxImg = ViewBindings.findChildViewById(rootView, id);
      if (mainIvVxImg == null) {
        break missingId;
      }

      id = R.id.mainTvGetYzm;
      TextView mainTvGetYzm = ViewBindings.findChildViewById(rootView, id);
      if (mainTvGetYzm == null) {
        break missingId;
      }

      id = R.id.mainTvLogin;
      TextView mainTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (mainTvLogin == null) {
        break missingId;
      }

      id = R.id.mainTvTips;
      TextView mainTvTips = ViewBindings.findChildViewById(rootView, id);
      if (mainTvTips == null) {
        break missingId;
      }

      id = R.id.mainTvVxText;
      TextView mainTvVxText = ViewBindings.findChildViewById(rootView, id);
      if (mainTvVxText == null) {
        break missingId;
      }

      id = R.id.mainVBg;
      View mainVBg = ViewBindings.findChildViewById(rootView, id);
      if (mainVBg == null) {
        break missingId;
      }

      id = R.id.mainViewBg;
      View mainViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mainViewBg == null) {
        break missingId;
      }

      id = R.id.tvLoginText;
      TextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvNoCode;
      TextView tvNoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCode == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTxLogin;
      TextView tvTxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTxLogin == null) {
        break missingId;
      }

      id = R.id.tvUserHide;
      TextView tvUserHide = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHide == null) {
        break missingId;
      }

      id = R.id.viewChangeCheck;
      View viewChangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeCheck == null) {
        break missingId;
      }

      id = R.id.viewCodeLines;
      View viewCodeLines = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeLines == null) {
        break missingId;
      }

      id = R.id.viewLineLeft;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.viewLineRigh;
      View viewLineRigh = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRigh == null) {
        break missingId;
      }

      id = R.id.viewPhoneLines;
      View viewPhoneLines = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneLines == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded. A root of
      // another type throws ClassCastException here rather than the missing-view error below.
      return new MainActivityLoginBinding((ConstraintLayout) rootView, barrierAccount,
          barrierPassword, groupPassword, groupPhone, groupTripartiteLogin, ivCheck, ivEyes,
          ivReadAccordTips, mainEtAccount, mainEtCode, mainEtPassword, mainEtPhoneNumber,
          mainIvFaceImg, mainIvVxImg, mainTvGetYzm, mainTvLogin, mainTvTips, mainTvVxText, mainVBg,
          mainViewBg, tvLoginText, tvLoginType, tvNoCode, tvRead, tvRegister, tvTips, tvTxLogin,
          tvUserHide, viewChangeCheck, viewCodeLines, viewLineLeft, viewLineRigh, viewPhoneLines,
          viewStatusBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources have no name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
