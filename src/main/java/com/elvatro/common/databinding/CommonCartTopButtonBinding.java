/*
 * Binds the common_cart_top_button layout, whose only required child is tvCartTopButton, to a
 * typed holder. Both inflate overloads end in bind, which checks for that child and casts the root
 * to ConstraintLayout before building the instance.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonCartTopButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCartTopButton;

  private CommonCartTopButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCartTopButton) {
    this.rootView = rootView;
    this.tvCartTopButton = tvCartTopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by the addView below. With
    // attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.common_cart_top_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartTopButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // There is one lookup, so a break here always reports tvCartTopButton's resource name.
    missingId: {
      id = R.id.tvCartTopButton;
      TextView tvCartTopButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTopButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when the child was found.
      return new CommonCartTopButtonBinding((ConstraintLayout) rootView, tvCartTopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
