/*
 * Gives final, typed handles on the order_pop_customer_service_type_select layout: a
 * ConstraintLayout root and six child views. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds every child by ID and passes them all to the private constructor,
 * so an instance exists only when all six children were found. A caller may instead call bind on a
 * tree inflated elsewhere. Once constructed, no field changes, and each child field points into
 * the tree returned by getRoot.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

public final class OrderPopCustomerServiceTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivPopClose;

  @NonNull
  public final RecyclerView rvPopType;

  @NonNull
  public final TextView tvPopOk;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final View vPopBg;

  @NonNull
  public final View vPopNoClick;

  private OrderPopCustomerServiceTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivPopClose, @NonNull RecyclerView rvPopType,
      @NonNull TextView tvPopOk, @NonNull TextView tvPopTitle, @NonNull View vPopBg,
      @NonNull View vPopNoClick) {
    this.rootView = rootView;
    this.ivPopClose = ivPopClose;
    this.rvPopType = rvPopType;
    this.tvPopOk = tvPopOk;
    this.tvPopTitle = tvPopTitle;
    this.vPopBg = vPopBg;
    this.vPopNoClick = vPopNoClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPopCustomerServiceTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container from which to build layout parameters for
    // the root, so whoever later adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPopCustomerServiceTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still shapes the root's layout
    // parameters while LayoutInflater returns the layout root itself rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.order_pop_customer_service_type_select, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPopCustomerServiceTypeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivPopClose;
      FontIconView ivPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.rvPopType;
      RecyclerView rvPopType = ViewBindings.findChildViewById(rootView, id);
      if (rvPopType == null) {
        break missingId;
      }

      id = R.id.tvPopOk;
      TextView tvPopOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPopOk == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.vPopBg;
      View vPopBg = ViewBindings.findChildViewById(rootView, id);
      if (vPopBg == null) {
        break missingId;
      }

      id = R.id.vPopNoClick;
      View vPopNoClick = ViewBindings.findChildViewById(rootView, id);
      if (vPopNoClick == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new OrderPopCustomerServiceTypeSelectBinding((ConstraintLayout) rootView, ivPopClose,
          rvPopType, tvPopOk, tvPopTitle, vPopBg, vPopNoClick);
    }
    // Only a break reaches this point, so id still holds the ID that failed; if rvPopType is
    // absent, id equals R.id.rvPopType and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
