/*
 * Binds the multiplelayout_card_live layout to typed fields: a Banner, three Groups, four included
 * layouts bound through MultiplelayoutItemMarketingBinding, and the image, text and plain views
 * around them. The inflate methods build the view tree and pass its root to bind. bind resolves
 * every id in a fixed sequence and returns a binding only when all of them are found, so every
 * public field is non-null on any instance it returns. The four include fields hold nested
 * bindings, not views, and give access to the children of each included card.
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
import com.youth.banner.Banner;

public final class MultiplelayoutCardLiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts it to ConstraintLayout
   * only after every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View type from the imported banner library. bind finds it by id like any other child, and its
   * id is the first one checked.
   */
  @NonNull
  public final Banner banner;

  /**
   * The three Group fields are ConstraintLayout helpers, so changing a Group's visibility applies
   * to every view that Group references in the layout.
   */
  @NonNull
  public final Group groupBanner;

  @NonNull
  public final Group groupDownTime;

  @NonNull
  public final Group groupLive;

  /**
   * The four include fields are bindings, not views. Each is built by
   * MultiplelayoutItemMarketingBinding.bind from the view found under its include id, so that
   * card's children are reached through the nested binding's fields.
   */
  @NonNull
  public final MultiplelayoutItemMarketingBinding includeBottomOne;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeBottomTwo;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeTopOne;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeTopTwo;

  @NonNull
  public final ImageView ivDownBg;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLiveSmallGoodsBg;

  @NonNull
  public final ImageView ivLiveTopZbzTag;

  @NonNull
  public final ImageView ivRightBottomBg;

  /**
   * Held as a plain View, unlike the neighbouring image fields, so ImageView methods need a cast
   * here.
   */
  @NonNull
  public final View ivRightBottomTitle;

  @NonNull
  public final ImageView ivRightTopBg;

  @NonNull
  public final ImageView ivRightTopTitle;

  @NonNull
  public final ImageView ivT20TopBg;

  @NonNull
  public final ImageView ivT20TopBg2;

  /**
   * The countdown text views and the background views around them are separate fields. bind
   * requires each one, so a layout change that drops any of them makes bind throw.
   */
  @NonNull
  public final TextView tvDynamicCountdownHour;

  @NonNull
  public final TextView tvDynamicCountdownMinute;

  @NonNull
  public final TextView tvDynamicCountdownThreeSecond;

  @NonNull
  public final TextView tvLiveBottomRgzb;

  @NonNull
  public final TextView tvLiveBottomRgzbTitle;

  @NonNull
  public final TextView tvLiveSmallGoodsPrice;

  @NonNull
  public final TextView tvLiveTopZbzTag;

  @NonNull
  public final TextView tvMaohao;

  @NonNull
  public final TextView tvMaohaoTwo;

  @NonNull
  public final TextView tvPersonNumber;

  @NonNull
  public final TextView tvRobTags;

  /**
   * The fields from here on are typed as plain View, so only View operations such as visibility,
   * background and layout params are available without a cast.
   */
  @NonNull
  public final View vBottomMargin;

  @NonNull
  public final View vDynamicCountdownOne;

  @NonNull
  public final View vDynamicCountdownThreeBg;

  @NonNull
  public final View vDynamicCountdownTwoBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLiveBg;

  @NonNull
  public final View vLiveSmallGoodsBg;

  @NonNull
  public final View vLiveTopZbzBg;

  @NonNull
  public final View vMargin;

  @NonNull
  public final View vRightBigBg;

  /**
   * Private, and it checks nothing: it only stores references and relies on bind having found
   * every view first. Instances therefore come only from bind or the inflate methods.
   */
  private MultiplelayoutCardLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull Group groupBanner, @NonNull Group groupDownTime,
      @NonNull Group groupLive, @NonNull MultiplelayoutItemMarketingBinding includeBottomOne,
      @NonNull MultiplelayoutItemMarketingBinding includeBottomTwo,
      @NonNull MultiplelayoutItemMarketingBinding includeTopOne,
      @NonNull MultiplelayoutItemMarketingBinding includeTopTwo, @NonNull ImageView ivDownBg,
      @NonNull ImageView ivLive, @NonNull ImageView ivLiveSmallGoodsBg,
      @NonNull ImageView ivLiveTopZbzTag, @NonNull ImageView ivRightBottomBg,
      @NonNull View ivRightBottomTitle, @NonNull ImageView ivRightTopBg,
      @NonNull ImageView ivRightTopTitle, @NonNull ImageView ivT20TopBg,
      @NonNull ImageView ivT20TopBg2, @NonNull TextView tvDynamicCountdownHour,
      @NonNull TextView tvDynamicCountdownMinute, @NonNull TextView tvDynamicCountdownThreeSecond,
      @NonNull TextView tvLiveBottomRgzb, @NonNull TextView tvLiveBottomRgzbTitle,
      @NonNull TextView tvLiveSmallGoodsPrice, @NonNull TextView tvLiveTopZbzTag,
      @NonNull TextView tvMaohao, @NonNull TextView tvMaohaoTwo, @NonNull TextView tvPersonNumber,
      @NonNull TextView tvRobTags, @NonNull View vBottomMargin,
      @NonNull View vDynamicCountdownOne, @NonNull View vDynamicCountdownThreeBg,
      @NonNull View vDynamicCountdownTwoBg, @NonNull View vLine, @NonNull View vLiveBg,
      @NonNull View vLiveSmallGoodsBg, @NonNull View vLiveTopZbzBg, @NonNull View vMargin,
      @NonNull View vRightBigBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.groupBanner = groupBanner;
    this.groupDownTime = groupDownTime;
    this.groupLive = groupLive;
    this.includeBottomOne = includeBottomOne;
    this.includeBottomTwo = includeBottomTwo;
    this.includeTopOne = includeTopOne;
    this.includeTopTwo = includeTopTwo;
    this.ivDownBg = ivDownBg;
    this.ivLive = ivLive;
    this.ivLiveSmallGoodsBg = ivLiveSmallGoodsBg;
    this.ivLiveTopZbzTag = ivLiveTopZbzTag;
    this.ivRightBottomBg = ivRightBottomBg;
    this.ivRightBottomTitle = ivRightBottomTitle;
    this.ivRightTopBg = ivRightTopBg;
    this.ivRightTopTitle = ivRightTopTitle;
    this.ivT20TopBg = ivT20TopBg;
    this.ivT20TopBg2 = ivT20TopBg2;
    this.tvDynamicCountdownHour = tvDynamicCountdownHour;
    this.tvDynamicCountdownMinute = tvDynamicCountdownMinute;
    this.tvDynamicCountdownThreeSecond = tvDynamicCountdownThreeSecond;
    this.tvLiveBottomRgzb = tvLiveBottomRgzb;
    this.tvLiveBottomRgzbTitle = tvLiveBottomRgzbTitle;
    this.tvLiveSmallGoodsPrice = tvLiveSmallGoodsPrice;
    this.tvLiveTopZbzTag = tvLiveTopZbzTag;
    this.tvMaohao = tvMaohao;
    this.tvMaohaoTwo = tvMaohaoTwo;
    this.tvPersonNumber = tvPersonNumber;
    this.tvRobTags = tvRobTags;
    this.vBottomMargin = vBottomMargin;
    this.vDynamicCountdownOne = vDynamicCountdownOne;
    this.vDynamicCountdownThreeBg = vDynamicCountdownThreeBg;
    this.vDynamicCountdownTwoBg = vDynamicCountdownTwoBg;
    this.vLine = vLine;
    this.vLiveBg = vLiveBg;
    this.vLiveSmallGoodsBg = vLiveSmallGoodsBg;
    this.vLiveTopZbzBg = vLiveTopZbzBg;
    this.vMargin = vMargin;
    this.vRightBigBg = vRightBigBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater and handled by addView instead. Parent's
    // layout params still apply while attaching stays optional, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.multiplelayout_card_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing child id therefore throws only after the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so after a break the variable still names the view that was
    // not found. The order of the lookups fixes which id is reported when several are missing.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches; each check below tests for that null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.groupBanner;
      Group groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.groupDownTime;
      Group groupDownTime = ViewBindings.findChildViewById(rootView, id);
      if (groupDownTime == null) {
        break missingId;
      }

      id = R.id.groupLive;
      Group groupLive = ViewBindings.findChildViewById(rootView, id);
      if (groupLive == null) {
        break missingId;
      }

      id = R.id.includeBottomOne;
      // The include is looked up as a plain View and then wrapped in its own binding. Any
      // exception from that nested bind leaves this method before the later ids are checked.
      View includeBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomOne == null) {
        break missingId;
      }
      // Built immediately, before the remaining ids are checked. If a later id is missing, this
      // nested binding is discarded along with everything else.
      MultiplelayoutItemMarketingBinding binding_includeBottomOne = MultiplelayoutItemMarketingBinding.bind(includeBottomOne);

      id = R.id.includeBottomTwo;
      View includeBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomTwo == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeBottomTwo = MultiplelayoutItemMarketingBinding.bind(includeBottomTwo);

      id = R.id.includeTopOne;
      View includeTopOne = ViewBindings.findChildViewById(rootView, id);
      if (includeTopOne == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeTopOne = MultiplelayoutItemMarketingBinding.bind(includeTopOne);

      id = R.id.includeTopTwo;
      View includeTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeTopTwo == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeTopTwo = MultiplelayoutItemMarketingBinding.bind(includeTopTwo);

      id = R.id.ivDownBg;
      ImageView ivDownBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDownBg == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivLiveSmallGoodsBg;
      ImageView ivLiveSmallGoodsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveSmallGoodsBg == null) {
        break missingId;
      }

      id = R.id.ivLiveTopZbzTag;
      ImageView ivLiveTopZbzTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTopZbzTag == null) {
        break missingId;
      }

      id = R.id.ivRightBottomBg;
      ImageView ivRightBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottomBg == null) {
        break missingId;
      }

      id = R.id.ivRightBottomTitle;
      // Looked up as a plain View to match the field type, so any view class with this id is
      // accepted.
      View ivRightBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottomTitle == null) {
        break missingId;
      }

      id = R.id.ivRightTopBg;
      ImageView ivRightTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTopBg == null) {
        break missingId;
      }

      id = R.id.ivRightTopTitle;
      ImageView ivRightTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTopTitle == null) {
        break missingId;
      }

      id = R.id.ivT20TopBg;
      ImageView ivT20TopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivT20TopBg == null) {
        break missingId;
      }

      id = R.id.ivT20TopBg2;
      ImageView ivT20TopBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivT20TopBg2 == null) {
        break missingId;
      }

      // The lookups from here on fill TextView fields. A view under one of these ids that is not a
      // TextView fails the assignment with ClassCastException, not with the missing-view message.
      id = R.id.tvDynamicCountdownHour;
      TextView tvDynamicCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownHour == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownMinute;
      TextView tvDynamicCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tvDynamicCountdownThreeSecond;
      TextView tvDynamicCountdownThreeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdownThreeSecond == null) {
        break missingId;
      }

      id = R.id.tvLiveBottomRgzb;
      TextView tvLiveBottomRgzb = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBottomRgzb == null) {
        break missingId;
      }

      id = R.id.tvLiveBottomRgzbTitle;
      TextView tvLiveBottomRgzbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBottomRgzbTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveSmallGoodsPrice;
      TextView tvLiveSmallGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSmallGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvLiveTopZbzTag;
      TextView tvLiveTopZbzTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTopZbzTag == null) {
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

      id = R.id.tvPersonNumber;
      TextView tvPersonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNumber == null) {
        break missingId;
      }

      id = R.id.tvRobTags;
      TextView tvRobTags = ViewBindings.findChildViewById(rootView, id);
      if (tvRobTags == null) {
        break missingId;
      }

      // Plain View lookups accept any view class, so these can fail only when the id is absent.
      id = R.id.vBottomMargin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownOne;
      View vDynamicCountdownOne = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownOne == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownThreeBg;
      View vDynamicCountdownThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownThreeBg == null) {
        break missingId;
      }

      id = R.id.vDynamicCountdownTwoBg;
      View vDynamicCountdownTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicCountdownTwoBg == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLiveBg;
      View vLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (vLiveBg == null) {
        break missingId;
      }

      id = R.id.vLiveSmallGoodsBg;
      View vLiveSmallGoodsBg = ViewBindings.findChildViewById(rootView, id);
      if (vLiveSmallGoodsBg == null) {
        break missingId;
      }

      id = R.id.vLiveTopZbzBg;
      View vLiveTopZbzBg = ViewBindings.findChildViewById(rootView, id);
      if (vLiveTopZbzBg == null) {
        break missingId;
      }

      id = R.id.vMargin;
      View vMargin = ViewBindings.findChildViewById(rootView, id);
      if (vMargin == null) {
        break missingId;
      }

      id = R.id.vRightBigBg;
      View vRightBigBg = ViewBindings.findChildViewById(rootView, id);
      if (vRightBigBg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments follow the constructor's
      // parameter order, and the cast of rootView throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new MultiplelayoutCardLiveBinding((ConstraintLayout) rootView, banner, groupBanner,
          groupDownTime, groupLive, binding_includeBottomOne, binding_includeBottomTwo,
          binding_includeTopOne, binding_includeTopTwo, ivDownBg, ivLive, ivLiveSmallGoodsBg,
          ivLiveTopZbzTag, ivRightBottomBg, ivRightBottomTitle, ivRightTopBg, ivRightTopTitle,
          ivT20TopBg, ivT20TopBg2, tvDynamicCountdownHour, tvDynamicCountdownMinute,
          tvDynamicCountdownThreeSecond, tvLiveBottomRgzb, tvLiveBottomRgzbTitle,
          tvLiveSmallGoodsPrice, tvLiveTopZbzTag, tvMaohao, tvMaohaoTwo, tvPersonNumber, tvRobTags,
          vBottomMargin, vDynamicCountdownOne, vDynamicCountdownThreeBg, vDynamicCountdownTwoBg,
          vLine, vLiveBg, vLiveSmallGoodsBg, vLiveTopZbzBg, vMargin, vRightBigBg);
    }
    // Turns the remembered id into its resource name; for example, a layout without vRightBigBg
    // yields a message ending in id/vRightBigBg. If both ivLive and vMargin are missing, only
    // ivLive is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
