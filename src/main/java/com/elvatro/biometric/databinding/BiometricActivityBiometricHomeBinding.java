/*
 * Wraps the biometric_activity_biometric_home layout, whose ConstraintLayout root is the only view
 * it holds. Both inflate overloads funnel into bind, which rejects a null root with a
 * NullPointerException and casts any other root, so a root of another class throws
 * ClassCastException.
 */
package com.elvatro.biometric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatro.biometric.R;

public final class BiometricActivityBiometricHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BiometricActivityBiometricHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricActivityBiometricHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricActivityBiometricHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while still
    // returning the layout's own root; attaching is left to addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.biometric_activity_biometric_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricActivityBiometricHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BiometricActivityBiometricHomeBinding((ConstraintLayout) rootView);
  }
}
