/*
 * View binding for the activity_ceshi2 layout, exposing its root ConstraintLayout and the one
 * required TextView tvAaa; bind throws rather than return a binding without it.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class ActivityCeshi2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAaa;

  private ActivityCeshi2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAaa) {
    this.rootView = rootView;
    this.tvAaa = tvAaa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeshi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeshi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ceshi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeshi2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, on a miss, the code after the block can report which id
    // was absent.
    missingId: {
      id = R.id.tvAaa;
      TextView tvAaa = ViewBindings.findChildViewById(rootView, id);
      if (tvAaa == null) {
        break missingId;
      }

      return new ActivityCeshi2Binding((ConstraintLayout) rootView, tvAaa);
    }
    // The resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
