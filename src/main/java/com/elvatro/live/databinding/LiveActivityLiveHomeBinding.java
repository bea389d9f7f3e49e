/*
 * Binds the live home layout, whose root must be a ConstraintLayout, and exposes its clickBtn
 * TextView as a field. Both inflate overloads end in bind. Callers that already have an inflated
 * root can call bind directly. bind finds the child before building the object, so a returned
 * instance never has a null view.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.live.R;

public final class LiveActivityLiveHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickBtn;

  private LiveActivityLiveHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickBtn) {
    this.rootView = rootView;
    this.clickBtn = clickBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here, so the inflater uses parent only for layout
    // parameters. Attaching happens below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.live_activity_live_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityLiveHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickBtn;
      TextView clickBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickBtn == null) {
        // Breaking here leaves id set to R.id.clickBtn, which the error message below names.
        break missingId;
      }

      return new LiveActivityLiveHomeBinding((ConstraintLayout) rootView, clickBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
