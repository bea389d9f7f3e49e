/*
 * Gives typed access to the image and text of the user_winning_record_item_empty layout, whose
 * root is a ConstraintLayout. Each inflate overload builds the view tree and passes its root to
 * bind. bind checks the views in a fixed order and either returns a binding holding them or
 * throws, naming the first id it could not find.
 */
package com.elvatro.user.databinding;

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

import com.elvatro.user.R;

public final class UserWinningRecordItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCouponEmptyPic;

  @NonNull
  public final TextView tvItemCouponEmptyContent;

  private UserWinningRecordItemEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static UserWinningRecordItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWinningRecordItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind receives the
    // item's own root, not the parent.
    View root = inflater.inflate(R.layout.user_winning_record_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWinningRecordItemEmptyBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The image is checked first, so if both views are absent the exception names the image id.
      id = R.id.iv_item_coupon_empty_pic;
      ImageView ivItemCouponEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponEmptyPic == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_empty_content;
      TextView tvItemCouponEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponEmptyContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // both children were found.
      return new UserWinningRecordItemEmptyBinding((ConstraintLayout) rootView,
          ivItemCouponEmptyPic, tvItemCouponEmptyContent);
    }
    // The id still holds whichever lookup failed last, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
