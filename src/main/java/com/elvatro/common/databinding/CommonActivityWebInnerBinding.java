/*
 * Wraps the common_activity_web_inner layout, whose only bound child is the flChild FrameLayout
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * returns a holder for both or throws if flChild cannot be found.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonActivityWebInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flChild;

  private CommonActivityWebInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flChild) {
    this.rootView = rootView;
    this.flChild = flChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityWebInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView, not by the inflater, so bind always sees this layout's
    // root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_activity_web_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWebInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flChild;
      FrameLayout flChild = ViewBindings.findChildViewById(rootView, id);
      if (flChild == null) {
        break missingId;
      }

      return new CommonActivityWebInnerBinding((ConstraintLayout) rootView, flChild);
    }
    // flChild is the only lookup, so the message always names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
