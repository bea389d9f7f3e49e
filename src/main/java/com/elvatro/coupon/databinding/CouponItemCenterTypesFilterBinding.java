/*
 * Inflates the coupon_item_center_types_filter layout, a FrameLayout root with one TextView, and
 * holds typed references to both. All paths go through bind, which returns a holder only if
 * tvItemCenterTypeName exists under the root and otherwise throws. The holder's fields are final
 * and refer to the views in this inflated tree.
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

public final class CouponItemCenterTypesFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemCenterTypeName;

  private CouponItemCenterTypesFilterBinding(@NonNull FrameLayout rootView,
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
  public static CouponItemCenterTypesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes from the XML are not applied, because the
    // inflater has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemCenterTypesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_item_center_types_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemCenterTypesFilterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // This is the same R.id field that CouponItemCenterTypeBinding uses, so both layouts share
      // one id value; the search is limited to this root, so the two do not clash.
      id = R.id.tvItemCenterTypeName;
      TextView tvItemCenterTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCenterTypeName == null) {
        break missingId;
      }

      return new CouponItemCenterTypesFilterBinding((FrameLayout) rootView, tvItemCenterTypeName);
    }
    // Names the missing child by its resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
