/*
 * Holds the root ConstraintLayout of layout multiplelayout_line10, which exposes no child views by
 * id. Both inflate overloads end in bind, which checks for null and casts. A root of any other
 * type fails there with a ClassCastException.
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

public final class MultiplelayoutLine10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MultiplelayoutLine10Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutLine10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutLine10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root's layout parameters be
    // resolved for parent. The view is added to parent separately below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.multiplelayout_line10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutLine10Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MultiplelayoutLine10Binding((ConstraintLayout) rootView);
  }
}
