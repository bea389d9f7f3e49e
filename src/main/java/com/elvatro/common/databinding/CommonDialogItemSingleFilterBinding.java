/*
 * Binds the common_dialog_item_single_filter layout: a LinearLayout root with one TextView. The
 * inflate overloads create the tree and pass it to bind. bind resolves tvDialogItemSingleFilter
 * and wraps it together with the root, or throws if the view is absent. The binding holds no state
 * beyond these two view references.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonDialogItemSingleFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogItemSingleFilter;

  private CommonDialogItemSingleFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogItemSingleFilter) {
    this.rootView = rootView;
    this.tvDialogItemSingleFilter = tvDialogItemSingleFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogItemSingleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogItemSingleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is left to addView below. parent must therefore
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_item_single_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogItemSingleFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tvDialogItemSingleFilter;
      // A missing view breaks out of the labelled block to the throw below. An element of a
      // different view type instead fails the cast on assignment with ClassCastException.
      TextView tvDialogItemSingleFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemSingleFilter == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; any other root
      // type throws ClassCastException.
      return new CommonDialogItemSingleFilterBinding((LinearLayout) rootView, tvDialogItemSingleFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
