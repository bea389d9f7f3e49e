/*
 * Holds typed, unchanging references to the order_pop_customer_service_type_select_details layout:
 * a ConstraintLayout root, five text or icon views, two plain views and a WebView. Calling either
 * inflate creates the views and continues into bind. bind searches the root's descendants for each
 * of the seven IDs and builds the binding only when all are present. Code that already has the
 * tree can call bind directly. Every child field refers to a view inside the tree that getRoot
 * returns, so the binding and the view hierarchy must be used together.
 */
package com.elvatro.order.databinding;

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
import com.elvatro.order.R;

public final class OrderPopCustomerServiceTypeSelectDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivPopClose;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvPopOk;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final View vPopBg;

  @NonNull
  public final View vPopNoClick;

  @NonNull
  public final WebView webPopContent;

  private OrderPopCustomerServiceTypeSelectDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivPopClose, @NonNull TextView tvPopCancel, @NonNull TextView tvPopOk,
      @NonNull TextView tvPopTitle, @NonNull View vPopBg, @NonNull View vPopNoClick,
      @NonNull WebView webPopContent) {
    this.rootView = rootView;
    this.ivPopClose = ivPopClose;
    this.tvPopCancel = tvPopCancel;
    this.tvPopOk = tvPopOk;
    this.tvPopTitle = tvPopTitle;
    this.vPopBg = vPopBg;
    this.vPopNoClick = vPopNoClick;
    this.webPopContent = webPopContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPopCustomerServiceTypeSelectDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, producing a detached root that the caller
    // must place in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPopCustomerServiceTypeSelectDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while
    // keeping the return value the layout root; attaching is done by addView below so that bind
    // sees the root and not the parent.
    View root = inflater.inflate(R.layout.order_pop_customer_service_type_select_details, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPopCustomerServiceTypeSelectDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivPopClose;
      FontIconView ivPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.tvPopCancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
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

      // webPopContent is looked up last, so it is named in the error only when all six earlier
      // children were found.
      id = R.id.webPopContent;
      WebView webPopContent = ViewBindings.findChildViewById(rootView, id);
      if (webPopContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if the layout root is of another type,
      // ClassCastException is thrown and no binding is returned.
      return new OrderPopCustomerServiceTypeSelectDetailsBinding((ConstraintLayout) rootView,
          ivPopClose, tvPopCancel, tvPopOk, tvPopTitle, vPopBg, vPopNoClick, webPopContent);
    }
    // id was last set just before the lookup that returned null; if tvPopCancel is missing, the
    // message carries the resource name of R.id.tvPopCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
