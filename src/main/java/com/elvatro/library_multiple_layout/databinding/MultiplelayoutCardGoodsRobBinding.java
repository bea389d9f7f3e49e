/*
 * Binds the views of the multiplelayout_card_goods_rob layout: four included item layouts, two
 * images, seven text views and three plain views, each exposed as a public final field. inflate
 * turns the layout resource into a view tree and calls bind. bind finds each child by id in field
 * order, wraps each include in a MultiplelayoutItemMarketingBinding, and builds the instance
 * through the private constructor. The first id that finds no view ends the lookups and raises a
 * NullPointerException that names it.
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
 * Holds references only; each field is set once in the constructor and is non-null because bind
 * checks every lookup before constructing.
 */
public final class MultiplelayoutCardGoodsRobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four include bindings are looked up in the order Four, One, Three, Two; for example, if
   * includeGoodsOne and includeGoodsTwo are both absent, the error names includeGoodsOne.
   */
  @NonNull
  public final MultiplelayoutItemMarketingBinding includeGoodsFour;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeGoodsOne;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeGoodsThree;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeGoodsTwo;

  @NonNull
  public final ImageView ivSeckillBg;

  @NonNull
  public final ImageView ivSeckillTitle;

  @NonNull
  public final TextView tvMaohao;

  @NonNull
  public final TextView tvMaohaoTwo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRobTag;

  /**
   * The countdown text fields and their View counterparts are separate views; the binding writes
   * nothing to them, so their text and backgrounds come from the layout until the caller sets
   * them.
   */
  @NonNull
  public final TextView tvSeckillCountdownHour;

  @NonNull
  public final TextView tvSeckillCountdownMinute;

  @NonNull
  public final TextView tvSeckillCountdownThreeSecond;

  @NonNull
  public final View vSeckillCountdownOne;

  @NonNull
  public final View vSeckillCountdownThreeBg;

  @NonNull
  public final View vSeckillCountdownTwoBg;

  /**
   * Parameters are in alphabetical order by field and must match the call in bind, since
   * same-typed neighbours such as the four include bindings would silently swap if reordered.
   */
  private MultiplelayoutCardGoodsRobBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiplelayoutItemMarketingBinding includeGoodsFour,
      @NonNull MultiplelayoutItemMarketingBinding includeGoodsOne,
      @NonNull MultiplelayoutItemMarketingBinding includeGoodsThree,
      @NonNull MultiplelayoutItemMarketingBinding includeGoodsTwo, @NonNull ImageView ivSeckillBg,
      @NonNull ImageView ivSeckillTitle, @NonNull TextView tvMaohao, @NonNull TextView tvMaohaoTwo,
      @NonNull TextView tvMore, @NonNull TextView tvRobTag, @NonNull TextView tvSeckillCountdownHour,
      @NonNull TextView tvSeckillCountdownMinute,
      @NonNull TextView tvSeckillCountdownThreeSecond, @NonNull View vSeckillCountdownOne,
      @NonNull View vSeckillCountdownThreeBg, @NonNull View vSeckillCountdownTwoBg) {
    this.rootView = rootView;
    this.includeGoodsFour = includeGoodsFour;
    this.includeGoodsOne = includeGoodsOne;
    this.includeGoodsThree = includeGoodsThree;
    this.includeGoodsTwo = includeGoodsTwo;
    this.ivSeckillBg = ivSeckillBg;
    this.ivSeckillTitle = ivSeckillTitle;
    this.tvMaohao = tvMaohao;
    this.tvMaohaoTwo = tvMaohaoTwo;
    this.tvMore = tvMore;
    this.tvRobTag = tvRobTag;
    this.tvSeckillCountdownHour = tvSeckillCountdownHour;
    this.tvSeckillCountdownMinute = tvSeckillCountdownMinute;
    this.tvSeckillCountdownThreeSecond = tvSeckillCountdownThreeSecond;
    this.vSeckillCountdownOne = vSeckillCountdownOne;
    this.vSeckillCountdownThreeBg = vSeckillCountdownThreeBg;
    this.vSeckillCountdownTwoBg = vSeckillCountdownTwoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root has no parent-supplied layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static MultiplelayoutCardGoodsRobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardGoodsRobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's root, not the parent; a
    // non-null parent still provides the layout params for it.
    View root = inflater.inflate(R.layout.multiplelayout_card_goods_rob, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException. Because this
    // runs before bind, a later bind failure leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, a ConstraintLayout; lookups search beneath it, and success
   * returns a binding holding all sixteen views.
   */
  @NonNull
  public static MultiplelayoutCardGoodsRobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records the id before searching, so after a break the id names the view that
      // failed and no later lookups run.
      id = R.id.includeGoodsFour;
      View includeGoodsFour = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsFour == null) {
        break missingId;
      }
      // Binds the included layout right after its view is found; an exception from that call
      // leaves this method directly instead of through the missing-id message.
      MultiplelayoutItemMarketingBinding binding_includeGoodsFour = MultiplelayoutItemMarketingBinding.bind(includeGoodsFour);

      id = R.id.includeGoodsOne;
      View includeGoodsOne = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsOne == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeGoodsOne = MultiplelayoutItemMarketingBinding.bind(includeGoodsOne);

      id = R.id.includeGoodsThree;
      View includeGoodsThree = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsThree == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeGoodsThree = MultiplelayoutItemMarketingBinding.bind(includeGoodsThree);

      id = R.id.includeGoodsTwo;
      View includeGoodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsTwo == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeGoodsTwo = MultiplelayoutItemMarketingBinding.bind(includeGoodsTwo);

      id = R.id.ivSeckillBg;
      ImageView ivSeckillBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeckillBg == null) {
        break missingId;
      }

      id = R.id.ivSeckillTitle;
      ImageView ivSeckillTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSeckillTitle == null) {
        break missingId;
      }

      id = R.id.tvMaohao;
      TextView tvMaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohao == null) {
        break missingId;
      }

      id = R.id.tvMaohaoTwo;
      TextView tvMaohaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohaoTwo == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvRobTag;
      TextView tvRobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRobTag == null) {
        break missingId;
      }

      id = R.id.tvSeckillCountdownHour;
      TextView tvSeckillCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillCountdownHour == null) {
        break missingId;
      }

      id = R.id.tvSeckillCountdownMinute;
      TextView tvSeckillCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tvSeckillCountdownThreeSecond;
      TextView tvSeckillCountdownThreeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillCountdownThreeSecond == null) {
        break missingId;
      }

      id = R.id.vSeckillCountdownOne;
      View vSeckillCountdownOne = ViewBindings.findChildViewById(rootView, id);
      if (vSeckillCountdownOne == null) {
        break missingId;
      }

      id = R.id.vSeckillCountdownThreeBg;
      View vSeckillCountdownThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (vSeckillCountdownThreeBg == null) {
        break missingId;
      }

      id = R.id.vSeckillCountdownTwoBg;
      View vSeckillCountdownTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (vSeckillCountdownTwoBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast to ConstraintLayout fails
      // with ClassCastException if the root is another type.
      return new MultiplelayoutCardGoodsRobBinding((ConstraintLayout) rootView,
          binding_includeGoodsFour, binding_includeGoodsOne, binding_includeGoodsThree,
          binding_includeGoodsTwo, ivSeckillBg, ivSeckillTitle, tvMaohao, tvMaohaoTwo, tvMore,
          tvRobTag, tvSeckillCountdownHour, tvSeckillCountdownMinute, tvSeckillCountdownThreeSecond,
          vSeckillCountdownOne, vSeckillCountdownThreeBg, vSeckillCountdownTwoBg);
    }
    // Builds the message from the resource name of the failed id rather than the bare integer,
    // then throws, so no partially filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
