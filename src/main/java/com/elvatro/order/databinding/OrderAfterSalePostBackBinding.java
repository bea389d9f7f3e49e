/*
 * Holds typed references to the views of the order_after_sale_post_back layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required view by id in a fixed order, and it calls the private constructor only when every
 * lookup succeeds, so an instance never holds a null view. The root must be a ConstraintLayout,
 * because both bind and getRoot use that type.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

public final class OrderAfterSalePostBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReceiveAddress;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final FontIconView ivBackAddressIcon;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvBackContact;

  @NonNull
  public final TextView tvBackContactAddress;

  @NonNull
  public final TextView tvBackContactMobile;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  private OrderAfterSalePostBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReceiveAddress, @NonNull EditText etCompany,
      @NonNull EditText etNo, @NonNull FontIconView ivBackAddressIcon, @NonNull ImageView ivScan,
      @NonNull FontIconView ivUserBack, @NonNull LinearLayout llLogistics,
      @NonNull RecyclerView rvServiceList, @NonNull TextView tvAlert,
      @NonNull TextView tvBackContact, @NonNull TextView tvBackContactAddress,
      @NonNull TextView tvBackContactMobile, @NonNull TextView tvBackTitle,
      @NonNull TextView tvSubmit, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clReceiveAddress = clReceiveAddress;
    this.etCompany = etCompany;
    this.etNo = etNo;
    this.ivBackAddressIcon = ivBackAddressIcon;
    this.ivScan = ivScan;
    this.ivUserBack = ivUserBack;
    this.llLogistics = llLogistics;
    this.rvServiceList = rvServiceList;
    this.tvAlert = tvAlert;
    this.tvBackContact = tvBackContact;
    this.tvBackContactAddress = tvBackContactAddress;
    this.tvBackContactMobile = tvBackContactMobile;
    this.tvBackTitle = tvBackTitle;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is not attached to anything, and no parent
   * supplies layout params for its root.
   */
  @NonNull
  public static OrderAfterSalePostBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAfterSalePostBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes LayoutInflater return the inflated root rather than
    // the parent, while a non-null parent still supplies layout params for that root; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.order_after_sale_post_back, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share one check for missing views.
    return bind(root);
  }

  /**
   * Accepts any tree that holds these ids, for example one inflated from this layout by other
   * code. It throws NullPointerException naming the first absent id, or ClassCastException if
   * every view is found but the root is not a ConstraintLayout.
   */
  @NonNull
  public static OrderAfterSalePostBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Labeled block: each failed lookup breaks past the return to the throw below, with id still
    // set to the view that was absent.
    missingId: {
      // Lookups run in field order, so if both etNo and tvTip are absent, id ends as R.id.etNo,
      // because the block exits at the first miss.
      id = R.id.clReceiveAddress;
      ConstraintLayout clReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveAddress == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etNo;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.ivBackAddressIcon;
      FontIconView ivBackAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAddressIcon == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.llLogistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvBackContact;
      TextView tvBackContact = ViewBindings.findChildViewById(rootView, id);
      if (tvBackContact == null) {
        break missingId;
      }

      id = R.id.tvBackContactAddress;
      TextView tvBackContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBackContactAddress == null) {
        break missingId;
      }

      id = R.id.tvBackContactMobile;
      TextView tvBackContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBackContactMobile == null) {
        break missingId;
      }

      id = R.id.tvBackTitle;
      TextView tvBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new OrderAfterSalePostBackBinding((ConstraintLayout) rootView, clReceiveAddress,
          etCompany, etNo, ivBackAddressIcon, ivScan, ivUserBack, llLogistics, rvServiceList,
          tvAlert, tvBackContact, tvBackContactAddress, tvBackContactMobile, tvBackTitle, tvSubmit,
          tvTip, tvTitle, viewStatusBar);
    }
    // getResourceName returns the full package:type/entry form, so a missing etNo yields a message
    // ending in ":id/etNo" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
