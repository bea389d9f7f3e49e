/*
 * Binds the order_pop_customer_service_reason_select_details layout, whose ConstraintLayout root
 * holds a FontIconView, three TextViews, two plain views and a WebView. inflate builds the tree
 * and always delegates to bind; bind resolves the seven children in field order, throws on the
 * first absent one, and passes only a complete set to the private constructor. The fields are
 * final, so a binding keeps pointing at the views it was built with.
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

public final class OrderPopCustomerServiceReasonSelectDetailsBinding implements ViewBinding {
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

  /**
   * Reached only from bind, with every argument already null-checked.
   */
  private OrderPopCustomerServiceReasonSelectDetailsBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Shortcut with no parent and no attaching, so the root's declared layout params are not
   * resolved against any container.
   */
  @NonNull
  public static OrderPopCustomerServiceReasonSelectDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPopCustomerServiceReasonSelectDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the returned view is this layout's
    // root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.order_pop_customer_service_reason_select_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPopCustomerServiceReasonSelectDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the constructor call with id naming that view. If only
    // webPopContent is missing, all six earlier lookups run first and the message names
    // webPopContent.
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

      id = R.id.webPopContent;
      // The generic result is cast to WebView on assignment, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      WebView webPopContent = ViewBindings.findChildViewById(rootView, id);
      if (webPopContent == null) {
        break missingId;
      }

      return new OrderPopCustomerServiceReasonSelectDetailsBinding((ConstraintLayout) rootView,
          ivPopClose, tvPopCancel, tvPopOk, tvPopTitle, vPopBg, vPopNoClick, webPopContent);
    }
    // getResourceName gives a package:id/entry string for the id that was kept at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
