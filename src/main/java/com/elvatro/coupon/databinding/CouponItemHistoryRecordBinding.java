/*
 * Inflates the coupon_item_history_record layout, a ConstraintLayout root with fifteen required
 * children, and holds typed references to all of them. Both inflate overloads hand the tree to
 * bind. bind looks the children up one by one in field order and breaks out at the first one it
 * cannot find. A holder is therefore built only when all fifteen views exist, and otherwise a
 * NullPointerException names the first missing id. The fields are final, so a holder always refers
 * to the views of the one tree it was bound to.
 */
package com.elvatro.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.coupon.R;

public final class CouponItemHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, not only to the Group view itself.
   */
  @NonNull
  public final Group groupItemHistoryRecordBottom;

  @NonNull
  public final ImageView ivItemHistoryRecordBottomBg;

  @NonNull
  public final ImageView ivItemHistoryRecordLeftBg;

  @NonNull
  public final ImageView ivItemHistoryRecordLeftExpend;

  @NonNull
  public final ImageView ivItemHistoryRecordLeftTag;

  @NonNull
  public final ImageView ivItemHistoryRecordRightBg;

  @NonNull
  public final ImageView ivMutex;

  @NonNull
  public final TextView tvItemHistoryRecordBottomContent;

  @NonNull
  public final TextView tvItemHistoryRecordLeftSubtitle;

  /**
   * Typed as AppCompatTextView rather than TextView, so bind requires that exact widget class at
   * this id.
   */
  @NonNull
  public final AppCompatTextView tvItemHistoryRecordLeftTitle;

  @NonNull
  public final TextView tvItemHistoryRecordLeftType;

  /**
   * Also AppCompatTextView, unlike the neighbouring text fields, and the same type requirement
   * applies in bind.
   */
  @NonNull
  public final AppCompatTextView tvItemHistoryRecordRightSubtitle;

  @NonNull
  public final TextView tvItemHistoryRecordRightTips;

  @NonNull
  public final TextView tvItemHistoryRecordRightTitle;

  /**
   * Typed as plain View, so any widget class at this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: holders come only from bind, which guarantees that none of these arguments is null.
   */
  private CouponItemHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupItemHistoryRecordBottom,
      @NonNull ImageView ivItemHistoryRecordBottomBg, @NonNull ImageView ivItemHistoryRecordLeftBg,
      @NonNull ImageView ivItemHistoryRecordLeftExpend,
      @NonNull ImageView ivItemHistoryRecordLeftTag,
      @NonNull ImageView ivItemHistoryRecordRightBg, @NonNull ImageView ivMutex,
      @NonNull TextView tvItemHistoryRecordBottomContent,
      @NonNull TextView tvItemHistoryRecordLeftSubtitle,
      @NonNull AppCompatTextView tvItemHistoryRecordLeftTitle,
      @NonNull TextView tvItemHistoryRecordLeftType,
      @NonNull AppCompatTextView tvItemHistoryRecordRightSubtitle,
      @NonNull TextView tvItemHistoryRecordRightTips,
      @NonNull TextView tvItemHistoryRecordRightTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupItemHistoryRecordBottom = groupItemHistoryRecordBottom;
    this.ivItemHistoryRecordBottomBg = ivItemHistoryRecordBottomBg;
    this.ivItemHistoryRecordLeftBg = ivItemHistoryRecordLeftBg;
    this.ivItemHistoryRecordLeftExpend = ivItemHistoryRecordLeftExpend;
    this.ivItemHistoryRecordLeftTag = ivItemHistoryRecordLeftTag;
    this.ivItemHistoryRecordRightBg = ivItemHistoryRecordRightBg;
    this.ivMutex = ivMutex;
    this.tvItemHistoryRecordBottomContent = tvItemHistoryRecordBottomContent;
    this.tvItemHistoryRecordLeftSubtitle = tvItemHistoryRecordLeftSubtitle;
    this.tvItemHistoryRecordLeftTitle = tvItemHistoryRecordLeftTitle;
    this.tvItemHistoryRecordLeftType = tvItemHistoryRecordLeftType;
    this.tvItemHistoryRecordRightSubtitle = tvItemHistoryRecordRightSubtitle;
    this.tvItemHistoryRecordRightTips = tvItemHistoryRecordRightTips;
    this.tvItemHistoryRecordRightTitle = tvItemHistoryRecordRightTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_item_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemHistoryRecordBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // Order matters for the error text. If ivMutex and viewLine are both missing, the message
      // names ivMutex, because it is checked first and the break skips every later lookup.
      id = R.id.groupItemHistoryRecordBottom;
      Group groupItemHistoryRecordBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupItemHistoryRecordBottom == null) {
        break missingId;
      }

      id = R.id.ivItemHistoryRecordBottomBg;
      ImageView ivItemHistoryRecordBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHistoryRecordBottomBg == null) {
        break missingId;
      }

      id = R.id.ivItemHistoryRecordLeftBg;
      ImageView ivItemHistoryRecordLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHistoryRecordLeftBg == null) {
        break missingId;
      }

      id = R.id.ivItemHistoryRecordLeftExpend;
      ImageView ivItemHistoryRecordLeftExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHistoryRecordLeftExpend == null) {
        break missingId;
      }

      id = R.id.ivItemHistoryRecordLeftTag;
      ImageView ivItemHistoryRecordLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHistoryRecordLeftTag == null) {
        break missingId;
      }

      id = R.id.ivItemHistoryRecordRightBg;
      ImageView ivItemHistoryRecordRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHistoryRecordRightBg == null) {
        break missingId;
      }

      id = R.id.ivMutex;
      ImageView ivMutex = ViewBindings.findChildViewById(rootView, id);
      if (ivMutex == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryRecordBottomContent;
      TextView tvItemHistoryRecordBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryRecordBottomContent == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryRecordLeftSubtitle;
      TextView tvItemHistoryRecordLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryRecordLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryRecordLeftTitle;
      // The generic result is cast to AppCompatTextView on assignment, so a plain TextView with
      // this id throws ClassCastException instead of breaking out.
      AppCompatTextView tvItemHistoryRecordLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryRecordLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryRecordLeftType;
      TextView tvItemHistoryRecordLeftType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryRecordLeftType == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryRecordRightSubtitle;
      // The same cast applies here, so a widget of the wrong class throws rather than being
      // reported as missing.
      AppCompatTextView tvItemHistoryRecordRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryRecordRightSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryRecordRightTips;
      TextView tvItemHistoryRecordRightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryRecordRightTips == null) {
        break missingId;
      }

      id = R.id.tvItemHistoryRecordRightTitle;
      TextView tvItemHistoryRecordRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryRecordRightTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The last check; only after it passes are all fifteen children known to be non-null.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only now, so a missing child is reported before a root of the wrong type
      // would throw ClassCastException.
      return new CouponItemHistoryRecordBinding((ConstraintLayout) rootView,
          groupItemHistoryRecordBottom, ivItemHistoryRecordBottomBg, ivItemHistoryRecordLeftBg,
          ivItemHistoryRecordLeftExpend, ivItemHistoryRecordLeftTag, ivItemHistoryRecordRightBg,
          ivMutex, tvItemHistoryRecordBottomContent, tvItemHistoryRecordLeftSubtitle,
          tvItemHistoryRecordLeftTitle, tvItemHistoryRecordLeftType, tvItemHistoryRecordRightSubtitle,
          tvItemHistoryRecordRightTips, tvItemHistoryRecordRightTitle, viewLine);
    }
    // id holds whichever of the fifteen lookups failed, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
