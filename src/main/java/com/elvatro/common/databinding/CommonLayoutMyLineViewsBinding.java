/*
 * Holds typed references to the views of the common_layout_my_line_views layout so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands the
 * root to bind, which finds each required child by id in a fixed order and passes them all to the
 * private constructor. bind can also be called alone to wrap a tree inflated elsewhere. The fields
 * never change after construction, and getRoot returns the same ConstraintLayout that clItemRoot
 * points to.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.SwitchButtonView;

public final class CommonLayoutMyLineViewsBinding implements ViewBinding {
  /**
   * The root view that bind was given, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier that is required like the visible views, so bind fails if the
   * layout lacks this id.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Not looked up by id: bind sets it to the root view, so it and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final ImageView ivNextPic;

  @NonNull
  public final SwitchButtonView switchButton;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRedTips;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvUserLeftState;

  @NonNull
  public final TextView tvUserRightState;

  @NonNull
  public final View viewDividingLine;

  /**
   * Private because only bind calls it, and only after every lookup succeeded, so no field is ever
   * null.
   */
  private CommonLayoutMyLineViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivHeadPic,
      @NonNull ImageView ivNextPic, @NonNull SwitchButtonView switchButton,
      @NonNull TextView tvExplain, @NonNull TextView tvLeftText, @NonNull TextView tvRedTips,
      @NonNull TextView tvRightText, @NonNull TextView tvUserLeftState,
      @NonNull TextView tvUserRightState, @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clItemRoot = clItemRoot;
    this.ivHeadPic = ivHeadPic;
    this.ivNextPic = ivNextPic;
    this.switchButton = switchButton;
    this.tvExplain = tvExplain;
    this.tvLeftText = tvLeftText;
    this.tvRedTips = tvRedTips;
    this.tvRightText = tvRightText;
    this.tvUserLeftState = tvUserLeftState;
    this.tvUserRightState = tvUserRightState;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes yield no LayoutParams and the view stays
   * detached.
   */
  @NonNull
  public static CommonLayoutMyLineViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutMyLineViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout root rather than the parent;
    // the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.common_layout_my_line_views, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutMyLineViewsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The barrier is checked first, so if both it and tvRedTips are missing, only the barrier's
      // id is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing, but a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.ivHeadPic;
      ImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.ivNextPic;
      ImageView ivNextPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPic == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButtonView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvRedTips;
      TextView tvRedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTips == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvUserLeftState;
      TextView tvUserLeftState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLeftState == null) {
        break missingId;
      }

      id = R.id.tvUserRightState;
      TextView tvUserRightState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRightState == null) {
        break missingId;
      }

      id = R.id.viewDividingLine;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      return new CommonLayoutMyLineViewsBinding((ConstraintLayout) rootView, barrier, clItemRoot,
          ivHeadPic, ivNextPic, switchButton, tvExplain, tvLeftText, tvRedTips, tvRightText,
          tvUserLeftState, tvUserRightState, viewDividingLine);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing divider
    // shows as ...:id/viewDividingLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
