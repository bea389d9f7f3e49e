/*
 * Binds the five required children of the multi_shop_title_follow_white layout to typed fields.
 * inflate builds the view tree and passes its root to bind, which finds each child by id and calls
 * the constructor only if none is missing. This layout has no barrier, groups, close-time or
 * contact views, and it has no separate root field: the root is reached only through getRoot.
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

import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

public final class MultiShopTitleFollowWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxFlowLayout flowItemShopTitleFollowTips;

  @NonNull
  public final ImageView ivItemShopTitleFollowPic;

  @NonNull
  public final TextView tvItemShopTitleFollowName;

  @NonNull
  public final AppCompatTextView tvItemShopTitleFollowOpt;

  @NonNull
  public final View viewItemShopTitleFollowBg;

  /**
   * Private, so only bind can create an instance, and only after all five lookups have succeeded.
   */
  private MultiShopTitleFollowWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxFlowLayout flowItemShopTitleFollowTips,
      @NonNull ImageView ivItemShopTitleFollowPic, @NonNull TextView tvItemShopTitleFollowName,
      @NonNull AppCompatTextView tvItemShopTitleFollowOpt,
      @NonNull View viewItemShopTitleFollowBg) {
    this.rootView = rootView;
    this.flowItemShopTitleFollowTips = flowItemShopTitleFollowTips;
    this.ivItemShopTitleFollowPic = ivItemShopTitleFollowPic;
    this.tvItemShopTitleFollowName = tvItemShopTitleFollowName;
    this.tvItemShopTitleFollowOpt = tvItemShopTitleFollowOpt;
    this.viewItemShopTitleFollowBg = viewItemShopTitleFollowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiShopTitleFollowWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiShopTitleFollowWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams; attaching happens below, so the value handed to bind
    // is the inflated root.
    View root = inflater.inflate(R.layout.multi_shop_title_follow_white, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiShopTitleFollowWhiteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run from flowItemShopTitleFollowTips to viewItemShopTitleFollowBg, and the first
    // null result leaves the block with id still naming that view. For example, a missing
    // tvItemShopTitleFollowName stops the search before tvItemShopTitleFollowOpt is looked up.
    missingId: {
      id = R.id.flowItemShopTitleFollowTips;
      MaxFlowLayout flowItemShopTitleFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (flowItemShopTitleFollowTips == null) {
        break missingId;
      }

      id = R.id.ivItemShopTitleFollowPic;
      ImageView ivItemShopTitleFollowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShopTitleFollowPic == null) {
        break missingId;
      }

      id = R.id.tvItemShopTitleFollowName;
      TextView tvItemShopTitleFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopTitleFollowName == null) {
        break missingId;
      }

      id = R.id.tvItemShopTitleFollowOpt;
      AppCompatTextView tvItemShopTitleFollowOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopTitleFollowOpt == null) {
        break missingId;
      }

      id = R.id.viewItemShopTitleFollowBg;
      View viewItemShopTitleFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShopTitleFollowBg == null) {
        break missingId;
      }

      // The root is cast only at this point, after all children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, not the missing-view error.
      return new MultiShopTitleFollowWhiteBinding((ConstraintLayout) rootView,
          flowItemShopTitleFollowTips, ivItemShopTitleFollowPic, tvItemShopTitleFollowName,
          tvItemShopTitleFollowOpt, viewItemShopTitleFollowBg);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
