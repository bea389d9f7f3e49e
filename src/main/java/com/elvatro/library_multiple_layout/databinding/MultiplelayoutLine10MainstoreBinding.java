/*
 * Wraps layout multiplelayout_line10_mainstore and keeps just its ConstraintLayout root, because
 * the layout names no child view. The single-argument inflate delegates to the three-argument one,
 * which delegates to bind, so all creation runs through one null check and cast.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutLine10MainstoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MultiplelayoutLine10MainstoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutLine10MainstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutLine10MainstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_line10_mainstore, parent, false);
    // Attaching happens after inflation, so a caller passing attachToParent true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutLine10MainstoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a ConstraintLayout.
    return new MultiplelayoutLine10MainstoreBinding((ConstraintLayout) rootView);
  }
}
