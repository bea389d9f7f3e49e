/*
 * Inflates the coupon_item_center_type_filter layout, a LinearLayout root holding one TextView,
 * and keeps typed references to both. inflate only builds and optionally attaches the tree, while
 * bind verifies that tvItemCenterTypeFilter exists under the root. bind returns a complete holder
 * when the child is found and throws a NullPointerException naming the id when it is not.
 */
package com.elvatro.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.coupon.R;

public final class CouponItemCenterTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCenterTypeFilter;

  private CouponItemCenterTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCenterTypeFilter) {
    this.rootView = rootView;
    this.tvItemCenterTypeFilter = tvItemCenterTypeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemCenterTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemCenterTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching happens below through
    // addView, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_item_center_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemCenterTypeFilterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvItemCenterTypeFilter;
      TextView tvItemCenterTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCenterTypeFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CouponItemCenterTypeFilterBinding((LinearLayout) rootView, tvItemCenterTypeFilter);
    }
    // id is still the child id that was not found when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
