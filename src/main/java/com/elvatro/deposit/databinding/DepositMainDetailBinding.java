/*
 * Gives typed access to nineteen child views of the deposit_main_detail layout through one object,
 * built only when all of them are found. Both inflate overloads create the layout and pass it to
 * bind, which can also be called on a root inflated elsewhere. bind checks the ids one after
 * another and either constructs the object or throws, naming the first id it could not find. The
 * fields include a RecyclerView, an ExpandableLinearLayout and a nested ConstraintLayout, all
 * reached directly with no further lookup.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.ExpandableLinearLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.deposit.R;

public final class DepositMainDetailBinding implements ViewBinding {
  /**
   * Root of the layout; this is a separate view from clAddress, which is a ConstraintLayout
   * further down the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * Typed as the project's ExpandableLinearLayout, so the view carrying this id in the layout must
   * be of that type or a subclass.
   */
  @NonNull
  public final ExpandableLinearLayout llGoodsItem;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBottomShow;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLogisticsAddress;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOrderInfoNumber;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDelivery;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the nineteen checked views plus the root; since it is private, it is reachable only
   * through bind.
   */
  private DepositMainDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull FontIconView ivBack,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llDiscount,
      @NonNull ExpandableLinearLayout llGoodsItem, @NonNull LinearLayout llMsg,
      @NonNull RecyclerView rvBottomShow, @NonNull TextView tvAddressTag,
      @NonNull TextView tvAddressText, @NonNull TextView tvCopy, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvLogisticsAddress, @NonNull TextView tvMsg,
      @NonNull TextView tvOrderInfoNumber, @NonNull TextView tvTimes, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewDelivery, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivBack = ivBack;
    this.llButton = llButton;
    this.llDiscount = llDiscount;
    this.llGoodsItem = llGoodsItem;
    this.llMsg = llMsg;
    this.rvBottomShow = rvBottomShow;
    this.tvAddressTag = tvAddressTag;
    this.tvAddressText = tvAddressText;
    this.tvCopy = tvCopy;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLogisticsAddress = tvLogisticsAddress;
    this.tvMsg = tvMsg;
    this.tvOrderInfoNumber = tvOrderInfoNumber;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewDelivery = viewDelivery;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers get the narrower type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so the root's layout params from the layout
   * file are not applied.
   */
  @NonNull
  public static DepositMainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositMainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked for; inflating against the parent
    // without attaching still lets the parent's LayoutParams type apply to the root.
    View root = inflater.inflate(R.layout.deposit_main_detail, parent, false);
    // A null parent with attachToParent set to true ends in a NullPointerException on the addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DepositMainDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is read after the block only when a lookup
    // failed.
    int id;
    // The nineteen lookups run in field order, and the first null result skips the rest, so later
    // views are never looked up when an earlier one is absent.
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      FontIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llGoodsItem;
      // The lookup's result type is inferred from this variable, so a view of another type under
      // this id fails with a ClassCastException here instead of giving null.
      ExpandableLinearLayout llGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsItem == null) {
        break missingId;
      }

      id = R.id.llMsg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.rvBottomShow;
      RecyclerView rvBottomShow = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomShow == null) {
        break missingId;
      }

      id = R.id.tvAddressTag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tvAddressText;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvLogisticsAddress;
      TextView tvLogisticsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoNumber;
      TextView tvOrderInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoNumber == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewDelivery;
      View viewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewDelivery == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast to ConstraintLayout,
      // which must match the layout's top element.
      return new DepositMainDetailBinding((ConstraintLayout) rootView, clAddress, ivBack, llButton,
          llDiscount, llGoodsItem, llMsg, rvBottomShow, tvAddressTag, tvAddressText, tvCopy,
          tvGoodsTitle, tvLogisticsAddress, tvMsg, tvOrderInfoNumber, tvTimes, tvTitle, viewBg,
          viewDelivery, viewStatusBar);
    }
    // For example, if both tvMsg and viewDelivery are absent, the search stops at tvMsg (the
    // thirteenth lookup), so only a name like "<package>:id/tvMsg" reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind before the constructor runs, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
