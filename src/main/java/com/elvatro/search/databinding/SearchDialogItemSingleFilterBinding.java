/*
 * Binds a layout with a LinearLayout root and one required TextView. Both inflate overloads end in
 * bind, which looks up the TextView by id beneath the root. If the TextView is absent, bind throws
 * a NullPointerException naming the id instead of returning a binding.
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
 * A view binding for the layout 'search_dialog_item_single_filter.xml'. An instance can be
 * retrieved via {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class SearchDialogItemSingleFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Set once in the constructor and never null, since bind throws before construction if the
  // lookup fails.
  @NonNull
  public final TextView tvDialogItemSingleFilter;

  private SearchDialogItemSingleFilterBinding(@NonNull LinearLayout rootView,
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
  public static SearchDialogItemSingleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogItemSingleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params here; the explicit addView below does any attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.search_dialog_item_single_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogItemSingleFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDialogItemSingleFilter;
      // A child with this id of a class other than TextView causes ClassCastException at this
      // assignment.
      TextView tvDialogItemSingleFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemSingleFilter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new SearchDialogItemSingleFilterBinding((LinearLayout) rootView,
          tvDialogItemSingleFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
