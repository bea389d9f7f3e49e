/*
 * Wraps the inflated common_cart_dialog_detail_item_item_dynamic_item_item2 layout and gives typed
 * access to its ConstraintLayout root and its one TextView. Both inflate overloads end in bind,
 * which callers can also use directly on a view tree they already have. bind is the only code that
 * builds an instance, through the private constructor.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonCartDialogDetailItemItemDynamicItemItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private CommonCartDialogDetailItemItemDynamicItemItem2Binding(
      @NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItemItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItemItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is left to addView below. That
    // keeps root as the layout's own root rather than the parent. If attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.common_cart_dialog_detail_item_item_dynamic_item_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItemItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CommonCartDialogDetailItemItemDynamicItemItem2Binding((ConstraintLayout) rootView,
          tvContent);
    }
    // Reached only when the lookup returned null, so id still holds R.id.tvContent and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
