/*
 * Binds the children of the multiplelayout_cart_item layout to typed, non-null fields, so callers
 * can reach each view without their own findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods or pass an already-inflated root to bind. Both paths end
 * in bind, which looks up every required child by ID in a fixed order and stops at the first one
 * that is absent. When all are present, bind hands them to the private constructor, which stores
 * them in final fields; otherwise it throws a NullPointerException that names the missing ID. The
 * root must be a ConstraintLayout, and getRoot returns that same root afterwards.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.common.widget.autoeditText.AutoAdjustSizeEditText;

/**
 * Holds one reference per required view. Instances come only from bind, because the constructor is
 * private, and every field is final, so a binding never points at a different view after
 * construction.
 */
public final class MultiplelayoutCartItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind. getRoot returns it, and clView refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Barrier: it places itself at the outermost edge of the views it references,
   * so any view constrained to it follows whichever of those views reaches furthest.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A second Barrier with its own ID, separate from barrier. bind looks up and requires each one
   * independently.
   */
  @NonNull
  public final Barrier barriers;

  /**
   * Plain View fields such as this one expose no type-specific API. bind only checks that some
   * view with the ID exists, so any View subclass in the layout is accepted.
   */
  @NonNull
  public final View bgPromote;

  @NonNull
  public final View cartViewBg;

  /**
   * Not looked up by ID. bind assigns the root itself here, so this is the same object as rootView
   * and as the result of getRoot().
   */
  @NonNull
  public final ConstraintLayout clView;

  /**
   * Declared as the project's AutoAdjustSizeEditText, not a plain EditText. If the layout declares
   * another class under this ID, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoAdjustSizeEditText etCartNumber;

  /**
   * One of four FontIconView fields, together with ivCartSelectPromoteArrows,
   * ivGoodsSelectSpecArrows and tvSubtract. Their prefixes differ, so rely on the declared type,
   * not the name, when calling methods on them.
   */
  @NonNull
  public final FontIconView flAdd;

  /**
   * Declared MaxFlowLayout, like flowCommonGoodsCoupon. bind requires both to exist in the
   * inflated tree and to be of that class.
   */
  @NonNull
  public final MaxFlowLayout flCartGoodsTag;

  @NonNull
  public final MaxFlowLayout flowCommonGoodsCoupon;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view it references. On each
   * layout pass it reapplies that visibility, which overrides any visibility set directly on a
   * member view, so toggle the group rather than its members.
   */
  @NonNull
  public final Group groupClicklong;

  @NonNull
  public final Group groupDynamicTag;

  /**
   * Like every Group field here, it draws nothing itself. Showing or hiding it shows or hides its
   * referenced views together.
   */
  @NonNull
  public final Group groupEstimatePrice;

  @NonNull
  public final Group groupFlg;

  @NonNull
  public final Group groupLimit;

  /**
   * Separate from groupLimit and groupLimitMsg. Each Group is its own view with its own ID, so
   * changing one leaves the others as they are.
   */
  @NonNull
  public final Group groupLimit2;

  @NonNull
  public final Group groupLimitMsg;

  @NonNull
  public final Group groupPredict;

  @NonNull
  public final Group groupPresell;

  @NonNull
  public final Group groupPromote;

  @NonNull
  public final Group groupPromoteText;

  @NonNull
  public final Group groupRest;

  @NonNull
  public final Group groupSeckill;

  @NonNull
  public final Group groupSoldOut;

  @NonNull
  public final Group groupSpu;

  /**
   * First of two dynamic-tag ImageViews. ivCartDynamicTag2 is a separate view with its own ID, and
   * bind requires both.
   */
  @NonNull
  public final ImageView ivCartDynamicTag;

  @NonNull
  public final ImageView ivCartDynamicTag2;

  @NonNull
  public final ImageView ivCartGoodsImg;

  @NonNull
  public final ImageView ivCartGoodsImgHuodong;

  @NonNull
  public final ImageView ivCartGoodsImgTag;

  @NonNull
  public final ImageView ivCartSelect;

  @NonNull
  public final FontIconView ivCartSelectPromoteArrows;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommonGoodsSingleIcon;

  @NonNull
  public final FontIconView ivGoodsSelectSpecArrows;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivSeckill;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ImageView ivWarning2;

  /**
   * Declared LinearLayout, as are llDeposit and llEstimatePrice. If the layout changes the class
   * of any of these containers, the cast in bind fails.
   */
  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llEstimatePrice;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvCartGoodsPrice;

  @NonNull
  public final TextView tvCartGoodsPriceSpec;

  @NonNull
  public final TextView tvCartGoodsSpec;

  /**
   * Declared AppCompatTextView, as are tvCollectBt and tvRemove. Callers therefore get the
   * AppCompat text API, such as its auto-size settings, on these three without casting.
   */
  @NonNull
  public final AppCompatTextView tvCartGoodsTitle;

  @NonNull
  public final TextView tvCartPresell;

  @NonNull
  public final TextView tvCartSeckillMsg;

  @NonNull
  public final AppCompatTextView tvCollectBt;

  @NonNull
  public final TextView tvDepositGoodsPrice;

  @NonNull
  public final TextView tvDepositGoodsPriceSpec;

  @NonNull
  public final TextView tvEstimatePrice;

  @NonNull
  public final TextView tvEstimateText;

  @NonNull
  public final TextView tvEstimateUnit;

  @NonNull
  public final TextView tvGoodsLimit;

  @NonNull
  public final TextView tvGoodsLimit2;

  @NonNull
  public final TextView tvGoodsLimitMsg;

  @NonNull
  public final TextView tvGoodsSelectSpec;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPredict;

  @NonNull
  public final TextView tvPromote;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final TextView tvSeckill;

  @NonNull
  public final TextView tvSeckillShu;

  @NonNull
  public final TextView tvSeckillTime;

  @NonNull
  public final TextView tvSelectPromote;

  @NonNull
  public final TextView tvShopMsg;

  @NonNull
  public final TextView tvSkuCode;

  /**
   * A FontIconView despite the tv prefix that the TextView fields share. Code that treats it as a
   * TextView must respect the declared type.
   */
  @NonNull
  public final FontIconView tvSubtract;

  /**
   * This and the View fields below it are bound only by ID. Their concrete class in the layout can
   * change without breaking bind.
   */
  @NonNull
  public final View viewClicklongBg;

  @NonNull
  public final View viewCollect;

  @NonNull
  public final View viewGoodsSelectSpecBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMargin;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewRemove;

  @NonNull
  public final View viewSeckillBg;

  @NonNull
  public final View viewSubtract;

  private MultiplelayoutCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barriers, @NonNull View bgPromote, @NonNull View cartViewBg,
      @NonNull ConstraintLayout clView, @NonNull AutoAdjustSizeEditText etCartNumber,
      @NonNull FontIconView flAdd, @NonNull MaxFlowLayout flCartGoodsTag,
      @NonNull MaxFlowLayout flowCommonGoodsCoupon, @NonNull Group groupClicklong,
      @NonNull Group groupDynamicTag, @NonNull Group groupEstimatePrice, @NonNull Group groupFlg,
      @NonNull Group groupLimit, @NonNull Group groupLimit2, @NonNull Group groupLimitMsg,
      @NonNull Group groupPredict, @NonNull Group groupPresell, @NonNull Group groupPromote,
      @NonNull Group groupPromoteText, @NonNull Group groupRest, @NonNull Group groupSeckill,
      @NonNull Group groupSoldOut, @NonNull Group groupSpu, @NonNull ImageView ivCartDynamicTag,
      @NonNull ImageView ivCartDynamicTag2, @NonNull ImageView ivCartGoodsImg,
      @NonNull ImageView ivCartGoodsImgHuodong, @NonNull ImageView ivCartGoodsImgTag,
      @NonNull ImageView ivCartSelect, @NonNull FontIconView ivCartSelectPromoteArrows,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCommonGoodsSingleIcon,
      @NonNull FontIconView ivGoodsSelectSpecArrows, @NonNull ImageView ivRemove,
      @NonNull ImageView ivSeckill, @NonNull ImageView ivWarning, @NonNull ImageView ivWarning2,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llEstimatePrice, @NonNull TextView tvAdd, @NonNull TextView tvAddText,
      @NonNull TextView tvAlready, @NonNull TextView tvCartGoodsPrice,
      @NonNull TextView tvCartGoodsPriceSpec, @NonNull TextView tvCartGoodsSpec,
      @NonNull AppCompatTextView tvCartGoodsTitle, @NonNull TextView tvCartPresell,
      @NonNull TextView tvCartSeckillMsg, @NonNull AppCompatTextView tvCollectBt,
      @NonNull TextView tvDepositGoodsPrice, @NonNull TextView tvDepositGoodsPriceSpec,
      @NonNull TextView tvEstimatePrice, @NonNull TextView tvEstimateText,
      @NonNull TextView tvEstimateUnit, @NonNull TextView tvGoodsLimit,
      @NonNull TextView tvGoodsLimit2, @NonNull TextView tvGoodsLimitMsg,
      @NonNull TextView tvGoodsSelectSpec, @NonNull TextView tvHeat, @NonNull TextView tvNumber,
      @NonNull TextView tvPredict, @NonNull TextView tvPromote,
      @NonNull AppCompatTextView tvRemove, @NonNull TextView tvSeckill,
      @NonNull TextView tvSeckillShu, @NonNull TextView tvSeckillTime,
      @NonNull TextView tvSelectPromote, @NonNull TextView tvShopMsg, @NonNull TextView tvSkuCode,
      @NonNull FontIconView tvSubtract, @NonNull View viewClicklongBg, @NonNull View viewCollect,
      @NonNull View viewGoodsSelectSpecBg, @NonNull View viewLine, @NonNull View viewMargin,
      @NonNull View viewMask, @NonNull View viewRemove, @NonNull View viewSeckillBg,
      @NonNull View viewSubtract) {
    // The assignments mirror the parameter list one to one. Many parameters share the type
    // TextView or View, so a swapped argument still compiles and silently binds the wrong view.
    // When adding a view, keep the field, the parameter, this assignment, the lookup in bind and
    // the constructor argument there in matching order.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barriers = barriers;
    this.bgPromote = bgPromote;
    this.cartViewBg = cartViewBg;
    // clView receives the same root object that rootView does, because bind passes the cast root
    // for both.
    this.clView = clView;
    this.etCartNumber = etCartNumber;
    this.flAdd = flAdd;
    this.flCartGoodsTag = flCartGoodsTag;
    this.flowCommonGoodsCoupon = flowCommonGoodsCoupon;
    this.groupClicklong = groupClicklong;
    this.groupDynamicTag = groupDynamicTag;
    this.groupEstimatePrice = groupEstimatePrice;
    this.groupFlg = groupFlg;
    this.groupLimit = groupLimit;
    this.groupLimit2 = groupLimit2;
    this.groupLimitMsg = groupLimitMsg;
    this.groupPredict = groupPredict;
    this.groupPresell = groupPresell;
    this.groupPromote = groupPromote;
    this.groupPromoteText = groupPromoteText;
    this.groupRest = groupRest;
    this.groupSeckill = groupSeckill;
    this.groupSoldOut = groupSoldOut;
    this.groupSpu = groupSpu;
    this.ivCartDynamicTag = ivCartDynamicTag;
    this.ivCartDynamicTag2 = ivCartDynamicTag2;
    this.ivCartGoodsImg = ivCartGoodsImg;
    this.ivCartGoodsImgHuodong = ivCartGoodsImgHuodong;
    this.ivCartGoodsImgTag = ivCartGoodsImgTag;
    this.ivCartSelect = ivCartSelect;
    this.ivCartSelectPromoteArrows = ivCartSelectPromoteArrows;
    this.ivCollect = ivCollect;
    this.ivCommonGoodsSingleIcon = ivCommonGoodsSingleIcon;
    this.ivGoodsSelectSpecArrows = ivGoodsSelectSpecArrows;
    this.ivRemove = ivRemove;
    this.ivSeckill = ivSeckill;
    this.ivWarning = ivWarning;
    this.ivWarning2 = ivWarning2;
    this.llCopy = llCopy;
    this.llDeposit = llDeposit;
    this.llEstimatePrice = llEstimatePrice;
    this.tvAdd = tvAdd;
    this.tvAddText = tvAddText;
    this.tvAlready = tvAlready;
    this.tvCartGoodsPrice = tvCartGoodsPrice;
    this.tvCartGoodsPriceSpec = tvCartGoodsPriceSpec;
    this.tvCartGoodsSpec = tvCartGoodsSpec;
    this.tvCartGoodsTitle = tvCartGoodsTitle;
    this.tvCartPresell = tvCartPresell;
    this.tvCartSeckillMsg = tvCartSeckillMsg;
    this.tvCollectBt = tvCollectBt;
    this.tvDepositGoodsPrice = tvDepositGoodsPrice;
    this.tvDepositGoodsPriceSpec = tvDepositGoodsPriceSpec;
    this.tvEstimatePrice = tvEstimatePrice;
    this.tvEstimateText = tvEstimateText;
    this.tvEstimateUnit = tvEstimateUnit;
    this.tvGoodsLimit = tvGoodsLimit;
    this.tvGoodsLimit2 = tvGoodsLimit2;
    this.tvGoodsLimitMsg = tvGoodsLimitMsg;
    this.tvGoodsSelectSpec = tvGoodsSelectSpec;
    this.tvHeat = tvHeat;
    this.tvNumber = tvNumber;
    this.tvPredict = tvPredict;
    this.tvPromote = tvPromote;
    this.tvRemove = tvRemove;
    this.tvSeckill = tvSeckill;
    this.tvSeckillShu = tvSeckillShu;
    this.tvSeckillTime = tvSeckillTime;
    this.tvSelectPromote = tvSelectPromote;
    this.tvShopMsg = tvShopMsg;
    this.tvSkuCode = tvSkuCode;
    this.tvSubtract = tvSubtract;
    this.viewClicklongBg = viewClicklongBg;
    this.viewCollect = viewCollect;
    this.viewGoodsSelectSpecBg = viewGoodsSelectSpecBg;
    this.viewLine = viewLine;
    this.viewMargin = viewMargin;
    this.viewMask = viewMask;
    this.viewRemove = viewRemove;
    this.viewSeckillBg = viewSeckillBg;
    this.viewSubtract = viewSubtract;
  }

  /**
   * Implements ViewBinding. It returns the ConstraintLayout that bind received, which is the view
   * to add to a hierarchy or return from a fragment or adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root gets no parent-specific
    // layout params, is never attached, and the guard around parent.addView is never entered with
    // null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent so the root gets layout params of the parent's type. It always
   * passes attachToRoot false, so inflate returns the layout's own root instead of the parent, and
   * bind needs that root.
   */
  @NonNull
  public static MultiplelayoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater with a non-null parent and false builds the root's LayoutParams from the
    // parent but does not add the root. The returned View is therefore the layout root itself,
    // which is what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.multiplelayout_cart_item, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent, parent.addView throws
    // a NullPointerException before any binding is made.
    if (attachToParent) {
      // addView without an index appends the root as the parent's last child. It keeps the layout
      // params that inflate created from that parent.
      parent.addView(root);
    }
    // bind runs after attaching. So when a required view is missing and bind throws, the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and whose descendants carry all the
   * required IDs, whether it was inflated by the methods above or elsewhere. It fails on the first
   * condition that does not hold.
   */
  @NonNull
  public static MultiplelayoutCartItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing ends the lookup
    // and its ID is reported below.
    int id;
    // Labeled block: each break missingId jumps past the return straight to the throw below. The
    // method therefore either returns a binding with every field set or throws; no partial binding
    // escapes.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null when the root is not a ViewGroup. For example, a TextView passed as rootView makes
      // this first lookup return null, so the error names barrier's ID rather than reporting a
      // wrong root type.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barriers;
      Barrier barriers = ViewBindings.findChildViewById(rootView, id);
      if (barriers == null) {
        break missingId;
      }

      // Declared as View, so any class registered under this ID passes. Only a missing ID stops
      // the lookup here.
      id = R.id.bgPromote;
      View bgPromote = ViewBindings.findChildViewById(rootView, id);
      if (bgPromote == null) {
        break missingId;
      }

      id = R.id.cartViewBg;
      View cartViewBg = ViewBindings.findChildViewById(rootView, id);
      if (cartViewBg == null) {
        break missingId;
      }

      // Because findChildViewById skips the root, clView is taken by casting rootView. If a
      // ViewGroup that is not a ConstraintLayout is passed and it does contain the first four IDs,
      // this cast throws ClassCastException instead of the missing-ID exception.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.etCartNumber;
      // The generic return of findChildViewById is checked against the declared class only at this
      // assignment. A plain EditText carrying this ID therefore throws ClassCastException here and
      // is never reported as missing.
      AutoAdjustSizeEditText etCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCartNumber == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FontIconView flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.flCartGoodsTag;
      MaxFlowLayout flCartGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flCartGoodsTag == null) {
        break missingId;
      }

      id = R.id.flowCommonGoodsCoupon;
      MaxFlowLayout flowCommonGoodsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flowCommonGoodsCoupon == null) {
        break missingId;
      }

      // The Group lookups run in declaration order. If, for example, both groupFlg and groupSpu
      // are absent, id holds R.id.groupFlg at the break and only that ID appears in the message.
      id = R.id.groupClicklong;
      Group groupClicklong = ViewBindings.findChildViewById(rootView, id);
      if (groupClicklong == null) {
        break missingId;
      }

      id = R.id.groupDynamicTag;
      Group groupDynamicTag = ViewBindings.findChildViewById(rootView, id);
      if (groupDynamicTag == null) {
        break missingId;
      }

      id = R.id.groupEstimatePrice;
      Group groupEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (groupEstimatePrice == null) {
        break missingId;
      }

      id = R.id.groupFlg;
      Group groupFlg = ViewBindings.findChildViewById(rootView, id);
      if (groupFlg == null) {
        break missingId;
      }

      id = R.id.groupLimit;
      Group groupLimit = ViewBindings.findChildViewById(rootView, id);
      if (groupLimit == null) {
        break missingId;
      }

      id = R.id.groupLimit2;
      Group groupLimit2 = ViewBindings.findChildViewById(rootView, id);
      if (groupLimit2 == null) {
        break missingId;
      }

      id = R.id.groupLimitMsg;
      Group groupLimitMsg = ViewBindings.findChildViewById(rootView, id);
      if (groupLimitMsg == null) {
        break missingId;
      }

      id = R.id.groupPredict;
      Group groupPredict = ViewBindings.findChildViewById(rootView, id);
      if (groupPredict == null) {
        break missingId;
      }

      id = R.id.groupPresell;
      Group groupPresell = ViewBindings.findChildViewById(rootView, id);
      if (groupPresell == null) {
        break missingId;
      }

      id = R.id.groupPromote;
      Group groupPromote = ViewBindings.findChildViewById(rootView, id);
      if (groupPromote == null) {
        break missingId;
      }

      id = R.id.groupPromoteText;
      Group groupPromoteText = ViewBindings.findChildViewById(rootView, id);
      if (groupPromoteText == null) {
        break missingId;
      }

      id = R.id.groupRest;
      Group groupRest = ViewBindings.findChildViewById(rootView, id);
      if (groupRest == null) {
        break missingId;
      }

      id = R.id.groupSeckill;
      Group groupSeckill = ViewBindings.findChildViewById(rootView, id);
      if (groupSeckill == null) {
        break missingId;
      }

      id = R.id.groupSoldOut;
      Group groupSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (groupSoldOut == null) {
        break missingId;
      }

      id = R.id.groupSpu;
      Group groupSpu = ViewBindings.findChildViewById(rootView, id);
      if (groupSpu == null) {
        break missingId;
      }

      // ImageView lookups accept any ImageView subclass under these IDs. A view of another class
      // with the same ID fails the cast rather than being treated as missing.
      id = R.id.ivCartDynamicTag;
      ImageView ivCartDynamicTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCartDynamicTag == null) {
        break missingId;
      }

      id = R.id.ivCartDynamicTag2;
      ImageView ivCartDynamicTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCartDynamicTag2 == null) {
        break missingId;
      }

      id = R.id.ivCartGoodsImg;
      ImageView ivCartGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCartGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivCartGoodsImgHuodong;
      ImageView ivCartGoodsImgHuodong = ViewBindings.findChildViewById(rootView, id);
      if (ivCartGoodsImgHuodong == null) {
        break missingId;
      }

      id = R.id.ivCartGoodsImgTag;
      ImageView ivCartGoodsImgTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCartGoodsImgTag == null) {
        break missingId;
      }

      id = R.id.ivCartSelect;
      ImageView ivCartSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCartSelect == null) {
        break missingId;
      }

      id = R.id.ivCartSelectPromoteArrows;
      // Declared FontIconView, so this lookup requires that class, not just an ImageView, even
      // though the neighbouring iv fields are ImageViews.
      FontIconView ivCartSelectPromoteArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivCartSelectPromoteArrows == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivCommonGoodsSingleIcon;
      ImageView ivCommonGoodsSingleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonGoodsSingleIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodsSelectSpecArrows;
      FontIconView ivGoodsSelectSpecArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSelectSpecArrows == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivSeckill;
      ImageView ivSeckill = ViewBindings.findChildViewById(rootView, id);
      if (ivSeckill == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ivWarning2;
      ImageView ivWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning2 == null) {
        break missingId;
      }

      id = R.id.llCopy;
      // LinearLayout lookups accept LinearLayout or any subclass of it.
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llDeposit;
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.llEstimatePrice;
      LinearLayout llEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddText;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tvCartGoodsPrice;
      TextView tvCartGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvCartGoodsPriceSpec;
      TextView tvCartGoodsPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvCartGoodsSpec;
      TextView tvCartGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tvCartGoodsTitle;
      // The assignment requires AppCompatTextView or a subclass. A plain TextView carrying this ID
      // fails the cast even though it would satisfy the TextView lookups around it.
      AppCompatTextView tvCartGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvCartPresell;
      TextView tvCartPresell = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPresell == null) {
        break missingId;
      }

      id = R.id.tvCartSeckillMsg;
      TextView tvCartSeckillMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSeckillMsg == null) {
        break missingId;
      }

      id = R.id.tvCollectBt;
      AppCompatTextView tvCollectBt = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectBt == null) {
        break missingId;
      }

      id = R.id.tvDepositGoodsPrice;
      TextView tvDepositGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvDepositGoodsPriceSpec;
      TextView tvDepositGoodsPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositGoodsPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvEstimatePrice;
      TextView tvEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tvEstimateText;
      TextView tvEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateText == null) {
        break missingId;
      }

      id = R.id.tvEstimateUnit;
      TextView tvEstimateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateUnit == null) {
        break missingId;
      }

      id = R.id.tvGoodsLimit;
      TextView tvGoodsLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLimit == null) {
        break missingId;
      }

      id = R.id.tvGoodsLimit2;
      TextView tvGoodsLimit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLimit2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsLimitMsg;
      TextView tvGoodsLimitMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLimitMsg == null) {
        break missingId;
      }

      id = R.id.tvGoodsSelectSpec;
      TextView tvGoodsSelectSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSelectSpec == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPredict;
      TextView tvPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvPredict == null) {
        break missingId;
      }

      id = R.id.tvPromote;
      TextView tvPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvPromote == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      // Same AppCompatTextView requirement as tvCartGoodsTitle and tvCollectBt.
      AppCompatTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSeckill;
      TextView tvSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckill == null) {
        break missingId;
      }

      id = R.id.tvSeckillShu;
      TextView tvSeckillShu = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillShu == null) {
        break missingId;
      }

      id = R.id.tvSeckillTime;
      TextView tvSeckillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTime == null) {
        break missingId;
      }

      id = R.id.tvSelectPromote;
      TextView tvSelectPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPromote == null) {
        break missingId;
      }

      id = R.id.tvShopMsg;
      TextView tvShopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMsg == null) {
        break missingId;
      }

      id = R.id.tvSkuCode;
      TextView tvSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      // Requires FontIconView under this ID, unlike the TextView lookups just above it.
      FontIconView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.viewClicklongBg;
      // From here to the end, every lookup is a plain View, so only absence of the ID can stop the
      // method.
      View viewClicklongBg = ViewBindings.findChildViewById(rootView, id);
      if (viewClicklongBg == null) {
        break missingId;
      }

      id = R.id.viewCollect;
      View viewCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.viewGoodsSelectSpecBg;
      View viewGoodsSelectSpecBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsSelectSpecBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewRemove;
      View viewRemove = ViewBindings.findChildViewById(rootView, id);
      if (viewRemove == null) {
        break missingId;
      }

      id = R.id.viewSeckillBg;
      View viewSeckillBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSeckillBg == null) {
        break missingId;
      }

      id = R.id.viewSubtract;
      // This is the last of 80 ID lookups. Reaching the return below means every one of them found
      // its view with a matching class.
      View viewSubtract = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtract == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter. The same cast already succeeded for
      // clView, so both parameters receive the same object.
      return new MultiplelayoutCartItemBinding((ConstraintLayout) rootView, barrier, barriers,
          bgPromote, cartViewBg, clView, etCartNumber, flAdd, flCartGoodsTag, flowCommonGoodsCoupon,
          groupClicklong, groupDynamicTag, groupEstimatePrice, groupFlg, groupLimit, groupLimit2,
          groupLimitMsg, groupPredict, groupPresell, groupPromote, groupPromoteText, groupRest,
          groupSeckill, groupSoldOut, groupSpu, ivCartDynamicTag, ivCartDynamicTag2, ivCartGoodsImg,
          ivCartGoodsImgHuodong, ivCartGoodsImgTag, ivCartSelect, ivCartSelectPromoteArrows,
          ivCollect, ivCommonGoodsSingleIcon, ivGoodsSelectSpecArrows, ivRemove, ivSeckill,
          ivWarning, ivWarning2, llCopy, llDeposit, llEstimatePrice, tvAdd, tvAddText, tvAlready,
          tvCartGoodsPrice, tvCartGoodsPriceSpec, tvCartGoodsSpec, tvCartGoodsTitle, tvCartPresell,
          tvCartSeckillMsg, tvCollectBt, tvDepositGoodsPrice, tvDepositGoodsPriceSpec,
          tvEstimatePrice, tvEstimateText, tvEstimateUnit, tvGoodsLimit, tvGoodsLimit2,
          tvGoodsLimitMsg, tvGoodsSelectSpec, tvHeat, tvNumber, tvPredict, tvPromote, tvRemove,
          tvSeckill, tvSeckillShu, tvSeckillTime, tvSelectPromote, tvShopMsg, tvSkuCode, tvSubtract,
          viewClicklongBg, viewCollect, viewGoodsSelectSpecBg, viewLine, viewMargin, viewMask,
          viewRemove, viewSeckillBg, viewSubtract);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name in the form package:type/entry, so the message shows, for example, a name ending in
    // id/ivWarning2 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order. Fixing it and binding again may then
    // surface the next missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
