/*
 * Binds the multi_card_ccone layout, a ConstraintLayout root holding one ImageView, ivGoodsCcone.
 * Both inflate overloads inflate the layout and route the root through bind. bind looks the
 * ImageView up by ID and returns a binding only when it exists, otherwise it throws.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiCardCconeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsCcone;

  private MultiCardCconeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsCcone) {
    this.rootView = rootView;
    this.ivGoodsCcone = ivGoodsCcone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCardCconeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCardCconeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root view rather than the parent comes back. addView then
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_card_ccone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCardCconeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGoodsCcone;
      ImageView ivGoodsCcone = ViewBindings.findChildViewById(rootView, id);
      // When ivGoodsCcone is absent, id keeps its ID, and the code after the block reports it by
      // resource name.
      if (ivGoodsCcone == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new MultiCardCconeBinding((ConstraintLayout) rootView, ivGoodsCcone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
