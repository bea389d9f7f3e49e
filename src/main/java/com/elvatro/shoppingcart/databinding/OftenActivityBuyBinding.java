/*
 * Wraps the often_activity_buy layout without exposing any child views, so the binding carries
 * only its root. Both inflate overloads inflate the resource and pass the result to bind, which
 * does no id lookups and so never fails because of the layout's contents.
 */
package com.elvatro.shoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.shoppingcart.R;

public final class OftenActivityBuyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OftenActivityBuyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OftenActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OftenActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.often_activity_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OftenActivityBuyBinding bind(@NonNull View rootView) {
    // Explicit check despite the @NonNull annotation, so a null from a caller without annotation
    // checking fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OftenActivityBuyBinding((View) rootView);
  }
}
