/*
 * Wraps the order_remark_items layout, a LinearLayout root containing the TextView tvItems and the
 * View viewLine. Each inflate overload builds the tree and calls bind. bind can also be called on
 * an existing tree. It looks up both IDs below the root and constructs the binding only if both
 * are found. When one is missing, bind throws a NullPointerException whose message names that ID.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.order.R;

public final class OrderRemarkItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final View viewLine;

  private OrderRemarkItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItems,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvItems = tvItems;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRemarkItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRemarkItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; any attaching
    // happens through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_remark_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRemarkItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new OrderRemarkItemsBinding((LinearLayout) rootView, tvItems, viewLine);
    }
    // tvItems is searched first, so if both children are absent, only R.id.tvItems is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
