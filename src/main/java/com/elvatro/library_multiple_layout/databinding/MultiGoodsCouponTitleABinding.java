/*
 * Binds the multi_goods_coupon_title_a layout, a FrameLayout root holding one required text view.
 * inflate builds the tree and calls bind. bind finds that text view by id and returns a binding,
 * or throws a NullPointerException naming the id if it is absent.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiGoodsCouponTitleABinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemGoodsCouponTitleA;

  private MultiGoodsCouponTitleABinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemGoodsCouponTitleA) {
    this.rootView = rootView;
    this.tvItemGoodsCouponTitleA = tvItemGoodsCouponTitleA;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGoodsCouponTitleABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGoodsCouponTitleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_goods_coupon_title_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGoodsCouponTitleABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With a single lookup, id on the error path can only be this one, so the message always
      // names tvItemGoodsCouponTitleA.
      id = R.id.tvItemGoodsCouponTitleA;
      TextView tvItemGoodsCouponTitleA = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponTitleA == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root that is not a FrameLayout throws
      // ClassCastException only once the text view has been found.
      return new MultiGoodsCouponTitleABinding((FrameLayout) rootView, tvItemGoodsCouponTitleA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
