/*
 * Binds layout multiplelayout_line10_f5f5f5 by keeping only its root ConstraintLayout, as no child
 * view is looked up. Each inflate path funnels into bind, so every instance comes from a non-null
 * view that is a ConstraintLayout.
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

public final class MultiplelayoutLine10F5f5f5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MultiplelayoutLine10F5f5f5Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutLine10F5f5f5Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-based layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutLine10F5f5f5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_line10_f5f5f5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutLine10F5f5f5Binding bind(@NonNull View rootView) {
    // This check is explicit because the @NonNull annotation alone does not stop a null at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MultiplelayoutLine10F5f5f5Binding((ConstraintLayout) rootView);
  }
}
