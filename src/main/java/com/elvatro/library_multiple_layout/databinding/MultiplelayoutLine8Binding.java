/*
 * Gives typed access to the ConstraintLayout root of layout multiplelayout_line8, which has no
 * child views bound by id. Instances are made only through bind, reached directly or from either
 * inflate overload.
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

public final class MultiplelayoutLine8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MultiplelayoutLine8Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutLine8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutLine8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only to build the root's layout parameters. Adding the view to
    // parent is left to the check below.
    View root = inflater.inflate(R.layout.multiplelayout_line8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutLine8Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The constructor is private, so this cast is where the root's type is enforced.
    return new MultiplelayoutLine8Binding((ConstraintLayout) rootView);
  }
}
