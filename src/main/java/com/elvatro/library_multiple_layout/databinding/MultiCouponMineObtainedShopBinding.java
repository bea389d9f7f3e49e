/*
 * Holds typed references to the views of the multi_coupon_mine_obtained_shop layout for callers
 * that fill in or show and hide its parts. inflate turns the layout resource into a view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up seventeen required
 * children in a fixed order and fails on the first one that is absent. Only after all of them are
 * found does it call the private constructor, which freezes them as public final fields beside the
 * private root.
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
 * Fields are assigned once in the constructor and never reassigned, so one instance always
 * describes the same inflated tree.
 */
@SuppressWarnings("all")
public final class MultiCouponMineObtainedShopBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references
   * together.
   */
  @NonNull
  public final Group groupItemCouponMineObtainedShopBottom;

  /**
   * Looked up by R.id.ivCouponMineObtainedPlatformRightBg, so the shop layout must contain a view
   * with exactly that id for bind to succeed.
   */
  @NonNull
  public final ImageView ivCouponMineObtainedPlatformRightBg;

  @NonNull
  public final ImageView ivItemCouponMineObtainedShopBottomBg;

  @NonNull
  public final ImageView ivItemCouponMineObtainedShopLeftBg;

  @NonNull
  public final ImageView ivItemCouponMineObtainedShopLeftExpend;

  @NonNull
  public final ImageView ivItemCouponMineObtainedShopRightBg;

  /**
   * R.id names form one namespace per module, so this id has the same value as ivMutex in the
   * platform binding; the lookup stays within this root, so the two layouts do not clash.
   */
  @NonNull
  public final ImageView ivMutex;

  @NonNull
  public final TextView tvCouponMineObtainedShopLeftType;

  @NonNull
  public final TextView tvItemCouponMineObtainedPlatformLeftSubtitle;

  @NonNull
  public final TextView tvItemCouponMineObtainedShopBottomContent;

  @NonNull
  public final TextView tvItemCouponMineObtainedShopLeftTitle;

  @NonNull
  public final TextView tvItemCouponMineObtainedShopRightOpt;

  /**
   * AppCompatTextView here, unlike the TextView fields; bind casts the found view to this class,
   * so another class under this id throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvItemCouponMineObtainedShopRightSubtitle;

  @NonNull
  public final AppCompatTextView tvItemCouponMineObtainedShopRightSubtitle2;

  @NonNull
  public final TextView tvItemCouponMineObtainedShopRightTips;

  @NonNull
  public final AppCompatTextView tvItemCouponMineObtainedShopRightTitle;

  /**
   * Typed only as View, so any view class under this id passes bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only once every child
   * is non-null.
   */
  private MultiCouponMineObtainedShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupItemCouponMineObtainedShopBottom,
      @NonNull ImageView ivCouponMineObtainedPlatformRightBg,
      @NonNull ImageView ivItemCouponMineObtainedShopBottomBg,
      @NonNull ImageView ivItemCouponMineObtainedShopLeftBg,
      @NonNull ImageView ivItemCouponMineObtainedShopLeftExpend,
      @NonNull ImageView ivItemCouponMineObtainedShopRightBg, @NonNull ImageView ivMutex,
      @NonNull TextView tvCouponMineObtainedShopLeftType,
      @NonNull TextView tvItemCouponMineObtainedPlatformLeftSubtitle,
      @NonNull TextView tvItemCouponMineObtainedShopBottomContent,
      @NonNull TextView tvItemCouponMineObtainedShopLeftTitle,
      @NonNull TextView tvItemCouponMineObtainedShopRightOpt,
      @NonNull AppCompatTextView tvItemCouponMineObtainedShopRightSubtitle,
      @NonNull AppCompatTextView tvItemCouponMineObtainedShopRightSubtitle2,
      @NonNull TextView tvItemCouponMineObtainedShopRightTips,
      @NonNull AppCompatTextView tvItemCouponMineObtainedShopRightTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupItemCouponMineObtainedShopBottom = groupItemCouponMineObtainedShopBottom;
    this.ivCouponMineObtainedPlatformRightBg = ivCouponMineObtainedPlatformRightBg;
    this.ivItemCouponMineObtainedShopBottomBg = ivItemCouponMineObtainedShopBottomBg;
    this.ivItemCouponMineObtainedShopLeftBg = ivItemCouponMineObtainedShopLeftBg;
    this.ivItemCouponMineObtainedShopLeftExpend = ivItemCouponMineObtainedShopLeftExpend;
    this.ivItemCouponMineObtainedShopRightBg = ivItemCouponMineObtainedShopRightBg;
    this.ivMutex = ivMutex;
    this.tvCouponMineObtainedShopLeftType = tvCouponMineObtainedShopLeftType;
    this.tvItemCouponMineObtainedPlatformLeftSubtitle = tvItemCouponMineObtainedPlatformLeftSubtitle;
    this.tvItemCouponMineObtainedShopBottomContent = tvItemCouponMineObtainedShopBottomContent;
    this.tvItemCouponMineObtainedShopLeftTitle = tvItemCouponMineObtainedShopLeftTitle;
    this.tvItemCouponMineObtainedShopRightOpt = tvItemCouponMineObtainedShopRightOpt;
    this.tvItemCouponMineObtainedShopRightSubtitle = tvItemCouponMineObtainedShopRightSubtitle;
    this.tvItemCouponMineObtainedShopRightSubtitle2 = tvItemCouponMineObtainedShopRightSubtitle2;
    this.tvItemCouponMineObtainedShopRightTips = tvItemCouponMineObtainedShopRightTips;
    this.tvItemCouponMineObtainedShopRightTitle = tvItemCouponMineObtainedShopRightTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the ConstraintLayout given to bind, the view a host places in its hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static MultiCouponMineObtainedShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails when addView is called on parent.
   */
  @NonNull
  public static MultiCouponMineObtainedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root, which bind needs;
    // parent still supplies layout params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.multi_coupon_mine_obtained_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws even though the root may already be in
    // parent.
    return bind(root);
  }

  /**
   * rootView must hold all seventeen ids below it and itself be a ConstraintLayout; the lookups
   * run in a fixed order, and the first missing view ends the search.
   */
  @NonNull
  public static MultiCouponMineObtainedShopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that failed.
      id = R.id.groupItemCouponMineObtainedShopBottom;
      Group groupItemCouponMineObtainedShopBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupItemCouponMineObtainedShopBottom == null) {
        break missingId;
      }

      id = R.id.ivCouponMineObtainedPlatformRightBg;
      ImageView ivCouponMineObtainedPlatformRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMineObtainedPlatformRightBg == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedShopBottomBg;
      ImageView ivItemCouponMineObtainedShopBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedShopBottomBg == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedShopLeftBg;
      ImageView ivItemCouponMineObtainedShopLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedShopLeftBg == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedShopLeftExpend;
      ImageView ivItemCouponMineObtainedShopLeftExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedShopLeftExpend == null) {
        break missingId;
      }

      id = R.id.ivItemCouponMineObtainedShopRightBg;
      ImageView ivItemCouponMineObtainedShopRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponMineObtainedShopRightBg == null) {
        break missingId;
      }

      id = R.id.ivMutex;
      ImageView ivMutex = ViewBindings.findChildViewById(rootView, id);
      if (ivMutex == null) {
        break missingId;
      }

      id = R.id.tvCouponMineObtainedShopLeftType;
      TextView tvCouponMineObtainedShopLeftType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMineObtainedShopLeftType == null) {
        break missingId;
      }

      // Example: if this view and viewLine are both absent, this check breaks first, so the error
      // reports R.id.tvItemCouponMineObtainedPlatformLeftSubtitle and viewLine is never checked.
      id = R.id.tvItemCouponMineObtainedPlatformLeftSubtitle;
      TextView tvItemCouponMineObtainedPlatformLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedPlatformLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedShopBottomContent;
      TextView tvItemCouponMineObtainedShopBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedShopBottomContent == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedShopLeftTitle;
      TextView tvItemCouponMineObtainedShopLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedShopLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedShopRightOpt;
      TextView tvItemCouponMineObtainedShopRightOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedShopRightOpt == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedShopRightSubtitle;
      AppCompatTextView tvItemCouponMineObtainedShopRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedShopRightSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedShopRightSubtitle2;
      AppCompatTextView tvItemCouponMineObtainedShopRightSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedShopRightSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedShopRightTips;
      TextView tvItemCouponMineObtainedShopRightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedShopRightTips == null) {
        break missingId;
      }

      id = R.id.tvItemCouponMineObtainedShopRightTitle;
      AppCompatTextView tvItemCouponMineObtainedShopRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponMineObtainedShopRightTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded; the cast throws ClassCastException when rootView is
      // not a ConstraintLayout.
      return new MultiCouponMineObtainedShopBinding((ConstraintLayout) rootView,
          groupItemCouponMineObtainedShopBottom, ivCouponMineObtainedPlatformRightBg,
          ivItemCouponMineObtainedShopBottomBg, ivItemCouponMineObtainedShopLeftBg,
          ivItemCouponMineObtainedShopLeftExpend, ivItemCouponMineObtainedShopRightBg, ivMutex,
          tvCouponMineObtainedShopLeftType, tvItemCouponMineObtainedPlatformLeftSubtitle,
          tvItemCouponMineObtainedShopBottomContent, tvItemCouponMineObtainedShopLeftTitle,
          tvItemCouponMineObtainedShopRightOpt, tvItemCouponMineObtainedShopRightSubtitle,
          tvItemCouponMineObtainedShopRightSubtitle2, tvItemCouponMineObtainedShopRightTips,
          tvItemCouponMineObtainedShopRightTitle, viewLine);
    }
    // Converts the numeric id of the first absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException whose message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
