/*
 * Binds the order_pop_customer_service_rules_bottom layout, a ConstraintLayout root holding a
 * FontIconView, two TextViews, two plain views and a WebView. Each inflate overload funnels into
 * bind, which checks the six children one by one and only then constructs the binding; the first
 * missing child ends creation with a NullPointerException that names it.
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

public final class OrderPopCustomerServiceRulesBottomBinding implements ViewBinding {
  /**
   * Exposed through getRoot; every other field was found among this view's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivPopClose;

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
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private OrderPopCustomerServiceRulesBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivPopClose, @NonNull TextView tvPopOk, @NonNull TextView tvPopTitle,
      @NonNull View vPopBg, @NonNull View vPopNoClick, @NonNull WebView webPopContent) {
    this.rootView = rootView;
    this.ivPopClose = ivPopClose;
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
  public static OrderPopCustomerServiceRulesBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set with a null parent fails at addView; with a non-null parent, the root is
   * inflated detached, given the parent's layout params, then added.
   */
  @NonNull
  public static OrderPopCustomerServiceRulesBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_pop_customer_service_rules_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPopCustomerServiceRulesBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break sends control to the error path with id unchanged; for a layout lacking both vPopBg
    // and webPopContent, the message reports vPopBg, since it is checked first.
    missingId: {
      id = R.id.ivPopClose;
      FontIconView ivPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopClose == null) {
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
      WebView webPopContent = ViewBindings.findChildViewById(rootView, id);
      if (webPopContent == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast here throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new OrderPopCustomerServiceRulesBottomBinding((ConstraintLayout) rootView, ivPopClose,
          tvPopOk, tvPopTitle, vPopBg, vPopNoClick, webPopContent);
    }
    // Resolves the last assigned id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
