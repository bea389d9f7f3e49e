/*
 * Binds the views of the multi_coupon_center_top_one layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the layout and hands its
 * root to bind, and bind can also wrap a root that was inflated elsewhere. bind checks nine child
 * ids in a fixed order, stops at the first one it cannot find and throws with that id's resource
 * name, so a binding exists only once every field is filled. The root also fills the
 * includeMultiCouponCenterTopOneOne field, so both references point at one ConstraintLayout.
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

public final class MultiCouponCenterTopOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind fills it with the root itself, so it is the same object as
   * rootView and a change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout includeMultiCouponCenterTopOneOne;

  @NonNull
  public final ImageView ivItemCouponCenterWaitObtainedLeftTag;

  @NonNull
  public final TextView tvCouponTime;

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
  public final View viewItemCouponCenterTopThreeBgLeft;

  @NonNull
  public final View viewItemCouponCenterTopThreeBgRight;

  @NonNull
  public final View viewItemCouponCenterTopThreeBgYellow;

  /**
   * Private so that bind is the only way in, which means every argument has already passed its
   * null check before it is stored.
   */
  private MultiCouponCenterTopOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeMultiCouponCenterTopOneOne,
      @NonNull ImageView ivItemCouponCenterWaitObtainedLeftTag, @NonNull TextView tvCouponTime,
      @NonNull AppCompatTextView tvItemCouponCenterTopThreeOpt,
      @NonNull AppCompatTextView tvItemCouponCenterTopThreeSubtitle,
      @NonNull TextView tvItemCouponCenterTopThreeTag,
      @NonNull AppCompatTextView tvItemCouponCenterTopThreeTips,
      @NonNull AppCompatTextView tvItemCouponCenterTopThreeTitle,
      @NonNull View viewItemCouponCenterTopThreeBgLeft,
      @NonNull View viewItemCouponCenterTopThreeBgRight,
      @NonNull View viewItemCouponCenterTopThreeBgYellow) {
    this.rootView = rootView;
    this.includeMultiCouponCenterTopOneOne = includeMultiCouponCenterTopOneOne;
    this.ivItemCouponCenterWaitObtainedLeftTag = ivItemCouponCenterWaitObtainedLeftTag;
    this.tvCouponTime = tvCouponTime;
    this.tvItemCouponCenterTopThreeOpt = tvItemCouponCenterTopThreeOpt;
    this.tvItemCouponCenterTopThreeSubtitle = tvItemCouponCenterTopThreeSubtitle;
    this.tvItemCouponCenterTopThreeTag = tvItemCouponCenterTopThreeTag;
    this.tvItemCouponCenterTopThreeTips = tvItemCouponCenterTopThreeTips;
    this.tvItemCouponCenterTopThreeTitle = tvItemCouponCenterTopThreeTitle;
    this.viewItemCouponCenterTopThreeBgLeft = viewItemCouponCenterTopThreeBgLeft;
    this.viewItemCouponCenterTopThreeBgRight = viewItemCouponCenterTopThreeBgRight;
    this.viewItemCouponCenterTopThreeBgYellow = viewItemCouponCenterTopThreeBgYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams from the root's layout_
   * attributes; the container the root is later added to supplies them instead.
   */
  @NonNull
  public static MultiCouponCenterTopOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCouponCenterTopOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for that
    // parent's type from the root's layout_ attributes without adding the root, which is done
    // separately below.
    View root = inflater.inflate(R.layout.multi_coupon_center_top_one, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and the first missing id ends the search. For example, if
   * ivItemCouponCenterWaitObtainedLeftTag is found but tvCouponTime is not, id still holds
   * R.id.tvCouponTime at the break, so the message names tvCouponTime and the seven ids after it
   * are never checked.
   */
  @NonNull
  public static MultiCouponCenterTopOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any id is checked, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout includeMultiCouponCenterTopOneOne = (ConstraintLayout) rootView;

      // id is assigned before its lookup because the break below reads it; assigning it after the
      // null check would report the previous view's id.
      id = R.id.ivItemCouponCenterWaitObtainedLeftTag;
      // findChildViewById is generic, so the declared type is applied by an implicit cast: a view
      // with this id but of another class makes bind fail with ClassCastException.
      ImageView ivItemCouponCenterWaitObtainedLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponCenterWaitObtainedLeftTag == null) {
        break missingId;
      }

      id = R.id.tvCouponTime;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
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

      id = R.id.viewItemCouponCenterTopThreeBgLeft;
      View viewItemCouponCenterTopThreeBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCouponCenterTopThreeBgLeft == null) {
        break missingId;
      }

      id = R.id.viewItemCouponCenterTopThreeBgRight;
      View viewItemCouponCenterTopThreeBgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCouponCenterTopThreeBgRight == null) {
        break missingId;
      }

      id = R.id.viewItemCouponCenterTopThreeBgYellow;
      View viewItemCouponCenterTopThreeBgYellow = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCouponCenterTopThreeBgYellow == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; several neighbours share a
      // type, such as the AppCompatTextView and View groups, so a swap would compile and bind
      // fields to the wrong views.
      return new MultiCouponCenterTopOneBinding((ConstraintLayout) rootView,
          includeMultiCouponCenterTopOneOne, ivItemCouponCenterWaitObtainedLeftTag, tvCouponTime,
          tvItemCouponCenterTopThreeOpt, tvItemCouponCenterTopThreeSubtitle,
          tvItemCouponCenterTopThreeTag, tvItemCouponCenterTopThreeTips,
          tvItemCouponCenterTopThreeTitle, viewItemCouponCenterTopThreeBgLeft,
          viewItemCouponCenterTopThreeBgRight, viewItemCouponCenterTopThreeBgYellow);
    }
    // getResourceName turns the saved int id into its package:type/entry form, so the message
    // names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
