/*
 * Wraps the order_buttom_item layout, whose root is itself a TextView. The binding's root and its
 * only field, tvButton, are therefore the same object, and bind needs no id lookup.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.order.R;

public final class OrderButtomItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvButton;

  private OrderButtomItemBinding(@NonNull TextView rootView, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the same TextView object as tvButton.
    return rootView;
  }

  @NonNull
  public static OrderButtomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderButtomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_buttom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // parent must be non-null when attachToParent is true, or the addView call above throws first.
    return bind(root);
  }

  @NonNull
  public static OrderButtomItemBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no lookup runs that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind does not search by id; it casts the root, which throws ClassCastException if the root
    // is not a TextView.
    TextView tvButton = (TextView) rootView;

    return new OrderButtomItemBinding((TextView) rootView, tvButton);
  }
}
