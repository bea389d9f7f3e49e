/*
 * Binds the main_identity_authentication layout, resolving eight required children of its
 * ConstraintLayout root by id in a fixed order. One of them, viewTitle, is not kept as a view.
 * bind wraps it in a MainCommonTitleBinding built from that child, so the title's own views are
 * reached through a nested binding. Any child not found ends bind with a NullPointerException
 * naming its id.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.TipsEdtView;
import com.elvatro.main.R;

/**
 * 实名认证
 */
public final class MainIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 身份证
   */
  @NonNull
  public final TipsEdtView etIdNumber;

  /**
   * 姓名
   */
  @NonNull
  public final TipsEdtView etName;

  @NonNull
  public final ImageView ivTips;

  /**
   * 下一步
   */
  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBg;

  /**
   * Holds a nested binding rather than a View. It is built by MainCommonTitleBinding.bind on the
   * child with id viewTitle.
   */
  @NonNull
  public final MainCommonTitleBinding viewTitle;

  @NonNull
  public final View views;

  private MainIdentityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TipsEdtView etIdNumber, @NonNull TipsEdtView etName, @NonNull ImageView ivTips,
      @NonNull TextView tvNextStep, @NonNull View view, @NonNull View viewBg,
      @NonNull MainCommonTitleBinding viewTitle, @NonNull View views) {
    this.rootView = rootView;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.ivTips = ivTips;
    this.tvNextStep = tvNextStep;
    this.view = view;
    this.viewBg = viewBg;
    this.viewTitle = viewTitle;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no container layout params, and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root and not the parent. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.main_identity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MainIdentityAuthenticationBinding.bind(root);
  }

  @NonNull
  public static MainIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that a break leaves the missing id here. If ivTips is
    // absent, etIdNumber and etName resolve first and the message names ivTips.
    int id;
    missingId: {
      id = R.id.etIdNumber;
      TipsEdtView etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      TipsEdtView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the viewTitle child is found, and before views is looked
      // up. Any exception it throws leaves this method directly, without the missingId message
      // built below.
      MainCommonTitleBinding binding_viewTitle = MainCommonTitleBinding.bind(viewTitle);

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The local View viewTitle is not passed on. The constructor receives binding_viewTitle, the
      // nested binding built from it.
      return new MainIdentityAuthenticationBinding((ConstraintLayout) rootView, etIdNumber, etName,
          ivTips, tvNextStep, view, viewBg, binding_viewTitle, views);
    }
    // Only a break reaches this point; the failing id's resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
