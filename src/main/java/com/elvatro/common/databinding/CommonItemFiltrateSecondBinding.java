/*
 * Binds the common_item_filtrate_second layout, a LinearLayout root with one TextView, to the
 * tvItemFiltrateSecond field. inflate creates the tree and hands it to bind, which finds the
 * TextView by id and either returns the binding or throws naming the missing id.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonItemFiltrateSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemFiltrateSecond;

  private CommonItemFiltrateSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemFiltrateSecond) {
    this.rootView = rootView;
    this.tvItemFiltrateSecond = tvItemFiltrateSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemFiltrateSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemFiltrateSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so the value kept in root
    // is the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.common_item_filtrate_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemFiltrateSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvItemFiltrateSecond;
      TextView tvItemFiltrateSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFiltrateSecond == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new CommonItemFiltrateSecondBinding((LinearLayout) rootView, tvItemFiltrateSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
