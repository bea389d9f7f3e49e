/*
 * Binds the cart_activity_collect_order layout. The three required views are looked up once, in a
 * fixed order, and kept as final fields. An absent view stops the binding with an exception that
 * names it. inflate always inflates without attaching and adds the root to the parent itself only
 * when asked.
 */
package com.elvatro.shoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.shoppingcart.R;

/**
 * The collect-order (凑单) screen: status-bar spacer, a back arrow and a "back to cart" link.
 */
public final class CartActivityCollectOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivCollectBack;

  @NonNull
  public final TextView tvBackCart;

  @NonNull
  public final View viewStatusBar;

  private CartActivityCollectOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivCollectBack, @NonNull TextView tvBackCart,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivCollectBack = ivCollectBack;
    this.tvBackCart = tvBackCart;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartActivityCollectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartActivityCollectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, so bind receives the ConstraintLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.cart_activity_collect_order, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartActivityCollectOrderBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order and the first absent one wins: if ivCollectBack is found but
    // tvBackCart is not, id still holds R.id.tvBackCart when the block breaks.
    missingId: {
      id = R.id.ivCollectBack;
      FontIconView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.tvBackCart;
      TextView tvBackCart = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCart == null) {
        break missingId;
      }

      // Typed as a plain View, so any kind of view carrying this id is accepted.
      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new CartActivityCollectOrderBinding((ConstraintLayout) rootView, ivCollectBack,
          tvBackCart, viewStatusBar);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
