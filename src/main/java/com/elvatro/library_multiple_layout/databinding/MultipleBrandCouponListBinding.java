/*
 * Binds the multiple_brand_coupon_list layout: a ConstraintLayout root, plus a ConstraintLayout,
 * an ImageView and a TextView found below it. inflate builds the tree and hands the root to bind.
 * bind resolves the three children by id in order and throws NullPointerException naming the first
 * one that is missing.
 */
package com.elvatro.library_multiple_layout.databinding;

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

import com.elvatro.library_multiple_layout.R;

public final class MultipleBrandCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private MultipleBrandCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull ImageView ivArrows, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.ivArrows = ivArrows;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleBrandCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleBrandCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root and not parent; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.multiple_brand_coupon_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleBrandCouponListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run clMore, ivArrows, tvType. A null result breaks out here to the throw, with id
    // still set to that view.
    missingId: {
      id = R.id.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new MultipleBrandCouponListBinding((ConstraintLayout) rootView, clMore, ivArrows,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
