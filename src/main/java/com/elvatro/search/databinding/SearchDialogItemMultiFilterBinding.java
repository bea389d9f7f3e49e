/*
 * Binds a layout whose LinearLayout root holds one required TextView. inflate creates the tree and
 * passes it to bind, which finds the TextView by id and either returns the binding or throws
 * NullPointerException with the id's resource name.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.search.R;

/**
 * A view binding for the layout 'search_dialog_item_multi_filter.xml'. An instance can be retrieved
 * via {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class SearchDialogItemMultiFilterBinding implements ViewBinding {
  // Typed LinearLayout, so getRoot returns that type and bind casts the root to it.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogItemMultiFilter;

  private SearchDialogItemMultiFilterBinding(@NonNull LinearLayout rootView,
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
  public static SearchDialogItemMultiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogItemMultiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching only happens in the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_dialog_item_multi_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogItemMultiFilterBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always leaves id as R.id.tvDialogItemMultiFilter.
    missingId: {
      id = R.id.tvDialogItemMultiFilter;
      TextView tvDialogItemMultiFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemMultiFilter == null) {
        break missingId;
      }

      return new SearchDialogItemMultiFilterBinding((LinearLayout) rootView,
          tvDialogItemMultiFilter);
    }
    // Converts the failing id into its resource name, such as a string ending in
    // id/tvDialogItemMultiFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
