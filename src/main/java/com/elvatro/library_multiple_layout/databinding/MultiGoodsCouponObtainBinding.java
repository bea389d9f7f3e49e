/*
 * Binds the multi_goods_coupon_obtain layout: a ConstraintLayout root with two background images,
 * three left-side text views and four right-side text views, three of them AppCompatTextView.
 * Either inflate overload builds the tree and ends in bind. bind resolves the nine children by id
 * one after another and builds the binding only if every lookup succeeds. A missing child aborts
 * with a NullPointerException naming its resource id, so a layout change that drops or renames any
 * of these ids fails at bind time. clItem and the private root are the same view.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiGoodsCouponObtainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind fills this with the root view itself, so clItem and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivItemGoodsCouponLeftBg;

  @NonNull
  public final ImageView ivItemGoodsCouponRightBg;

  @NonNull
  public final TextView tvItemGoodsCouponLeftContent1;

  @NonNull
  public final TextView tvItemGoodsCouponLeftContent2;

  @NonNull
  public final TextView tvItemGoodsCouponLeftTag;

  /**
   * Typed AppCompatTextView, so the layout must declare this id on a view of that class or a
   * subclass. Otherwise the assignment from the generic findChildViewById in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatTextView tvItemGoodsCouponRightContent1;

  @NonNull
  public final AppCompatTextView tvItemGoodsCouponRightContent2;

  @NonNull
  public final TextView tvItemGoodsCouponRightContent3;

  @NonNull
  public final AppCompatTextView tvItemGoodsCouponRightOpt;

  private MultiGoodsCouponObtainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivItemGoodsCouponLeftBg,
      @NonNull ImageView ivItemGoodsCouponRightBg,
      @NonNull TextView tvItemGoodsCouponLeftContent1,
      @NonNull TextView tvItemGoodsCouponLeftContent2, @NonNull TextView tvItemGoodsCouponLeftTag,
      @NonNull AppCompatTextView tvItemGoodsCouponRightContent1,
      @NonNull AppCompatTextView tvItemGoodsCouponRightContent2,
      @NonNull TextView tvItemGoodsCouponRightContent3,
      @NonNull AppCompatTextView tvItemGoodsCouponRightOpt) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivItemGoodsCouponLeftBg = ivItemGoodsCouponLeftBg;
    this.ivItemGoodsCouponRightBg = ivItemGoodsCouponRightBg;
    this.tvItemGoodsCouponLeftContent1 = tvItemGoodsCouponLeftContent1;
    this.tvItemGoodsCouponLeftContent2 = tvItemGoodsCouponLeftContent2;
    this.tvItemGoodsCouponLeftTag = tvItemGoodsCouponLeftTag;
    this.tvItemGoodsCouponRightContent1 = tvItemGoodsCouponRightContent1;
    this.tvItemGoodsCouponRightContent2 = tvItemGoodsCouponRightContent2;
    this.tvItemGoodsCouponRightContent3 = tvItemGoodsCouponRightContent3;
    this.tvItemGoodsCouponRightOpt = tvItemGoodsCouponRightOpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGoodsCouponObtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGoodsCouponObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so attaching happens at most once, in the branch
    // below.
    View root = inflater.inflate(R.layout.multi_goods_coupon_obtain, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGoodsCouponObtainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-child error can be reported.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Nine lookups follow in the same order as the constructor arguments, and id always holds
      // the last id tried. For example, if the left background is found but the right one is not,
      // the message names ivItemGoodsCouponRightBg.
      id = R.id.ivItemGoodsCouponLeftBg;
      ImageView ivItemGoodsCouponLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsCouponLeftBg == null) {
        break missingId;
      }

      id = R.id.ivItemGoodsCouponRightBg;
      ImageView ivItemGoodsCouponRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsCouponRightBg == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponLeftContent1;
      TextView tvItemGoodsCouponLeftContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponLeftContent1 == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponLeftContent2;
      TextView tvItemGoodsCouponLeftContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponLeftContent2 == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponLeftTag;
      TextView tvItemGoodsCouponLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponLeftTag == null) {
        break missingId;
      }

      // The three AppCompatTextView lookups, this one and the ones for RightContent2 and RightOpt,
      // are cast on assignment, before the null test. A plain TextView under these ids therefore
      // throws ClassCastException here.
      id = R.id.tvItemGoodsCouponRightContent1;
      AppCompatTextView tvItemGoodsCouponRightContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponRightContent1 == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponRightContent2;
      AppCompatTextView tvItemGoodsCouponRightContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponRightContent2 == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponRightContent3;
      TextView tvItemGoodsCouponRightContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponRightContent3 == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsCouponRightOpt;
      AppCompatTextView tvItemGoodsCouponRightOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsCouponRightOpt == null) {
        break missingId;
      }

      return new MultiGoodsCouponObtainBinding((ConstraintLayout) rootView, clItem,
          ivItemGoodsCouponLeftBg, ivItemGoodsCouponRightBg, tvItemGoodsCouponLeftContent1,
          tvItemGoodsCouponLeftContent2, tvItemGoodsCouponLeftTag, tvItemGoodsCouponRightContent1,
          tvItemGoodsCouponRightContent2, tvItemGoodsCouponRightContent3, tvItemGoodsCouponRightOpt);
    }
    // Reached only via break. getResourceName gives the full resource name, so the message is
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
