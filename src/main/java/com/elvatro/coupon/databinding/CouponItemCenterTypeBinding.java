/*
 * Inflates the coupon_item_center_type layout, a FrameLayout root around one TextView, and wraps
 * both in a holder with final fields. bind looks up tvItemCenterTypeName under the root and throws
 * with that id's resource name if it is missing. Both inflate overloads go through bind, so a
 * returned holder always has both views.
 */
package com.elvatro.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.coupon.R;

public final class CouponItemCenterTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemCenterTypeName;

  private CouponItemCenterTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemCenterTypeName) {
    this.rootView = rootView;
    this.tvItemCenterTypeName = tvItemCenterTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemCenterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemCenterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_item_center_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemCenterTypeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvItemCenterTypeName;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // makes the break below reachable.
      TextView tvItemCenterTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCenterTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CouponItemCenterTypeBinding((FrameLayout) rootView, tvItemCenterTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
