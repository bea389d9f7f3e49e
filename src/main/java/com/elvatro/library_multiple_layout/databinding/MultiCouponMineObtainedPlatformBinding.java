/*
 * Holds typed references to the views of the multi_coupon_mine_obtained_platform layout so callers
 * can read and change them without repeated lookups. Both inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind finds each of seventeen required
 * children by id, stops at the first one that is absent, and otherwise passes them all to the
 * private constructor. The root ConstraintLayout stays private behind getRoot, while every child
 * is a public final field fixed at construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

/**
 * Each instance belongs to one inflated view tree; its fields are never reassigned, so binding
 * another root means calling bind again and getting a separate object.
 */
@SuppressWarnings("all")
public final class MultiCouponMineObtainedPlatformBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so callers can
   * show or hide that set together through this one field.
   */
  @NonNull
  public final Group groupItemCouponMineObtainedPlatformBottom;

  @NonNull
  public final ImageView ivCouponMineObtainedPlatformLeftBg;

  @NonNull
  public final ImageView ivCouponMineObtainedPlatformRightBg;

  @NonNull
  public final ImageView ivItemCouponMineObtainedPlatformBottomBg;

  @NonNull
  public final ImageView ivItemCouponMineObtainedPlatformLeftExpend;

  @NonNull
  public final ImageView ivItemCouponMineObtainedPlatformRightBg;

  @NonNull
  public final ImageView ivMutex;

  @NonNull
  public final TextView tvCouponMineObtainedPlatformLeftType;

  @NonNull
  public final TextView tvItemCouponMineObtainedPlatformBottomContent;

  @NonNull
  public final TextView tvItemCouponMineObtainedPlatformLeftSubtitle;

  @NonNull
  public final TextView tvItemCouponMineObtainedPlatformLeftTitle;

  @NonNull
  public final TextView tvItemCouponMineObtainedPlatformRightOpt;

  /**
   * Declared as AppCompatTextView, so the typed local in bind casts the found view; a plain
   * TextView under this id would fail there with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvItemCouponMineObtainedPlatformRightSubTitle;

  @NonNull
  public final AppCompatTextView tvItemCouponMineObtainedPlatformRightSubTitle2;

  @NonNull
  public final TextView tvItemCouponMineObtainedPlatformRightTips;

  @NonNull
  public final AppCompatTextView tvItemCouponMineObtainedPlatformRightTitle;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance exists only after bind has found every child non-null; the arguments
   * are stored as they come, in field order.
   */
  private MultiCouponMineObtainedPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupItemCouponMineObtainedPlatformBottom,
      @NonNull ImageView ivCouponMineObtainedPlatformLeftBg,
      @NonNull ImageView ivCouponMineObtainedPlatformRightBg,
      @NonNull ImageView ivItemCouponMineObtainedPlatformBottomBg,
      @NonNull ImageView ivItemCouponMineObtainedPlatformLeftExpend,
      @NonNull ImageView ivItemCouponMineObtainedPlatformRightBg, @NonNull ImageView ivMutex,
      @NonNull TextView tvCouponMineObtainedPlatformLeftType,
      @NonNull TextView tvItemCouponMineObtainedPlatformBottomContent,
      @NonNull TextView tvItemCouponMineObtainedPlatformLeftSubtitle,
      @NonNull TextView tvItemCouponMineObtainedPlatformLeftTitle,
      @NonNull TextView tvItemCouponMineObtainedPlatformRightOpt,
      @NonNull AppCompatTextView tvItemCouponMineObtainedPlatformRightSubTitle,
      @NonNull AppCompatTextView tvItemCouponMineObtainedPlatformRightSubTitle2,
      @NonNull TextView tvItemCouponMineObtainedPlatformRightTips,
      @NonNull AppCompatTextView tvItemCouponMineObtainedPlatformRightTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupItemCouponMineObtainedPlatformBottom = groupItemCouponMineObtainedPlatformBottom;
    this.ivCouponMineObtainedPlatformLeftBg = ivCouponMineObtainedPlatformLeftBg;
    this.ivCouponMineObtainedPlatformRightBg = ivCouponMineObtainedPlatformRightBg;
    this.ivItemCouponMineObtainedPlatformBottomBg = ivItemCouponMineObtainedPlatformBottomBg;
    this.ivItemCouponMineObtainedPlatformLeftExpend = ivItemCouponMineObtainedPlatformLeftExpend;
    this.ivItemCouponMineObtainedPlatformRightBg = ivItemCouponMineObtainedPlatformRightBg;
    this.ivMutex = ivMutex;
    this.tvCouponMineObtainedPlatformLeftType = tvCouponMineObtainedPlatformLeftType;
    this.tvItemCouponMineObtainedPlatformBottomContent = tvItemCouponMineObtainedPlatformBottomContent;
    this.tvItemCouponMineObtainedPlatformLeftSubtitle = tvItemCouponMineObtainedPlatformLeftSubtitle;
    this.tvItemCouponMineObtainedPlatformLeftTitle = tvItemCouponMineObtainedPlatformLeftTitle;
    this.tvItemCouponMineObtainedPlatformRightOpt = tvItemCouponMineObtainedPlatformRightOpt;
    this.tvItemCouponMineObtainedPlatformRightSubTitle = tvItemCouponMineObtainedPlatformRightSubTitle;
    this.tvItemCouponMineObtainedPlatformRightSubTitle2 = tvItemCouponMineObtainedPlatformRightSubTitle2;
    this.tvItemCouponMineObtainedPlatformRightTips = tvItemCouponMineObtainedPlatformRightTips;
    this.tvItemCouponMineObtainedPlatformRightTitle = tvItemCouponMineObtainedPlatformRightTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; this is the view a host adds to its
   * hierarchy or uses as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static MultiCouponMineObtainedPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static MultiCouponMineObtainedPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; passing parent still lets that parent supply layout params for the root, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.multi_coupon_mine_obtained_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws only once the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent ConstraintLayout tree; each lookup
   * searches below it for one id, and the order of the lookups decides which id is reported when
   * several are missing.
   */
  @NonNull
  public static MultiCouponMineObtainedPlatformBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.groupItemCouponMineObtainedPlatformBottom;
      Group groupItemCouponMineObtainedPlatformBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupItemCouponMineObtainedPlatformBottom == null) {
        break missingId;
      }

      id = R.id.ivCouponMineObtainedPlatformLeftBg;
      ImageView ivCouponMineObtainedPlatformLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMineObtainedPlatformLeftBg == null) {
        break missingId;
      }

      id = R.id.ivCouponMineObtainedPlatformRightBg;
      ImageView ivCouponMineObtainedPlatformRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMineObtainedPlatformRightBg == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedPlatformBottomBg;
      ImageView ivItemCouponMineObtainedPlatformBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedPlatformBottomBg == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedPlatformLeftExpend;
      ImageView ivItemCouponMineObtainedPlatformLeftExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedPlatformLeftExpend == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedPlatformRightBg;
      ImageView ivItemCouponMineObtainedPlatformRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedPlatformRightBg == null) {
        break missingId;
      }

      // Example: if both ivMutex and viewLine are absent, this check breaks first, leaving id at
      // R.id.ivMutex, so the error names ivMutex and never gets as far as viewLine.
      id = R.id.ivMutex;
      ImageView ivMutex = ViewBindings.findChildViewById(rootView, id);
      if (ivMutex == null) {
        break missingId;
      }

      id = R.id.tvCouponMineObtainedPlatformLeftType;
      TextView tvCouponMineObtainedPlatformLeftType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMineObtainedPlatformLeftType == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedPlatformBottomContent;
      TextView tvItemCouponMineObtainedPlatformBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedPlatformBottomContent == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedPlatformLeftSubtitle;
      TextView tvItemCouponMineObtainedPlatformLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedPlatformLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedPlatformLeftTitle;
      TextView tvItemCouponMineObtainedPlatformLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedPlatformLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedPlatformRightOpt;
      TextView tvItemCouponMineObtainedPlatformRightOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedPlatformRightOpt == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedPlatformRightSubTitle;
      AppCompatTextView tvItemCouponMineObtainedPlatformRightSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedPlatformRightSubTitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedPlatformRightSubTitle2;
      AppCompatTextView tvItemCouponMineObtainedPlatformRightSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedPlatformRightSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedPlatformRightTips;
      TextView tvItemCouponMineObtainedPlatformRightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedPlatformRightTips == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedPlatformRightTitle;
      AppCompatTextView tvItemCouponMineObtainedPlatformRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedPlatformRightTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new MultiCouponMineObtainedPlatformBinding((ConstraintLayout) rootView,
          groupItemCouponMineObtainedPlatformBottom, ivCouponMineObtainedPlatformLeftBg,
          ivCouponMineObtainedPlatformRightBg, ivItemCouponMineObtainedPlatformBottomBg,
          ivItemCouponMineObtainedPlatformLeftExpend, ivItemCouponMineObtainedPlatformRightBg,
          ivMutex, tvCouponMineObtainedPlatformLeftType, tvItemCouponMineObtainedPlatformBottomContent,
          tvItemCouponMineObtainedPlatformLeftSubtitle, tvItemCouponMineObtainedPlatformLeftTitle,
          tvItemCouponMineObtainedPlatformRightOpt,
          tvItemCouponMineObtainedPlatformRightSubTitle,
          tvItemCouponMineObtainedPlatformRightSubTitle2, tvItemCouponMineObtainedPlatformRightTips,
          tvItemCouponMineObtainedPlatformRightTitle, viewLine);
    }
    // Runs only after a break; it turns the numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first absent view in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
