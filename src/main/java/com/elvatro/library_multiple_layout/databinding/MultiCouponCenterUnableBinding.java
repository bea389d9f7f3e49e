/*
 * Binds the multi_coupon_center_unable layout's eight required child views to typed fields: two
 * ImageView fields and six text views of two declared classes. The inflate overloads build the
 * layout and pass its root to bind, and bind can also wrap a root inflated elsewhere. bind looks
 * up the ids one by one in a fixed order, stops at the first it cannot find and throws a
 * NullPointerException naming that id, so a finished binding has every field filled. getRoot
 * returns the root, cast to ConstraintLayout.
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

public final class MultiCouponCenterUnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCouponCenterUnableLeftBg;

  @NonNull
  public final ImageView ivItemCouponCenterUnableRightBg;

  /**
   * Declared as plain TextView, while the three Right text fields are AppCompatTextView; each view
   * found in bind must be an instance of its declared class, or the implicit cast there throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tvCouponCenterCenterUnableLeftType;

  @NonNull
  public final TextView tvItemCouponCenterUnableLeftSubtitle;

  @NonNull
  public final TextView tvItemCouponCenterUnableLeftTitle;

  @NonNull
  public final AppCompatTextView tvItemCouponCenterUnableRightOpt;

  @NonNull
  public final AppCompatTextView tvItemCouponCenterUnableRightSubtitle;

  @NonNull
  public final AppCompatTextView tvItemCouponCenterUnableRightTitle;

  /**
   * Private so that bind is the only caller, and every reference it receives has already been
   * checked for null.
   */
  private MultiCouponCenterUnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCouponCenterUnableLeftBg,
      @NonNull ImageView ivItemCouponCenterUnableRightBg,
      @NonNull TextView tvCouponCenterCenterUnableLeftType,
      @NonNull TextView tvItemCouponCenterUnableLeftSubtitle,
      @NonNull TextView tvItemCouponCenterUnableLeftTitle,
      @NonNull AppCompatTextView tvItemCouponCenterUnableRightOpt,
      @NonNull AppCompatTextView tvItemCouponCenterUnableRightSubtitle,
      @NonNull AppCompatTextView tvItemCouponCenterUnableRightTitle) {
    this.rootView = rootView;
    this.ivItemCouponCenterUnableLeftBg = ivItemCouponCenterUnableLeftBg;
    this.ivItemCouponCenterUnableRightBg = ivItemCouponCenterUnableRightBg;
    this.tvCouponCenterCenterUnableLeftType = tvCouponCenterCenterUnableLeftType;
    this.tvItemCouponCenterUnableLeftSubtitle = tvItemCouponCenterUnableLeftSubtitle;
    this.tvItemCouponCenterUnableLeftTitle = tvItemCouponCenterUnableLeftTitle;
    this.tvItemCouponCenterUnableRightOpt = tvItemCouponCenterUnableRightOpt;
    this.tvItemCouponCenterUnableRightSubtitle = tvItemCouponCenterUnableRightSubtitle;
    this.tvItemCouponCenterUnableRightTitle = tvItemCouponCenterUnableRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCouponCenterUnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no LayoutParams from the root's layout_
    // attributes; the container it is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponCenterUnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater builds LayoutParams for that
    // parent's type, while attaching is left to addView below.
    View root = inflater.inflate(R.layout.multi_coupon_center_unable, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if both background images are found but tvCouponCenterCenterUnableLeftType is
   * not, id holds R.id.tvCouponCenterCenterUnableLeftType at the break, the five ids after it are
   * never checked, and the message names that view.
   */
  @NonNull
  public static MultiCouponCenterUnableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup because the break reads it, and the order of these
      // blocks is the order in which missing views are reported.
      id = R.id.ivItemCouponCenterUnableLeftBg;
      // findChildViewById searches below the root for the id and returns null when nothing
      // matches, which is what sends control to the break.
      ImageView ivItemCouponCenterUnableLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponCenterUnableLeftBg == null) {
        break missingId;
      }

      id = R.id.ivItemCouponCenterUnableRightBg;
      ImageView ivItemCouponCenterUnableRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponCenterUnableRightBg == null) {
        break missingId;
      }

      id = R.id.tvCouponCenterCenterUnableLeftType;
      TextView tvCouponCenterCenterUnableLeftType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCenterCenterUnableLeftType == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterUnableLeftSubtitle;
      TextView tvItemCouponCenterUnableLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterUnableLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterUnableLeftTitle;
      TextView tvItemCouponCenterUnableLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterUnableLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterUnableRightOpt;
      AppCompatTextView tvItemCouponCenterUnableRightOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterUnableRightOpt == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterUnableRightSubtitle;
      AppCompatTextView tvItemCouponCenterUnableRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterUnableRightSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterUnableRightTitle;
      AppCompatTextView tvItemCouponCenterUnableRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterUnableRightTitle == null) {
        break missingId;
      }

      // Adjacent parameters share types, with three TextView and three AppCompatTextView in a row,
      // so a reordered call would compile and bind fields to the wrong views.
      return new MultiCouponCenterUnableBinding((ConstraintLayout) rootView,
          ivItemCouponCenterUnableLeftBg, ivItemCouponCenterUnableRightBg,
          tvCouponCenterCenterUnableLeftType, tvItemCouponCenterUnableLeftSubtitle,
          tvItemCouponCenterUnableLeftTitle, tvItemCouponCenterUnableRightOpt,
          tvItemCouponCenterUnableRightSubtitle, tvItemCouponCenterUnableRightTitle);
    }
    // Resolves the id saved at the break into its full resource name, so the thrown message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
