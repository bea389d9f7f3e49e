/*
 * Binds layout multiplelayout_test_b, keeping its root ConstraintLayout and a single TextView
 * found by the id tvTextB. Instances come only from bind, reached directly or through either
 * inflate overload. bind either returns a complete binding or throws.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutTestBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTextB;

  private MultiplelayoutTestBBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTextB) {
    this.rootView = rootView;
    this.tvTextB = tvTextB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutTestBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_test_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutTestBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTextB;
      // Returns null when no view under the root has this id, which triggers the break below.
      TextView tvTextB = ViewBindings.findChildViewById(rootView, id);
      if (tvTextB == null) {
        break missingId;
      }

      return new MultiplelayoutTestBBinding((ConstraintLayout) rootView, tvTextB);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
