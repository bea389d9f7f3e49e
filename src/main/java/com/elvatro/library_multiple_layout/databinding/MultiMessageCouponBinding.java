/*
 * Inflates or wraps the coupon message layout and resolves its required child views into final
 * fields, so callers get typed references without repeated lookups. Both inflate overloads end in
 * bind, which looks up each id in a fixed order and fails with the name of the first view it
 * cannot find. The root must be a ConstraintLayout, and messageRoot holds that same root rather
 * than a separate child. Instances keep no other state, and each bind call builds a new binding
 * over the given view tree.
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

/**
 * Only bind creates instances, so every public field has already passed its null check by the time
 * a caller reads it.
 */
public final class MultiMessageCouponBinding implements ViewBinding {
  /**
   * Backing value for getRoot, and the same object that bind stores in messageRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView couponInfo;

  @NonNull
  public final ImageView couponType;

  @NonNull
  public final TextView messageGoodsContent;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ConstraintLayout messageRoot;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances exist only after bind has checked every view; the arguments are
   * stored exactly as passed.
   */
  private MultiMessageCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView couponInfo,
      @NonNull ImageView couponType, @NonNull TextView messageGoodsContent,
      @NonNull ImageView messageIcon, @NonNull ConstraintLayout messageRoot,
      @NonNull TextView messageTime, @NonNull TextView messageTitle, @NonNull TextView tvFinish,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.couponInfo = couponInfo;
    this.couponType = couponType;
    this.messageGoodsContent = messageGoodsContent;
    this.messageIcon = messageIcon;
    this.messageRoot = messageRoot;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.tvFinish = tvFinish;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiMessageCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout parameters are built for that parent, but the
   * inflater never attaches; attaching is done here with addView. A null parent combined with
   * attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static MultiMessageCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_message_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiMessageCouponBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    // Lookups run in this fixed order, so when several views are absent the error names the
    // earliest one: with couponInfo and tvFinish both missing, the message names couponInfo.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.couponInfo;
      TextView couponInfo = ViewBindings.findChildViewById(rootView, id);
      if (couponInfo == null) {
        break missingId;
      }

      id = R.id.couponType;
      ImageView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.messageGoodsContent;
      TextView messageGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (messageGoodsContent == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes this field, and the cast throws ClassCastException
      // if the root is not a ConstraintLayout, even when every later view exists.
      ConstraintLayout messageRoot = (ConstraintLayout) rootView;

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MultiMessageCouponBinding((ConstraintLayout) rootView, constraint, couponInfo,
          couponType, messageGoodsContent, messageIcon, messageRoot, messageTime, messageTitle,
          tvFinish, viewLine);
    }
    // Converts the last id tried into its full resource name of the form package:id/entry, so the
    // message ends in something like id/messageTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
