/*
 * Wraps a layout that has a ConstraintLayout root and no child views looked up by id, so the
 * binding only holds and returns that root. Both inflate overloads end in bind, which casts the
 * given view and looks up no children.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatro.search.R;

/**
 * A view binding for the layout 'search_activity_filter.xml'. An instance can be retrieved via
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class SearchActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SearchActivityFilterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attaching happens only through the addView below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new SearchActivityFilterBinding((ConstraintLayout) rootView);
  }
}
