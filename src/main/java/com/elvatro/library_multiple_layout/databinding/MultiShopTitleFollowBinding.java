/*
 * Binds the views of the multi_shop_title_follow layout to typed final fields, so callers reach
 * each child without looking it up again. Both inflate overloads inflate the layout and pass the
 * new root to bind. bind looks up each required child by id in a fixed order and builds the
 * instance only when every lookup succeeds. The first absent id stops the process with a
 * NullPointerException that names it, and the root must be a ConstraintLayout because bind casts
 * it.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

public final class MultiShopTitleFollowBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field, because bind passes the cast root view for
   * both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaxFlowLayout flowItemShopTitleFollowTips;

  /**
   * A ConstraintLayout Group: setting its visibility applies to all the views it references, so
   * callers can toggle them through this one field.
   */
  @NonNull
  public final Group groupCloseTime;

  @NonNull
  public final Group groups;

  @NonNull
  public final ImageView ivItemShopTitleFollowPic;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvItemShopTitleFollowName;

  @NonNull
  public final AppCompatTextView tvItemShopTitleFollowOpt;

  @NonNull
  public final AppCompatTextView tvShopPopService;

  @NonNull
  public final AppCompatTextView tvShopPopTel;

  @NonNull
  public final View viewActionTitleFollowItemBottom;

  @NonNull
  public final View viewItemShopTitleFollowBg;

  @NonNull
  public final View viewLineShop;

  @NonNull
  public final View viewLineShop1;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after every argument
   * has been found.
   */
  private MultiShopTitleFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaxFlowLayout flowItemShopTitleFollowTips,
      @NonNull Group groupCloseTime, @NonNull Group groups,
      @NonNull ImageView ivItemShopTitleFollowPic, @NonNull ConstraintLayout root,
      @NonNull TextView tv01, @NonNull TextView tvCloseTime,
      @NonNull TextView tvItemShopTitleFollowName,
      @NonNull AppCompatTextView tvItemShopTitleFollowOpt,
      @NonNull AppCompatTextView tvShopPopService, @NonNull AppCompatTextView tvShopPopTel,
      @NonNull View viewActionTitleFollowItemBottom, @NonNull View viewItemShopTitleFollowBg,
      @NonNull View viewLineShop, @NonNull View viewLineShop1) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flowItemShopTitleFollowTips = flowItemShopTitleFollowTips;
    this.groupCloseTime = groupCloseTime;
    this.groups = groups;
    this.ivItemShopTitleFollowPic = ivItemShopTitleFollowPic;
    this.root = root;
    this.tv01 = tv01;
    this.tvCloseTime = tvCloseTime;
    this.tvItemShopTitleFollowName = tvItemShopTitleFollowName;
    this.tvItemShopTitleFollowOpt = tvItemShopTitleFollowOpt;
    this.tvShopPopService = tvShopPopService;
    this.tvShopPopTel = tvShopPopTel;
    this.viewActionTitleFollowItemBottom = viewActionTitleFollowItemBottom;
    this.viewItemShopTitleFollowBg = viewItemShopTitleFollowBg;
    this.viewLineShop = viewLineShop;
    this.viewLineShop1 = viewLineShop1;
  }

  /**
   * Returns the inflated top-level view, which callers add to a container or show directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes are not turned into LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static MultiShopTitleFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiShopTitleFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build LayoutParams from it, and attaching explicitly below makes the
    // returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.multi_shop_title_follow, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout; it inflates nothing itself.
   */
  @NonNull
  public static MultiShopTitleFollowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor. Lookups run in the order written, so the id reported is the first one missing.
    // For example, if barrier is found but flowItemShopTitleFollowTips is not, id still holds
    // R.id.flowItemShopTitleFollowTips when the block exits.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.flowItemShopTitleFollowTips;
      MaxFlowLayout flowItemShopTitleFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (flowItemShopTitleFollowTips == null) {
        break missingId;
      }

      id = R.id.groupCloseTime;
      Group groupCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (groupCloseTime == null) {
        break missingId;
      }

      id = R.id.groups;
      Group groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.ivItemShopTitleFollowPic;
      ImageView ivItemShopTitleFollowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShopTitleFollowPic == null) {
        break missingId;
      }

      // The root is cast from rootView, not looked up. A root of another type throws
      // ClassCastException here, and only after the five lookups above have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvItemShopTitleFollowName;
      TextView tvItemShopTitleFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopTitleFollowName == null) {
        break missingId;
      }

      id = R.id.tvItemShopTitleFollowOpt;
      AppCompatTextView tvItemShopTitleFollowOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopTitleFollowOpt == null) {
        break missingId;
      }

      id = R.id.tvShopPopService;
      AppCompatTextView tvShopPopService = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPopService == null) {
        break missingId;
      }

      id = R.id.tvShopPopTel;
      AppCompatTextView tvShopPopTel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPopTel == null) {
        break missingId;
      }

      id = R.id.viewActionTitleFollowItemBottom;
      View viewActionTitleFollowItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewActionTitleFollowItemBottom == null) {
        break missingId;
      }

      id = R.id.viewItemShopTitleFollowBg;
      View viewItemShopTitleFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShopTitleFollowBg == null) {
        break missingId;
      }

      id = R.id.viewLineShop;
      View viewLineShop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineShop == null) {
        break missingId;
      }

      id = R.id.viewLineShop1;
      View viewLineShop1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineShop1 == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups have succeeded. rootView is cast again for the
      // private field, so rootView and root are the same object.
      return new MultiShopTitleFollowBinding((ConstraintLayout) rootView, barrier,
          flowItemShopTitleFollowTips, groupCloseTime, groups, ivItemShopTitleFollowPic, root, tv01,
          tvCloseTime, tvItemShopTitleFollowName, tvItemShopTitleFollowOpt, tvShopPopService,
          tvShopPopTel, viewActionTitleFollowItemBottom, viewItemShopTitleFollowBg, viewLineShop,
          viewLineShop1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
