/*
 * Binds the common_dialog_item_multi_filter layout, whose LinearLayout root carries one TextView.
 * The one-argument inflate passes no parent and no attach to the three-argument form. That form
 * builds the view tree and hands it to bind, which resolves the text view or throws. Callers then
 * reach the root through getRoot and the text through the public field.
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

public final class CommonDialogItemMultiFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogItemMultiFilter;

  private CommonDialogItemMultiFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogItemMultiFilter) {
    this.rootView = rootView;
    this.tvDialogItemMultiFilter = tvDialogItemMultiFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogItemMultiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogItemMultiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; a true attachToParent with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.common_dialog_item_multi_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogItemMultiFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tvDialogItemMultiFilter;
      // findChildViewById searches below the root. A null result jumps to the error path with id
      // still holding R.id.tvDialogItemMultiFilter, so the message names this view.
      TextView tvDialogItemMultiFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemMultiFilter == null) {
        break missingId;
      }

      return new CommonDialogItemMultiFilterBinding((LinearLayout) rootView, tvDialogItemMultiFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
