/*
 * Binds the multi_coupon_mine_shop_title layout. Its root is a ConstraintLayout holding an icon
 * view, an image and a text view, and each is exposed as a final field. Both inflate overloads end
 * in bind. bind looks up every required child by id and either returns a binding holding all of
 * them or throws, so a caller never gets a binding with a null child. The root is stored twice:
 * privately for getRoot and publicly as clItemCouponMineShopTitleRoot. Both refer to the same
 * object.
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

import com.elvatro.common.widget.FontIconView;
import com.elvatro.library_multiple_layout.R;

public final class MultiCouponMineShopTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemCouponMineShopTitleRoot;

  @NonNull
  public final FontIconView ivItemCouponMineShopTitleArrow;

  @NonNull
  public final ImageView ivItemCouponMineShopTitlePic;

  @NonNull
  public final TextView tvItemCouponMineShopTitleName;

  private MultiCouponMineShopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemCouponMineShopTitleRoot,
      @NonNull FontIconView ivItemCouponMineShopTitleArrow,
      @NonNull ImageView ivItemCouponMineShopTitlePic,
      @NonNull TextView tvItemCouponMineShopTitleName) {
    this.rootView = rootView;
    this.clItemCouponMineShopTitleRoot = clItemCouponMineShopTitleRoot;
    this.ivItemCouponMineShopTitleArrow = ivItemCouponMineShopTitleArrow;
    this.ivItemCouponMineShopTitlePic = ivItemCouponMineShopTitlePic;
    this.tvItemCouponMineShopTitleName = tvItemCouponMineShopTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCouponMineShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root is detached
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponMineShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. false is
    // passed whatever attachToParent says, because attaching is done separately below.
    View root = inflater.inflate(R.layout.multi_coupon_mine_shop_title, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCouponMineShopTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This field is the root itself, not a looked-up child. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout, before any child lookup runs.
      ConstraintLayout clItemCouponMineShopTitleRoot = (ConstraintLayout) rootView;

      // id is assigned before every lookup, so the error path below reads the id of the lookup
      // that failed.
      id = R.id.ivItemCouponMineShopTitleArrow;
      FontIconView ivItemCouponMineShopTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineShopTitleArrow == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineShopTitlePic;
      ImageView ivItemCouponMineShopTitlePic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineShopTitlePic == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineShopTitleName;
      TextView tvItemCouponMineShopTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineShopTitleName == null) {
        break missingId;
      }

      return new MultiCouponMineShopTitleBinding((ConstraintLayout) rootView,
          clItemCouponMineShopTitleRoot, ivItemCouponMineShopTitleArrow, ivItemCouponMineShopTitlePic,
          tvItemCouponMineShopTitleName);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the message, so a missing arrow icon gives a message ending in
    // id/ivItemCouponMineShopTitleArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
