/*
 * Binds the multiplelayout_card_ch_one layout. The layout holds a ConstraintLayout root, a Group,
 * a FontIconView, two ImageViews, a RecyclerView, eight TextViews and three plain Views. The
 * inflate overloads inflate the layout and then call bind. bind casts the root, then looks up
 * sixteen children by ID in a fixed order, and creates the immutable instance only if every one is
 * found. The root is stored twice, as rootView and as clBrandView, so both fields always point to
 * the same view.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCardChOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the root itself, not a separate child. bind passes the cast root view in for it.
   */
  @NonNull
  public final ConstraintLayout clBrandView;

  @NonNull
  public final Group groupTime;

  /**
   * The declared type is a FontIconView from the common widget package, so a view with this ID of
   * another class fails with a cast error in bind.
   */
  @NonNull
  public final FontIconView ivArrow;

  @NonNull
  public final ImageView ivBrandTopBg;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvBrandSub;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvDynamicCountdownHour;

  @NonNull
  public final TextView tvDynamicCountdownMinute;

  @NonNull
  public final TextView tvDynamicCountdownThreeSecond;

  @NonNull
  public final TextView tvMaohao;

  @NonNull
  public final TextView tvMaohaoTwo;

  @NonNull
  public final TextView tvRobTag;

  @NonNull
  public final View vDynamicCountdownOne;

  @NonNull
  public final View vDynamicCountdownThreeBg;

  @NonNull
  public final View vDynamicCountdownTwoBg;

  @NonNull
  public final ImageView viewCh1Bg;

  /**
   * rootView and clBrandView are separate parameters, but bind passes the same ConstraintLayout
   * for both.
   */
  private MultiplelayoutCardChOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrandView, @NonNull Group groupTime, @NonNull FontIconView ivArrow,
      @NonNull ImageView ivBrandTopBg, @NonNull RecyclerView rvBrand, @NonNull TextView tvBrandSub,
      @NonNull TextView tvBrandTitle, @NonNull TextView tvDynamicCountdownHour,
      @NonNull TextView tvDynamicCountdownMinute, @NonNull TextView tvDynamicCountdownThreeSecond,
      @NonNull TextView tvMaohao, @NonNull TextView tvMaohaoTwo, @NonNull TextView tvRobTag,
      @NonNull View vDynamicCountdownOne, @NonNull View vDynamicCountdownThreeBg,
      @NonNull View vDynamicCountdownTwoBg, @NonNull ImageView viewCh1Bg) {
    this.rootView = rootView;
    this.clBrandView = clBrandView;
    this.groupTime = groupTime;
    this.ivArrow = ivArrow;
    this.ivBrandTopBg = ivBrandTopBg;
    this.rvBrand = rvBrand;
    this.tvBrandSub = tvBrandSub;
    this.tvBrandTitle = tvBrandTitle;
    this.tvDynamicCountdownHour = tvDynamicCountdownHour;
    this.tvDynamicCountdownMinute = tvDynamicCountdownMinute;
    this.tvDynamicCountdownThreeSecond = tvDynamicCountdownThreeSecond;
    this.tvMaohao = tvMaohao;
    this.tvMaohaoTwo = tvMaohaoTwo;
    this.tvRobTag = tvRobTag;
    this.vDynamicCountdownOne = vDynamicCountdownOne;
    this.vDynamicCountdownThreeBg = vDynamicCountdownThreeBg;
    this.vDynamicCountdownTwoBg = vDynamicCountdownTwoBg;
    this.viewCh1Bg = viewCh1Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardChOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached. The caller is responsible for placing
    // getRoot() in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardChOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The parent, when given, is used only to
    // build LayoutParams for the root.
    View root = inflater.inflate(R.layout.multiplelayout_card_ch_one, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardChOneBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // The root is cast here, before any lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException before any missing ID can be reported.
      ConstraintLayout clBrandView = (ConstraintLayout) rootView;

      id = R.id.groupTime;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // findChildViewById is generic, so each typed assignment is an unchecked cast. A view with
      // the right ID but the wrong class throws ClassCastException here, not the missing-ID error.
      FontIconView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBrandTopBg;
      ImageView ivBrandTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandTopBg == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.tvBrandSub;
      TextView tvBrandSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSub == null) {
        break missingId;
      }

      id = R.id.tvBrandTitle;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownHour;
      TextView tvDynamicCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownHour == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownMinute;
      TextView tvDynamicCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownThreeSecond;
      TextView tvDynamicCountdownThreeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownThreeSecond == null) {
        break missingId;
      }

      id = R.id.tvMaohao;
      TextView tvMaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohao == null) {
        break missingId;
      }

      id = R.id.tvMaohaoTwo;
      TextView tvMaohaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohaoTwo == null) {
        break missingId;
      }

      id = R.id.tvRobTag;
      TextView tvRobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRobTag == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownOne;
      // These three views are declared as plain View, so any view class with these IDs passes the
      // lookup without a type check.
      View vDynamicCountdownOne = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownOne == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownThreeBg;
      View vDynamicCountdownThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownThreeBg == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownTwoBg;
      View vDynamicCountdownTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownTwoBg == null) {
        break missingId;
      }

      id = R.id.viewCh1Bg;
      ImageView viewCh1Bg = ViewBindings.findChildViewById(rootView, id);
      if (viewCh1Bg == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object as clBrandView. The constructor's
      // argument order must match its parameter order, because many arguments share the TextView
      // type and a swap would still compile.
      return new MultiplelayoutCardChOneBinding((ConstraintLayout) rootView, clBrandView, groupTime,
          ivArrow, ivBrandTopBg, rvBrand, tvBrandSub, tvBrandTitle, tvDynamicCountdownHour,
          tvDynamicCountdownMinute, tvDynamicCountdownThreeSecond, tvMaohao, tvMaohaoTwo, tvRobTag,
          vDynamicCountdownOne, vDynamicCountdownThreeBg, vDynamicCountdownTwoBg, viewCh1Bg);
    }
    // id holds the ID whose lookup failed. For example, if vDynamicCountdownOne, the thirteenth
    // lookup, is absent, the first twelve succeed, the last three never run, and the message ends
    // with a name of the form package:id/vDynamicCountdownOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
