/*
 * Binds the views of the common_notarize_order_coupon layout to typed, final fields. The inflate
 * overloads create the tree and pass its root to bind. bind looks up twenty-one children by id, in
 * field order, and stops at the first one that is absent. clDialog is not searched for: it is the
 * root view itself, so clDialog and getRoot return the same object. The root must be a
 * ConstraintLayout and all twenty-one lookups must succeed, or bind throws.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonNotarizeOrderCouponBinding implements ViewBinding {
  /**
   * Same object as clDialog, since bind passes the root for both; a change made through either
   * field shows on the other.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so when it is missing the message names barrier even if later ids are missing
   * too.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Not found by id. bind stores the root here, so code that changes clDialog changes the view
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  /**
   * Four Group fields follow. Setting a ConstraintLayout Group's visibility applies it to every
   * view the Group references in the layout XML, so one call can show or hide several views at
   * once.
   */
  @NonNull
  public final Group groupNodata;

  @NonNull
  public final Group groupRecommend;

  @NonNull
  public final Group groupRv;

  @NonNull
  public final Group groupText;

  /**
   * Typed as FontIconView rather than ImageView, so the child with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * bind only finds the RecyclerView. Any adapter it shows items through must be supplied by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceMsg;

  @NonNull
  public final TextView tvNoCoupon;

  @NonNull
  public final TextView tvOrderEmptyMsg;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  /**
   * These three are typed as plain View, so any view class matches, and only a missing id can make
   * their lookups fail.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEmpty;

  /**
   * Arguments must arrive in the same order as the call in bind. Eight TextView parameters sit
   * side by side, so swapping two of them would still compile and would bind the wrong views.
   */
  private CommonNotarizeOrderCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clDialog, @NonNull Group groupNodata,
      @NonNull Group groupRecommend, @NonNull Group groupRv, @NonNull Group groupText,
      @NonNull FontIconView ivClose, @NonNull ImageView ivGif, @NonNull ImageView ivNodata,
      @NonNull RelativeLayout rlView, @NonNull RecyclerView rvList, @NonNull TextView tvConfirm,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponPriceMsg, @NonNull TextView tvNoCoupon,
      @NonNull TextView tvOrderEmptyMsg, @NonNull TextView tvRecommend, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewBottom, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clDialog = clDialog;
    this.groupNodata = groupNodata;
    this.groupRecommend = groupRecommend;
    this.groupRv = groupRv;
    this.groupText = groupText;
    this.ivClose = ivClose;
    this.ivGif = ivGif;
    this.ivNodata = ivNodata;
    this.rlView = rlView;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceMsg = tvCouponPriceMsg;
    this.tvNoCoupon = tvNoCoupon;
    this.tvOrderEmptyMsg = tvOrderEmptyMsg;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes yield no LayoutParams, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent. A non-null parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.common_notarize_order_coupon, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added to it before bind
    // checks any ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child with a matching id but another class fails with ClassCastException at its assignment,
   * before any null check is reached.
   */
  @NonNull
  public static CommonNotarizeOrderCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break leaves this block with id naming the failed lookup; only a full run reaches the
    // return.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Cast without a lookup or null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after only barrier has been checked.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.groupNodata;
      Group groupNodata = ViewBindings.findChildViewById(rootView, id);
      if (groupNodata == null) {
        break missingId;
      }

      id = R.id.groupRecommend;
      Group groupRecommend = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommend == null) {
        break missingId;
      }

      id = R.id.groupRv;
      Group groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.groupText;
      Group groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivNodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponPriceMsg;
      TextView tvCouponPriceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceMsg == null) {
        break missingId;
      }

      id = R.id.tvNoCoupon;
      TextView tvNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCoupon == null) {
        break missingId;
      }

      id = R.id.tvOrderEmptyMsg;
      TextView tvOrderEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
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

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once through clDialog, which is
      // the same object.
      return new CommonNotarizeOrderCouponBinding((ConstraintLayout) rootView, barrier, clDialog,
          groupNodata, groupRecommend, groupRv, groupText, ivClose, ivGif, ivNodata, rlView, rvList,
          tvConfirm, tvCoupon, tvCouponPrice, tvCouponPriceMsg, tvNoCoupon, tvOrderEmptyMsg,
          tvRecommend, tvTitle, viewBg, viewBottom, viewEmpty);
    }
    // Example: if viewBottom is the only missing id, the twenty lookups before it succeed and the
    // message names package:id/viewBottom. If groupRv is missing as well, groupRv is reported
    // instead, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
