/*
 * Binds the multiplelayout_ch5_item_three layout, a ConstraintLayout root with two nested
 * ConstraintLayouts, two ImageViews and four TextViews, to public final fields. Both inflate
 * overloads funnel into bind, the single place where instances are made. bind fetches the eight
 * children by id in a fixed order; on the first null it exits the labelled block and throws with
 * that id's resource name.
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

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCh5ItemThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it is the same object bind received as
   * rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivLeftImg;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TextView tvLineMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private MultiplelayoutCh5ItemThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull ImageView ivLeftImg, @NonNull ImageView ivRightImg, @NonNull TextView tvLineMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivLeftImg = ivLeftImg;
    this.ivRightImg = ivRightImg;
    this.tvLineMoney = tvLineMoney;
    this.tvMoney = tvMoney;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCh5ItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCh5ItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params during inflation and is added to only
    // in the branch below, so a null parent with attachToParent false is valid.
    View root = inflater.inflate(R.layout.multiplelayout_ch5_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCh5ItemThreeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each id is written to the shared id variable before its lookup, which is what lets the
      // code after the block know which view was missing.
      id = R.id.clLeft;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.ivLeftImg;
      ImageView ivLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImg == null) {
        break missingId;
      }

      id = R.id.ivRightImg;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tvLineMoney;
      TextView tvLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLineMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a root of another ViewGroup
      // type that has every id still fails, with ClassCastException rather than the missing-id
      // message.
      return new MultiplelayoutCh5ItemThreeBinding((ConstraintLayout) rootView, clLeft, clRight,
          ivLeftImg, ivRightImg, tvLineMoney, tvMoney, tvSubTitle, tvTitle);
    }
    // If only tvMoney is missing, five lookups succeed, id holds R.id.tvMoney, tvSubTitle and
    // tvTitle are never searched, and the message names tvMoney's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
