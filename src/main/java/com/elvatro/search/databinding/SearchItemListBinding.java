/*
 * Wraps an inflated search_item_list layout and holds its one TextView, so callers reach it by
 * field instead of by id lookup. Both inflate overloads build the view tree and hand its root to
 * bind, which finds the child and then treats the root as a ConstraintLayout.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.search.R;

public final class SearchItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemListTitle;

  private SearchItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemListTitle) {
    this.rootView = rootView;
    this.tvItemListTitle = tvItemListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it; the add happens by hand on the next line.
    View root = inflater.inflate(R.layout.search_item_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvItemListTitle;
      TextView tvItemListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemListTitle == null) {
        break missingId;
      }

      return new SearchItemListBinding((ConstraintLayout) rootView, tvItemListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
