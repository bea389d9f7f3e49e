/*
 * Binds the multiple_brand_coupon_title layout, whose root is a LinearLayout, to one ImageView
 * field and one TextView field. inflate inflates without attaching through the inflater and defers
 * to bind. bind finds both children by id, throws NullPointerException naming the first one
 * missing, and casts the root.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultipleBrandCouponTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvGetMore;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private MultipleBrandCouponTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvGetMore) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.tvGetMore = tvGetMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleBrandCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleBrandCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent while the
    // inflater still returns the root itself.
    View root = inflater.inflate(R.layout.multiple_brand_coupon_title, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleBrandCouponTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // ivRightIcon is looked up first, so if both views are missing, the error names ivRightIcon.
    missingId: {
      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tvGetMore;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      // getRoot returns a LinearLayout because the root is cast to that type here; any other root
      // type throws ClassCastException.
      return new MultipleBrandCouponTitleBinding((LinearLayout) rootView, ivRightIcon, tvGetMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
