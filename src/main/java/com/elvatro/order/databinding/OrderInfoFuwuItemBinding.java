/*
 * Binds the order_info_fuwu_item layout, a ConstraintLayout root with one required TextView, into
 * a holder; inflate inflates the layout and calls bind, which finds tvFuwuName or throws a
 * NullPointerException naming its id.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.order.R;

public final class OrderInfoFuwuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFuwuName;

  private OrderInfoFuwuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFuwuName) {
    this.rootView = rootView;
    this.tvFuwuName = tvFuwuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoFuwuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoFuwuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout's own root rather than the
    // parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_info_fuwu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoFuwuItemBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and ends up in the exception.
    int id;
    missingId: {
      id = R.id.tvFuwuName;
      TextView tvFuwuName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwuName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, and it runs only
      // after tvFuwuName is found.
      return new OrderInfoFuwuItemBinding((ConstraintLayout) rootView, tvFuwuName);
    }
    // Reached only when the tvFuwuName lookup returned null, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
