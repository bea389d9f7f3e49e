/*
 * Gives typed access to the loading layout, whose only exposed view is the ConstraintLayout root,
 * also available as llLoading. inflate turns the layout into views and bind wraps the root. With
 * no children to search, bind can fail only on a null or wrongly typed root.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatro.common.R;

public final class CommonLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llLoading;

  private CommonLayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLoading) {
    this.rootView = rootView;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null argument despite
    // the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root twice yields one object for llLoading and getRoot. A root of another type
    // throws ClassCastException.
    ConstraintLayout llLoading = (ConstraintLayout) rootView;

    return new CommonLayoutLoadingBinding((ConstraintLayout) rootView, llLoading);
  }
}
