/*
 * Binds the main_activity_gyj layout, a LinearLayout root with no required child views, so getRoot
 * is the only view it exposes. inflate passes the root to bind, which only checks the root for
 * null and casts it.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.main.R;

public final class MainActivityGyjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainActivityGyjBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityGyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityGyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_activity_gyj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityGyjBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only failure besides the LinearLayout cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainActivityGyjBinding((LinearLayout) rootView);
  }
}
