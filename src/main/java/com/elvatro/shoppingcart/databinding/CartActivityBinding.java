/*
 * Binds the cart_activity layout. inflate or bind looks up the required child once and keeps it in
 * a final field, so callers use fragmentCart instead of findViewById. bind fails before any object
 * exists if the child is absent.
 */
package com.elvatro.shoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.shoppingcart.R;

/**
 * The cart screen: one container that the cart fragment is put into.
 */
public final class CartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentCart;

  private CartActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentCart) {
    this.rootView = rootView;
    this.fragmentCart = fragmentCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.cart_activity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the one-argument inflate passes null with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block leaves id naming the view that was not found.
    missingId: {
      id = R.id.fragmentCart;
      FrameLayout fragmentCart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new CartActivityBinding((ConstraintLayout) rootView, fragmentCart);
    }
    // getResourceName gives a readable name such as package:id/fragmentCart for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
