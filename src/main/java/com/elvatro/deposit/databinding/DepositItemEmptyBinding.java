/*
 * Binds the deposit empty item layout to a ConstraintLayout root, an image view and a text view.
 * inflate inflates the layout and passes its root to bind. bind finds the two children in order
 * and throws NullPointerException naming the first one that is missing, so a binding always holds
 * both views.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.deposit.R;

public final class DepositItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCouponEmptyPic;

  @NonNull
  public final TextView tvItemCouponEmptyContent;

  private DepositItemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCouponEmptyPic, @NonNull TextView tvItemCouponEmptyContent) {
    this.rootView = rootView;
    this.ivItemCouponEmptyPic = ivItemCouponEmptyPic;
    this.tvItemCouponEmptyContent = tvItemCouponEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes have no parent to be applied
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent as true needs a non-null parent, because addView is called on it. The root is
    // added after inflation so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.deposit_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing id is reported. If the image view is absent, the text view lookup
    // never runs.
    missingId: {
      id = R.id.ivItemCouponEmptyPic;
      ImageView ivItemCouponEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponEmptyPic == null) {
        break missingId;
      }

      id = R.id.tvItemCouponEmptyContent;
      TextView tvItemCouponEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponEmptyContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root that is not a ConstraintLayout.
      return new DepositItemEmptyBinding((ConstraintLayout) rootView, ivItemCouponEmptyPic,
          tvItemCouponEmptyContent);
    }
    // id still holds the value it had when the lookup failed. getResourceName turns it into a
    // package:id/name string, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
