/*
 * Holds typed references to the views of the multiplelayout_cart_item layout, so callers reach
 * them without repeated id lookups. An instance comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind directly on a root that is already inflated. bind searches
 * for each child by resource id in a fixed order. At the first id that yields null it stops and
 * throws a NullPointerException naming that resource. Only when every lookup succeeds does it call
 * the private constructor, which stores each reference in a final field, with the root cast to
 * ConstraintLayout and exposed through both getRoot and clView.
 */
package com.elvatro.library_multiple_layout.databinding;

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

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.common.widget.autoeditText.AutoAdjustSizeEditText;
import com.elvatro.library_multiple_layout.R;

/**
 * Every field is final and assigned once in the constructor, so an instance stays tied to the one
 * root it was built from; binding another item view needs another bind call.
 */
public final class MultiplelayoutCartItemBinding implements ViewBinding {
  /**
   * Holds the same object as clView, because bind passes the cast root for both parameters; it is
   * private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier places itself along the edge of the views it references. It is the
   * first id bind checks, so when several ids are missing the message names this one.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View bgPromote;

  @NonNull
  public final View cartViewBg;

  /**
   * 主布局
   */
  @NonNull
  public final ConstraintLayout clView;

  /**
   * 购物车-购物车商品数量
   */
  @NonNull
  public final AutoAdjustSizeEditText etCartNumber;

  /**
   * 购物车-加号
   */
  @NonNull
  public final FontIconView flAdd;

  /**
   * 购物车-商品标签
   */
  @NonNull
  public final MaxFlowLayout flCartGoodsTag;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, so
   * setting one Group field shows or hides a set of views together; the same holds for every other
   * Group field here.
   */
  @NonNull
  public final Group groupClicklong;

  @NonNull
  public final Group groupDynamicTag;

  /**
   * 预估价金额
   */
  @NonNull
  public final Group groupEstimatePrice;

  @NonNull
  public final Group groupFlg;

  @NonNull
  public final Group groupLimit;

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

  @NonNull
  public final ImageView ivCartDynamicTag;

  @NonNull
  public final ImageView ivCartDynamicTag2;

  /**
   * 购物车-商品图
   */
  @NonNull
  public final ImageView ivCartGoodsImg;

  @NonNull
  public final ImageView ivCartGoodsImgHuodong;

  /**
   * 购物车-商品图上的标记
   */
  @NonNull
  public final ImageView ivCartGoodsImgTag;

  /**
   * 购物车-选择图
   */
  @NonNull
  public final ImageView ivCartSelect;

  /**
   * Typed FontIconView rather than ImageView; bind assigns the lookup result to that type, so the
   * layout must hold a FontIconView or a subclass under this id.
   */
  @NonNull
  public final FontIconView ivCartSelectPromoteArrows;

  @NonNull
  public final ImageView ivCollect;

  /**
   * 规格箭头
   */
  @NonNull
  public final FontIconView ivGoodsSelectSpecArrows;

  @NonNull
  public final ImageView ivRemove;

  /**
   * 购物车-秒杀提示图标
   */
  @NonNull
  public final ImageView ivSeckill;

  /**
   * 购物车-警告图片
   */
  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ImageView ivWarning2;

  /**
   * A LinearLayout container; bind requires this id to resolve to a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llDeposit;

  /**
   * 预估价金额
   */
  @NonNull
  public final LinearLayout llEstimatePrice;

  /**
   * A TextView, distinct from the FontIconView field flAdd; both ids must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAlready;

  /**
   * 购物车-商品价格
   */
  @NonNull
  public final TextView tvCartGoodsPrice;

  @NonNull
  public final TextView tvCartGoodsPriceSpec;

  @NonNull
  public final TextView tvCartGoodsSpec;

  /**
   * 购物车-商品名称
   */
  @NonNull
  public final AppCompatTextView tvCartGoodsTitle;

  /**
   * 购物车-预售提示
   */
  @NonNull
  public final TextView tvCartPresell;

  /**
   * 购物车-秒杀提示消息
   */
  @NonNull
  public final TextView tvCartSeckillMsg;

  /**
   * AppCompatTextView rather than plain TextView, so callers can use AppCompat methods on it
   * without a cast; the view under this id must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvCollectBt;

  @NonNull
  public final TextView tvDepositGoodsPrice;

  @NonNull
  public final TextView tvDepositGoodsPriceSpec;

  /**
   * 预估价
   */
  @NonNull
  public final TextView tvEstimatePrice;

  /**
   * 预估价
   */
  @NonNull
  public final TextView tvEstimateText;

  /**
   * 预估价
   */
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

  /**
   * 购物车-数量
   */
  @NonNull
  public final TextView tvNumber;

  /**
   * 商品预测价
   */
  @NonNull
  public final TextView tvPredict;

  /**
   * 活动
   */
  @NonNull
  public final TextView tvPromote;

  /**
   * 商品删除按钮
   */
  @NonNull
  public final AppCompatTextView tvRemove;

  /**
   * 购物车-秒杀
   */
  @NonNull
  public final TextView tvSeckill;

  @NonNull
  public final TextView tvSeckillShu;

  /**
   * 购物车-秒杀时间提示文本
   */
  @NonNull
  public final TextView tvSeckillTime;

  @NonNull
  public final TextView tvSelectPromote;

  @NonNull
  public final TextView tvShopMsg;

  /**
   * 减号
   */
  @NonNull
  public final FontIconView tvSubtract;

  /**
   * Plain View; any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewClicklongBg;

  @NonNull
  public final View viewCollect;

  /**
   * 规格范围
   */
  @NonNull
  public final View viewGoodsSelectSpecBg;

  @NonNull
  public final View viewLine;

  /**
   * 购物车上下之间的间隔
   */
  @NonNull
  public final View viewMargin;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewRemove;

  /**
   * 购物车-秒杀
   */
  @NonNull
  public final View viewSeckillBg;

  /**
   * Last field and last lookup in bind. Every field is non-null once construction finishes,
   * because bind never reaches the constructor while a view is missing.
   */
  @NonNull
  public final View viewSubtract;

  private MultiplelayoutCartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View bgPromote, @NonNull View cartViewBg,
      @NonNull ConstraintLayout clView, @NonNull AutoAdjustSizeEditText etCartNumber,
      @NonNull FontIconView flAdd, @NonNull MaxFlowLayout flCartGoodsTag,
      @NonNull Group groupClicklong, @NonNull Group groupDynamicTag,
      @NonNull Group groupEstimatePrice, @NonNull Group groupFlg, @NonNull Group groupLimit,
      @NonNull Group groupLimit2, @NonNull Group groupLimitMsg, @NonNull Group groupPredict,
      @NonNull Group groupPresell, @NonNull Group groupPromote, @NonNull Group groupPromoteText,
      @NonNull Group groupRest, @NonNull Group groupSeckill, @NonNull Group groupSoldOut,
      @NonNull Group groupSpu, @NonNull ImageView ivCartDynamicTag,
      @NonNull ImageView ivCartDynamicTag2, @NonNull ImageView ivCartGoodsImg,
      @NonNull ImageView ivCartGoodsImgHuodong, @NonNull ImageView ivCartGoodsImgTag,
      @NonNull ImageView ivCartSelect, @NonNull FontIconView ivCartSelectPromoteArrows,
      @NonNull ImageView ivCollect, @NonNull FontIconView ivGoodsSelectSpecArrows,
      @NonNull ImageView ivRemove, @NonNull ImageView ivSeckill, @NonNull ImageView ivWarning,
      @NonNull ImageView ivWarning2, @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llEstimatePrice, @NonNull TextView tvAdd, @NonNull TextView tvAlready,
      @NonNull TextView tvCartGoodsPrice, @NonNull TextView tvCartGoodsPriceSpec,
      @NonNull TextView tvCartGoodsSpec, @NonNull AppCompatTextView tvCartGoodsTitle,
      @NonNull TextView tvCartPresell, @NonNull TextView tvCartSeckillMsg,
      @NonNull AppCompatTextView tvCollectBt, @NonNull TextView tvDepositGoodsPrice,
      @NonNull TextView tvDepositGoodsPriceSpec, @NonNull TextView tvEstimatePrice,
      @NonNull TextView tvEstimateText, @NonNull TextView tvEstimateUnit,
      @NonNull TextView tvGoodsLimit, @NonNull TextView tvGoodsLimit2,
      @NonNull TextView tvGoodsLimitMsg, @NonNull TextView tvGoodsSelectSpec,
      @NonNull TextView tvNumber, @NonNull TextView tvPredict, @NonNull TextView tvPromote,
      @NonNull AppCompatTextView tvRemove, @NonNull TextView tvSeckill,
      @NonNull TextView tvSeckillShu, @NonNull TextView tvSeckillTime,
      @NonNull TextView tvSelectPromote, @NonNull TextView tvShopMsg,
      @NonNull FontIconView tvSubtract, @NonNull View viewClicklongBg, @NonNull View viewCollect,
      @NonNull View viewGoodsSelectSpecBg, @NonNull View viewLine, @NonNull View viewMargin,
      @NonNull View viewMask, @NonNull View viewRemove, @NonNull View viewSeckillBg,
      @NonNull View viewSubtract) {
    // Stored separately from clView, although bind passes the same object for both.
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgPromote = bgPromote;
    this.cartViewBg = cartViewBg;
    // Same reference as rootView, exposed publicly as the main layout.
    this.clView = clView;
    this.etCartNumber = etCartNumber;
    this.flAdd = flAdd;
    this.flCartGoodsTag = flCartGoodsTag;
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
    this.ivGoodsSelectSpecArrows = ivGoodsSelectSpecArrows;
    this.ivRemove = ivRemove;
    this.ivSeckill = ivSeckill;
    this.ivWarning = ivWarning;
    this.ivWarning2 = ivWarning2;
    this.llDeposit = llDeposit;
    this.llEstimatePrice = llEstimatePrice;
    this.tvAdd = tvAdd;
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
    this.tvNumber = tvNumber;
    this.tvPredict = tvPredict;
    this.tvPromote = tvPromote;
    this.tvRemove = tvRemove;
    this.tvSeckill = tvSeckill;
    this.tvSeckillShu = tvSeckillShu;
    this.tvSeckillTime = tvSeckillTime;
    this.tvSelectPromote = tvSelectPromote;
    this.tvShopMsg = tvShopMsg;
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
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast to use ConstraintLayout methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce
   * LayoutParams from until the view is added somewhere; no parent is touched.
   */
  @NonNull
  public static MultiplelayoutCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, inflation
   * still happens, and then the addView call throws a NullPointerException.
   */
  @NonNull
  public static MultiplelayoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type. Attach is always
    // false, so the returned view is the layout root itself rather than the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.multiplelayout_cart_item, parent, false);
    // Attaching by hand after inflation keeps the root, not the parent, as the value handed to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException from bind. When attachToParent was
    // true, the view has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose descendants carry all the ids below with
   * compatible classes. The first miss ends the search with a NullPointerException. A view of the
   * wrong class raises ClassCastException at its assignment instead.
   */
  @NonNull
  public static MultiplelayoutCartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: break missingId leaves it and skips the return, falling through to the throw
    // with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, not after, so that on a break it names the view that was not
      // found.
      id = R.id.barrier;
      // findChildViewById is generic in its return type, so the result is cast to Barrier at this
      // assignment; the same cast happens at every lookup below.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      // Null means no child with this id was found. Nothing has been constructed yet, so breaking
      // out leaves no partial binding behind.
      if (barrier == null) {
        break missingId;
      }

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

      // clView needs no lookup because the root itself is cast. A root that is not a
      // ConstraintLayout fails here with ClassCastException, but only after the three lookups
      // above succeed; a root that also lacks barrier reports the missing id first.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.etCartNumber;
      // A custom EditText class. An element of another class under this id fails the cast at this
      // assignment rather than producing null.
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

      id = R.id.groupClicklong;
      // Groups carry view ids in the layout and are found the same way as ordinary child views.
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
      // Read as FontIconView, not ImageView, matching its field type.
      FontIconView ivCartSelectPromoteArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivCartSelectPromoteArrows == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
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

      id = R.id.llDeposit;
      // Must resolve to a LinearLayout or a subclass for the assignment's cast to pass.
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
      // The view under this id must be an AppCompatTextView or a subclass, matching the field
      // type.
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
      // Read as AppCompatTextView, like tvCartGoodsTitle and tvCollectBt; the other text fields
      // need only TextView.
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

      id = R.id.tvSubtract;
      // The id tvSubtract is read into a FontIconView, matching its field type.
      FontIconView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.viewClicklongBg;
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

      // Last lookup. The order of these checks decides only which id is reported when several are
      // missing, not whether bind succeeds.
      id = R.id.viewSubtract;
      View viewSubtract = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtract == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first parameter,
      // and clView carries the same object.
      return new MultiplelayoutCartItemBinding((ConstraintLayout) rootView, barrier, bgPromote,
          cartViewBg, clView, etCartNumber, flAdd, flCartGoodsTag, groupClicklong, groupDynamicTag,
          groupEstimatePrice, groupFlg, groupLimit, groupLimit2, groupLimitMsg, groupPredict,
          groupPresell, groupPromote, groupPromoteText, groupRest, groupSeckill, groupSoldOut,
          groupSpu, ivCartDynamicTag, ivCartDynamicTag2, ivCartGoodsImg, ivCartGoodsImgHuodong,
          ivCartGoodsImgTag, ivCartSelect, ivCartSelectPromoteArrows, ivCollect,
          ivGoodsSelectSpecArrows, ivRemove, ivSeckill, ivWarning, ivWarning2, llDeposit,
          llEstimatePrice, tvAdd, tvAlready, tvCartGoodsPrice, tvCartGoodsPriceSpec, tvCartGoodsSpec,
          tvCartGoodsTitle, tvCartPresell, tvCartSeckillMsg, tvCollectBt, tvDepositGoodsPrice,
          tvDepositGoodsPriceSpec, tvEstimatePrice, tvEstimateText, tvEstimateUnit, tvGoodsLimit,
          tvGoodsLimit2, tvGoodsLimitMsg, tvGoodsSelectSpec, tvNumber, tvPredict, tvPromote,
          tvRemove, tvSeckill, tvSeckillShu, tvSeckillTime, tvSelectPromote, tvShopMsg, tvSubtract,
          viewClicklongBg, viewCollect, viewGoodsSelectSpecBg, viewLine, viewMargin, viewMask,
          viewRemove, viewSeckillBg, viewSubtract);
    }
    // Turns the integer id left by the failed step into its full resource name in
    // package:type/entry form. For example, a layout lacking viewMask gives a name ending in
    // id/viewMask, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException, so a caller that wants to handle an
    // incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
