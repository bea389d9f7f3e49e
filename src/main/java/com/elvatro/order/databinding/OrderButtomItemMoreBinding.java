/*
 * Gives typed access to the order_buttom_item_more layout, a LinearLayout root holding a tvButton
 * TextView and a viewLines view. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds both children by id, builds the binding, and throws naming the first missing id
 * if either is absent.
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

public final class OrderButtomItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final View viewLines;

  private OrderButtomItemMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvButton,
      @NonNull View viewLines) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderButtomItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderButtomItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while a non-null parent still provides
    // its LayoutParams.
    View root = inflater.inflate(R.layout.order_buttom_item_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderButtomItemMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // tvButton is checked first, so if both views are missing, the exception names tvButton.
      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.viewLines;
      // Any view type is accepted here because the declared type is View.
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new OrderButtomItemMoreBinding((LinearLayout) rootView, tvButton, viewLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
