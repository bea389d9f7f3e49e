/*
 * Holds typed references to the three child views of order_item_dialog_customer_service_type: a
 * check image, a name label and a WebView. Both inflate overloads end in bind, which looks up the
 * three ids beneath the root in that order. bind throws with the name of the first id that is
 * absent, so an instance only ever exists with all of its fields set.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.order.R;

public final class OrderItemDialogCustomerServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final WebView webItemRules;

  /**
   * Stores the views that bind has already found; it is private, so no instance can be built with
   * a null field.
   */
  private OrderItemDialogCustomerServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull TextView tvItemName, @NonNull WebView webItemRules) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.tvItemName = tvItemName;
    this.webItemRules = webItemRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDialogCustomerServiceTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() and supply its layout params
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDialogCustomerServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutInflater can derive layout params. Attaching, when asked
    // for, happens on the next line through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_item_dialog_customer_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDialogCustomerServiceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the code after this block can name whichever view was
    // missing.
    missingId: {
      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.webItemRules;
      WebView webItemRules = ViewBindings.findChildViewById(rootView, id);
      if (webItemRules == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after the three children are
      // found, so a wrong root type throws ClassCastException instead of the missing-view error.
      return new OrderItemDialogCustomerServiceTypeBinding((ConstraintLayout) rootView, ivItemCheck,
          tvItemName, webItemRules);
    }
    // Converts the failed int id into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
