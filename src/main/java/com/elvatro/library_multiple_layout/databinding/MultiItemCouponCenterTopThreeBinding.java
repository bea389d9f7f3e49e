/*
 * Holds typed references to the views of the multi_item_coupon_center_top_three layout so callers
 * need no repeated lookups. Both inflate overloads end in bind, which finds each required child by
 * id in a fixed order and only then calls the private constructor, so every public field is
 * non-null once an instance exists. A missing child stops binding with a NullPointerException
 * naming that id. A root that is not a ConstraintLayout fails the cast in bind. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiItemCouponCenterTopThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three guidelines are bound like any other child, so removing one from the layout makes
   * bind throw rather than leave a field null.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatTextView tvItemCouponCenterTopThreeOpt;

  @NonNull
  public final AppCompatTextView tvItemCouponCenterTopThreeSubtitle;

  @NonNull
  public final TextView tvItemCouponCenterTopThreeTag;

  @NonNull
  public final AppCompatTextView tvItemCouponCenterTopThreeTips;

  @NonNull
  public final AppCompatTextView tvItemCouponCenterTopThreeTitle;

  @NonNull
  public final View viewItemCouponCenterTopThreeBgWhite;

  @NonNull
  public final View viewItemCouponCenterTopThreeBgYellow;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument.
   */
  private MultiItemCouponCenterTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatTextView tvItemCouponCenterTopThreeOpt,
      @NonNull AppCompatTextView tvItemCouponCenterTopThreeSubtitle,
      @NonNull TextView tvItemCouponCenterTopThreeTag,
      @NonNull AppCompatTextView tvItemCouponCenterTopThreeTips,
      @NonNull AppCompatTextView tvItemCouponCenterTopThreeTitle,
      @NonNull View viewItemCouponCenterTopThreeBgWhite,
      @NonNull View viewItemCouponCenterTopThreeBgYellow) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvItemCouponCenterTopThreeOpt = tvItemCouponCenterTopThreeOpt;
    this.tvItemCouponCenterTopThreeSubtitle = tvItemCouponCenterTopThreeSubtitle;
    this.tvItemCouponCenterTopThreeTag = tvItemCouponCenterTopThreeTag;
    this.tvItemCouponCenterTopThreeTips = tvItemCouponCenterTopThreeTips;
    this.tvItemCouponCenterTopThreeTitle = tvItemCouponCenterTopThreeTitle;
    this.viewItemCouponCenterTopThreeBgWhite = viewItemCouponCenterTopThreeBgWhite;
    this.viewItemCouponCenterTopThreeBgYellow = viewItemCouponCenterTopThreeBgYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiItemCouponCenterTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout params are not resolved against a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiItemCouponCenterTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so parent only supplies layout params during
    // inflation and the returned view is the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.multi_item_coupon_center_top_three, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiItemCouponCenterTopThreeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its resource name.
    int id;
    // id is assigned before every lookup so that after a break it names the view that failed; e.g.
    // if guideline1 is found but guideline2 is not, id holds R.id.guideline2 and the message
    // reports that name.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterTopThreeOpt;
      AppCompatTextView tvItemCouponCenterTopThreeOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterTopThreeOpt == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterTopThreeSubtitle;
      AppCompatTextView tvItemCouponCenterTopThreeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterTopThreeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterTopThreeTag;
      TextView tvItemCouponCenterTopThreeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterTopThreeTag == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterTopThreeTips;
      AppCompatTextView tvItemCouponCenterTopThreeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterTopThreeTips == null) {
        break missingId;
      }

      id = R.id.tvItemCouponCenterTopThreeTitle;
      AppCompatTextView tvItemCouponCenterTopThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponCenterTopThreeTitle == null) {
        break missingId;
      }

      id = R.id.viewItemCouponCenterTopThreeBgWhite;
      View viewItemCouponCenterTopThreeBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCouponCenterTopThreeBgWhite == null) {
        break missingId;
      }

      id = R.id.viewItemCouponCenterTopThreeBgYellow;
      View viewItemCouponCenterTopThreeBgYellow = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCouponCenterTopThreeBgYellow == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MultiItemCouponCenterTopThreeBinding((ConstraintLayout) rootView, guideline1,
          guideline2, guideline3, tvItemCouponCenterTopThreeOpt, tvItemCouponCenterTopThreeSubtitle,
          tvItemCouponCenterTopThreeTag, tvItemCouponCenterTopThreeTips,
          tvItemCouponCenterTopThreeTitle, viewItemCouponCenterTopThreeBgWhite,
          viewItemCouponCenterTopThreeBgYellow);
    }
    // getResourceName turns the integer id into a package:type/entry string for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
