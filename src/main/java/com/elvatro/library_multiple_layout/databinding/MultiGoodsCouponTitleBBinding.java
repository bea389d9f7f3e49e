/*
 * Binds the multi_goods_coupon_title_b layout: a LinearLayout root with a title and a subtitle
 * text view, both required. inflate builds the tree and passes it to bind. bind resolves the
 * title, then the subtitle, and returns a binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first id not found. getRoot returns the LinearLayout.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiGoodsCouponTitleBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemGoodsCouponTitleB;

  @NonNull
  public final TextView tvItemGoodsCouponTitleBSubtitle;

  private MultiGoodsCouponTitleBBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemGoodsCouponTitleB,
      @NonNull TextView tvItemGoodsCouponTitleBSubtitle) {
    this.rootView = rootView;
    this.tvItemGoodsCouponTitleB = tvItemGoodsCouponTitleB;
    this.tvItemGoodsCouponTitleBSubtitle = tvItemGoodsCouponTitleBSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGoodsCouponTitleBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGoodsCouponTitleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.multi_goods_coupon_title_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGoodsCouponTitleBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The title is looked up first, so a layout missing both views reports the title's id, not
      // the subtitle's.
      id = R.id.tvItemGoodsCouponTitleB;
      TextView tvItemGoodsCouponTitleB = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponTitleB == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponTitleBSubtitle;
      TextView tvItemGoodsCouponTitleBSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponTitleBSubtitle == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout throws ClassCastException
      // only after both text views were found.
      return new MultiGoodsCouponTitleBBinding((LinearLayout) rootView, tvItemGoodsCouponTitleB,
          tvItemGoodsCouponTitleBSubtitle);
    }
    // Reached only after a break. The id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
