/*
 * Binds the views of the multiplelayout_card_goods_dynamic layout to typed fields, so callers can
 * reach them without repeated lookups. Either inflate overload turns the layout resource into a
 * view tree and passes its root to bind. bind finds each required child by id, wraps each of the
 * four included sub-layouts in its own MultiplelayoutItemMarketingBinding, and hands everything to
 * the private constructor. If any id finds no view, bind stops there and throws a
 * NullPointerException that names the id, so a returned instance holds every view. The instance
 * keeps only view references and no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCardGoodsDynamicBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, kept private and exposed only through getRoot; bind
   * casts to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are ConstraintLayout Group helpers, which list other views by id, so changing a
   * group's visibility changes the visibility of the views it lists.
   */
  @NonNull
  public final Group groupTime;

  @NonNull
  public final Group groupTime2;

  /**
   * Each include field holds a nested binding built from the view found under the matching include
   * id, not the raw view; the included layout's own views are reached through it.
   */
  @NonNull
  public final MultiplelayoutItemMarketingBinding includeLeftLeft;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeLeftRight;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeRightLeft;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeRightRight;

  /**
   * The image and plain View fields point straight at views found in the tree; the binding sets no
   * image, text or visibility on any of them.
   */
  @NonNull
  public final ImageView ivDynamicLeftBg;

  @NonNull
  public final ImageView ivDynamicLeftTopBg;

  @NonNull
  public final ImageView ivDynamicRightBg;

  @NonNull
  public final ImageView ivDynamicRightTopBg;

  /**
   * Fields ending in 2 are distinct views with ids of their own; bind looks each one up
   * separately, so both members of every pair must be present in the layout.
   */
  @NonNull
  public final TextView tvDynamicCountdownHour;

  @NonNull
  public final TextView tvDynamicCountdownHour2;

  @NonNull
  public final TextView tvDynamicCountdownMinute;

  @NonNull
  public final TextView tvDynamicCountdownMinute2;

  @NonNull
  public final TextView tvDynamicCountdownThreeSecond;

  @NonNull
  public final TextView tvDynamicCountdownThreeSecond2;

  @NonNull
  public final TextView tvLeftSubtitle;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvMaohao;

  @NonNull
  public final TextView tvMaohao2;

  @NonNull
  public final TextView tvMaohaoTwo;

  @NonNull
  public final TextView tvMaohaoTwo2;

  @NonNull
  public final TextView tvRightSubtitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRobTag;

  @NonNull
  public final TextView tvRobTag2;

  @NonNull
  public final View vDynamicCountdownOne;

  @NonNull
  public final View vDynamicCountdownOne2;

  @NonNull
  public final View vDynamicCountdownThreeBg;

  @NonNull
  public final View vDynamicCountdownThreeBg2;

  @NonNull
  public final View vDynamicCountdownTwoBg;

  @NonNull
  public final View vDynamicCountdownTwoBg2;

  private MultiplelayoutCardGoodsDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTime, @NonNull Group groupTime2,
      @NonNull MultiplelayoutItemMarketingBinding includeLeftLeft,
      @NonNull MultiplelayoutItemMarketingBinding includeLeftRight,
      @NonNull MultiplelayoutItemMarketingBinding includeRightLeft,
      @NonNull MultiplelayoutItemMarketingBinding includeRightRight, @NonNull ImageView ivDynamicLeftBg,
      @NonNull ImageView ivDynamicLeftTopBg, @NonNull ImageView ivDynamicRightBg,
      @NonNull ImageView ivDynamicRightTopBg, @NonNull TextView tvDynamicCountdownHour,
      @NonNull TextView tvDynamicCountdownHour2, @NonNull TextView tvDynamicCountdownMinute,
      @NonNull TextView tvDynamicCountdownMinute2, @NonNull TextView tvDynamicCountdownThreeSecond,
      @NonNull TextView tvDynamicCountdownThreeSecond2, @NonNull TextView tvLeftSubtitle,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvMaohao, @NonNull TextView tvMaohao2,
      @NonNull TextView tvMaohaoTwo, @NonNull TextView tvMaohaoTwo2,
      @NonNull TextView tvRightSubtitle, @NonNull TextView tvRightTitle, @NonNull TextView tvRobTag,
      @NonNull TextView tvRobTag2, @NonNull View vDynamicCountdownOne, @NonNull View vDynamicCountdownOne2,
      @NonNull View vDynamicCountdownThreeBg, @NonNull View vDynamicCountdownThreeBg2,
      @NonNull View vDynamicCountdownTwoBg, @NonNull View vDynamicCountdownTwoBg2) {
    // Stores each argument as given; the argument order in bind's call must match these parameters
    // exactly, since many neighbours share a type and a swap would compile but wire views to the
    // wrong fields.
    this.rootView = rootView;
    this.groupTime = groupTime;
    this.groupTime2 = groupTime2;
    this.includeLeftLeft = includeLeftLeft;
    this.includeLeftRight = includeLeftRight;
    this.includeRightLeft = includeRightLeft;
    this.includeRightRight = includeRightRight;
    this.ivDynamicLeftBg = ivDynamicLeftBg;
    this.ivDynamicLeftTopBg = ivDynamicLeftTopBg;
    this.ivDynamicRightBg = ivDynamicRightBg;
    this.ivDynamicRightTopBg = ivDynamicRightTopBg;
    this.tvDynamicCountdownHour = tvDynamicCountdownHour;
    this.tvDynamicCountdownHour2 = tvDynamicCountdownHour2;
    this.tvDynamicCountdownMinute = tvDynamicCountdownMinute;
    this.tvDynamicCountdownMinute2 = tvDynamicCountdownMinute2;
    this.tvDynamicCountdownThreeSecond = tvDynamicCountdownThreeSecond;
    this.tvDynamicCountdownThreeSecond2 = tvDynamicCountdownThreeSecond2;
    this.tvLeftSubtitle = tvLeftSubtitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMaohao = tvMaohao;
    this.tvMaohao2 = tvMaohao2;
    this.tvMaohaoTwo = tvMaohaoTwo;
    this.tvMaohaoTwo2 = tvMaohaoTwo2;
    this.tvRightSubtitle = tvRightSubtitle;
    this.tvRightTitle = tvRightTitle;
    this.tvRobTag = tvRobTag;
    this.tvRobTag2 = tvRobTag2;
    this.vDynamicCountdownOne = vDynamicCountdownOne;
    this.vDynamicCountdownOne2 = vDynamicCountdownOne2;
    this.vDynamicCountdownThreeBg = vDynamicCountdownThreeBg;
    this.vDynamicCountdownThreeBg2 = vDynamicCountdownThreeBg2;
    this.vDynamicCountdownTwoBg = vDynamicCountdownTwoBg;
    this.vDynamicCountdownTwoBg2 = vDynamicCountdownTwoBg2;
  }

  /**
   * Returns the layout's top-level ConstraintLayout, the view to place in a parent when the
   * binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent; the
   * caller adds getRoot() wherever it belongs.
   */
  @NonNull
  public static MultiplelayoutCardGoodsDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardGoodsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true: a non-null parent only
    // supplies layout params here, and attaching happens below with addView, so inflate returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.multiplelayout_card_goods_dynamic, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since with a null parent the
    // addView call throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when an id is missing, the root stays added to the parent
    // as the exception leaves.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id in a fixed order and returns a new binding when
   * all are found. rootView must be this layout's root, a ConstraintLayout; any other root type
   * passes the lookups but fails at the final cast with ClassCastException.
   */
  @NonNull
  public static MultiplelayoutCardGoodsDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block used as an early exit: the only normal way out is the return inside it, so
    // reaching the code after the block means some lookup failed.
    missingId: {
      // id is assigned before each lookup so that, on break, it names the view that failed. For
      // example, with groupTime present and groupTime2 absent, id holds R.id.groupTime2 when the
      // block is left, and no later view is looked up.
      id = R.id.groupTime;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.groupTime2;
      Group groupTime2 = ViewBindings.findChildViewById(rootView, id);
      if (groupTime2 == null) {
        break missingId;
      }

      id = R.id.includeLeftLeft;
      View includeLeftLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeLeftLeft == null) {
        break missingId;
      }
      // The include is bound only after its view is found; an exception thrown by this nested bind
      // passes straight out of this method without going through the missing-id report below.
      MultiplelayoutItemMarketingBinding binding_includeLeftLeft = MultiplelayoutItemMarketingBinding.bind(includeLeftLeft);

      id = R.id.includeLeftRight;
      View includeLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (includeLeftRight == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeLeftRight = MultiplelayoutItemMarketingBinding.bind(includeLeftRight);

      id = R.id.includeRightLeft;
      View includeRightLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeRightLeft == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeRightLeft = MultiplelayoutItemMarketingBinding.bind(includeRightLeft);

      id = R.id.includeRightRight;
      View includeRightRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRightRight == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeRightRight = MultiplelayoutItemMarketingBinding.bind(includeRightRight);

      id = R.id.ivDynamicLeftBg;
      ImageView ivDynamicLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicLeftBg == null) {
        break missingId;
      }

      id = R.id.ivDynamicLeftTopBg;
      ImageView ivDynamicLeftTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicLeftTopBg == null) {
        break missingId;
      }

      id = R.id.ivDynamicRightBg;
      ImageView ivDynamicRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicRightBg == null) {
        break missingId;
      }

      id = R.id.ivDynamicRightTopBg;
      ImageView ivDynamicRightTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicRightTopBg == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownHour;
      TextView tvDynamicCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownHour == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownHour2;
      TextView tvDynamicCountdownHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownHour2 == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownMinute;
      TextView tvDynamicCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownMinute2;
      TextView tvDynamicCountdownMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownMinute2 == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownThreeSecond;
      TextView tvDynamicCountdownThreeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownThreeSecond == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownThreeSecond2;
      TextView tvDynamicCountdownThreeSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownThreeSecond2 == null) {
        break missingId;
      }

      id = R.id.tvLeftSubtitle;
      TextView tvLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvMaohao;
      TextView tvMaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohao == null) {
        break missingId;
      }

      id = R.id.tvMaohao2;
      TextView tvMaohao2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohao2 == null) {
        break missingId;
      }

      id = R.id.tvMaohaoTwo;
      TextView tvMaohaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohaoTwo == null) {
        break missingId;
      }

      id = R.id.tvMaohaoTwo2;
      TextView tvMaohaoTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohaoTwo2 == null) {
        break missingId;
      }

      id = R.id.tvRightSubtitle;
      TextView tvRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvRobTag;
      TextView tvRobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRobTag == null) {
        break missingId;
      }

      id = R.id.tvRobTag2;
      TextView tvRobTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRobTag2 == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownOne;
      View vDynamicCountdownOne = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownOne == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownOne2;
      View vDynamicCountdownOne2 = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownOne2 == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownThreeBg;
      View vDynamicCountdownThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownThreeBg == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownThreeBg2;
      View vDynamicCountdownThreeBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownThreeBg2 == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownTwoBg;
      View vDynamicCountdownTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownTwoBg == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownTwoBg2;
      View vDynamicCountdownTwoBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownTwoBg2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the inflated root is a
      // ConstraintLayout, and the arguments follow the constructor's parameter order.
      return new MultiplelayoutCardGoodsDynamicBinding((ConstraintLayout) rootView, groupTime,
          groupTime2, binding_includeLeftLeft, binding_includeLeftRight, binding_includeRightLeft,
          binding_includeRightRight, ivDynamicLeftBg, ivDynamicLeftTopBg, ivDynamicRightBg,
          ivDynamicRightTopBg, tvDynamicCountdownHour, tvDynamicCountdownHour2,
          tvDynamicCountdownMinute, tvDynamicCountdownMinute2, tvDynamicCountdownThreeSecond,
          tvDynamicCountdownThreeSecond2, tvLeftSubtitle, tvLeftTitle, tvMaohao, tvMaohao2,
          tvMaohaoTwo, tvMaohaoTwo2, tvRightSubtitle, tvRightTitle, tvRobTag, tvRobTag2,
          vDynamicCountdownOne, vDynamicCountdownOne2, vDynamicCountdownThreeBg,
          vDynamicCountdownThreeBg2, vDynamicCountdownTwoBg, vDynamicCountdownTwoBg2);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partial binding; the message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
