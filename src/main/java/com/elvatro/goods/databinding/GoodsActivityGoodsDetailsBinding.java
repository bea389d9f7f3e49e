/*
 * Gives typed, final references to the views of the goods_activity_goods_details layout, so
 * callers need no findViewById calls or casts of their own. The two inflate methods build the view
 * tree from that layout resource and pass its top view to bind. bind looks up every required id
 * beneath that view, wraps each included sub-layout in its own child binding, and hands everything
 * to the private constructor in one call. bind is public, so it also accepts a tree inflated
 * elsewhere, as long as that tree holds every id. Either every reference is filled or bind throws,
 * and the references reflect the tree as it stood when bind ran.
 */
package com.elvatro.goods.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvatro.common.txplayer.view.TxVideoView;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.IconMsgView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.common.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.elvatro.goods.R;

/**
 * Implements the androidx ViewBinding interface, whose only method is getRoot. The class is final
 * and its constructor private, so every instance comes from inflate or bind in this class and
 * keeps the same references for its whole lifetime.
 */
public final class GoodsActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind obtains it by casting the View it was given, so
   * the layout's top element has to be a ConstraintLayout or bind fails at its final step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the outermost edge of the views it
   * references. It draws nothing itself, and views constrained to it shift when the referenced
   * views change size.
   */
  @NonNull
  public final Barrier barrierGoodsDetailsPrice;

  /**
   * A second, independent barrier that bind looks up by its own id. Removing either barrier from
   * the layout breaks bind, even if the other one remains.
   */
  @NonNull
  public final Barrier barrierGoodsPrice;

  /**
   * A ConstraintLayout nested inside the root and distinct from it. getRoot never returns this
   * one, and changing its children does not change any other field.
   */
  @NonNull
  public final ConstraintLayout clGoodsInfo;

  /**
   * Typed as the project's ConsecutiveScrollerLayout, so the layout must declare that class, or a
   * subclass of it, under the id csl. The binding adds no behaviour of its own to it.
   */
  @NonNull
  public final ConsecutiveScrollerLayout csl;

  /**
   * Shares the MaxFlowLayout type with flowGoodsDetailsInfoTag below, but the two are distinct
   * views under distinct ids. Children added to one do not appear in the other.
   */
  @NonNull
  public final MaxFlowLayout flowGoodsDetailsInfoIcon;

  @NonNull
  public final MaxFlowLayout flowGoodsDetailsInfoTag;

  /**
   * Group is a ConstraintLayout helper: setting its visibility or elevation applies to every view
   * it references. Hiding a Group therefore hides those views together, even though some of them
   * may also have their own fields here.
   */
  @NonNull
  public final Group groupBrand;

  @NonNull
  public final Group groupBrandDetail;

  /**
   * The BuyRight, PrebuyRight and ReplenishRight bottom groups are separate helpers. Nothing in
   * this class ties their visibility together, so each has to be set through its own field.
   */
  @NonNull
  public final Group groupGoodsDetailsInfoBottomBuyRight;

  @NonNull
  public final Group groupGoodsDetailsInfoBottomPrebuyRight;

  @NonNull
  public final Group groupGoodsDetailsInfoBottomReplenishRight;

  @NonNull
  public final Group groupGoodsDetailsInfoDeposit;

  @NonNull
  public final Group groupGoodsDetailsInfoIcon;

  @NonNull
  public final Group groupGoodsDetailsInfoPicList;

  @NonNull
  public final Group groupGoodsDetailsInfoRanking;

  @NonNull
  public final Group groupGoodsDetailsInfoVideo;

  @NonNull
  public final Group groupGoodsDetailsTips;

  @NonNull
  public final Group groupGoodsDetailsTitleSelect;

  @NonNull
  public final Group groupSearch;

  /**
   * IconMsgView is the project's widget and is held under its exact type, so its own methods need
   * no cast. The four bottom IconMsgView fields come from four separate ids, and bind requires
   * each of them.
   */
  @NonNull
  public final IconMsgView imvGoodsDetailsBottomBrand;

  @NonNull
  public final IconMsgView imvGoodsDetailsBottomCart;

  @NonNull
  public final IconMsgView imvGoodsDetailsBottomStore;

  @NonNull
  public final IconMsgView imvGoodsDetailsBottomStoreService;

  /**
   * Include fields hold child binding objects rather than views. bind finds the view under the
   * include's id and passes it to the child binding's own bind, so the included layout's views are
   * reached through this field and not through fields on this class.
   */
  @NonNull
  public final GoodsActivityGoodsDetailsGoodsAttributeBinding includeGoodsDetailsAttribute;

  @NonNull
  public final GoodsIncludeGoodsDetailsBigPromotionBinding includeGoodsDetailsBigPromotion;

  @NonNull
  public final GoodsIncludeGoodsDetailsDepositBinding includeGoodsDetailsDeposit;

  @NonNull
  public final GoodsActivityGoodsDetailsGoodsInfoBinding includeGoodsDetailsInfo;

  @NonNull
  public final GoodsActivityGoodsDetailsGoodsStoreBinding includeGoodsDetailsInfoStore;

  @NonNull
  public final GoodsIncludeGoodsDetailsLadderBinding includeGoodsDetailsLadder;

  @NonNull
  public final GoodsIncludeGoodsDetailsNormalBinding includeGoodsDetailsNormal;

  @NonNull
  public final GoodsIncludeGoodsDetailsPromotionBinding includeGoodsDetailsPromotion;

  @NonNull
  public final GoodsIncludeGoodsDetailsRebateLadderBinding includeGoodsDetailsRebateLadder;

  @NonNull
  public final GoodsIncludeGoodsDetailsSeckillBinding includeGoodsDetailsSeckill;

  /**
   * The lookup for this field uses R.id.includeGoodsIncludeGoodsDetailsAccessoryTotal, so the
   * include tag in the layout must carry exactly that id, with the word Include appearing twice.
   */
  @NonNull
  public final GoodsIncludeGoodsDetailsAccessoryTotalBinding includeGoodsIncludeGoodsDetailsAccessoryTotal;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivBrandName;

  /**
   * Typed as FontIconView rather than ImageView despite the iv prefix, so callers work with the
   * FontIconView API. ivGoodsDetailsInfoIconArrow, ivGoodsDetailsTipsClose, ivGoodsDetailsTipsPic
   * and ivSearchViewIcon share this type.
   */
  @NonNull
  public final FontIconView ivBrandNext;

  /**
   * ivFullImg0, ivFullImg1 and ivFullImg2 are three separate fields, not an array. Code that fills
   * them by index has to map each index to a field itself, and a fourth image would need a fourth
   * id both in the layout and in bind.
   */
  @NonNull
  public final ImageView ivFullImg0;

  @NonNull
  public final ImageView ivFullImg1;

  @NonNull
  public final ImageView ivFullImg2;

  @NonNull
  public final ImageView ivFullToEnjoyIcon;

  @NonNull
  public final FontIconView ivGoodsDetailsInfoIconArrow;

  @NonNull
  public final ImageView ivGoodsDetailsInfoRankingArrow;

  @NonNull
  public final ImageView ivGoodsDetailsInfoRankingTag;

  @NonNull
  public final ImageView ivGoodsDetailsReturnTop;

  @NonNull
  public final FontIconView ivGoodsDetailsTipsClose;

  @NonNull
  public final FontIconView ivGoodsDetailsTipsPic;

  @NonNull
  public final ImageView ivGoodsDetailsTitleBack;

  @NonNull
  public final ImageView ivGoodsDetailsTitleBg;

  @NonNull
  public final ImageView ivGoodsDetailsTitleCollect;

  /**
   * Declared as plain View despite the iv prefix, so only View methods apply without a cast. For
   * the same reason, bind accepts any element class under this id.
   */
  @NonNull
  public final View ivGoodsDetailsTitleLine;

  @NonNull
  public final ImageView ivGoodsDetailsTitleOpt;

  @NonNull
  public final ImageView ivGoodsShare;

  @NonNull
  public final FontIconView ivSearchViewIcon;

  /**
   * A LinearLayout container, as is llGoodsDetailsInfoPicList below. bind reads the tree only
   * once, so children added to either at runtime are not reflected in any field here.
   */
  @NonNull
  public final LinearLayout llGoodsDetailsFullEnjoyBg;

  @NonNull
  public final LinearLayout llGoodsDetailsInfoPicList;

  /**
   * A RecyclerView lays out no items until a caller sets a layout manager and an adapter on it.
   * The binding only finds the view and sets neither.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * A plain View, like ivGoodsDetailsTitleLine: any element class under this id passes bind. Code
   * that needs a more specific type must cast, and a wrong guess fails with ClassCastException at
   * that cast.
   */
  @NonNull
  public final View searchViewGoods;

  /**
   * This is the SmartRefreshLayout class from com.elvatro.common.widget, not any other class of that
   * name. The layout tag must name this class for the cast to hold.
   */
  @NonNull
  public final SmartRefreshLayout smartRecommend;

  /**
   * Held as androidx NestedScrollView, so its scrolling methods such as fullScroll and
   * smoothScrollTo can be called directly. It is found under its own id, separately from csl.
   */
  @NonNull
  public final NestedScrollView svGoodsDetails;

  @NonNull
  public final TextView tvBrandDetailContent;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvFullEnjoyTitle;

  /**
   * A separate TextView beside vpGoodsDetailsBanner. Nothing in this class updates its text when
   * the pager's page changes, so any page counter shown here has to be set by the caller.
   */
  @NonNull
  public final TextView tvGoodsDetailsBannerPage;

  @NonNull
  public final TextView tvGoodsDetailsBottomBuyRight;

  @NonNull
  public final TextView tvGoodsDetailsBottomBuyRightBottom;

  @NonNull
  public final TextView tvGoodsDetailsBottomBuyRightTop;

  @NonNull
  public final TextView tvGoodsDetailsBottomCartCenter;

  @NonNull
  public final TextView tvGoodsDetailsBottomCartLeft;

  @NonNull
  public final TextView tvGoodsDetailsBottomPrebuyRight;

  @NonNull
  public final TextView tvGoodsDetailsBottomPrebuyRightBottom;

  @NonNull
  public final TextView tvGoodsDetailsBottomPrebuyRightTop;

  @NonNull
  public final TextView tvGoodsDetailsBottomReplenishRight;

  @NonNull
  public final TextView tvGoodsDetailsBottomReplenishRightCenter;

  @NonNull
  public final TextView tvGoodsDetailsBottomUnshelveCenter;

  /**
   * The deposit texts come as Content1 to Content3 and Title1 to Title2, five separate required
   * fields. A layout that drops one of them fails bind even if groupGoodsDetailsInfoDeposit hides
   * it, because bind checks presence, not visibility.
   */
  @NonNull
  public final TextView tvGoodsDetailsInfoDepositContent1;

  @NonNull
  public final TextView tvGoodsDetailsInfoDepositContent2;

  @NonNull
  public final TextView tvGoodsDetailsInfoDepositContent3;

  @NonNull
  public final TextView tvGoodsDetailsInfoDepositTitle1;

  @NonNull
  public final TextView tvGoodsDetailsInfoDepositTitle2;

  @NonNull
  public final TextView tvGoodsDetailsInfoIconMore;

  @NonNull
  public final TextView tvGoodsDetailsInfoModel;

  /**
   * Typed as AppCompatTextView rather than TextView, so AppCompat-only methods are reachable. This
   * field and tvGoodsDetailsInfoVideoDownload are the only AppCompatTextView fields; every other
   * text field is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvGoodsDetailsInfoName;

  @NonNull
  public final TextView tvGoodsDetailsInfoPicListTitle;

  @NonNull
  public final TextView tvGoodsDetailsInfoRankingContent;

  @NonNull
  public final TextView tvGoodsDetailsInfoTag;

  @NonNull
  public final TextView tvGoodsDetailsInfoTagLeft;

  @NonNull
  public final AppCompatTextView tvGoodsDetailsInfoVideoDownload;

  @NonNull
  public final TextView tvGoodsDetailsInfoVideoTitle;

  @NonNull
  public final TextView tvGoodsDetailsTipsContent;

  /**
   * The Pic and Video select texts are two separate TextViews. Nothing here keeps a shared
   * selected state between them, so callers update each one on its own.
   */
  @NonNull
  public final TextView tvGoodsDetailsTitleSelectPic;

  @NonNull
  public final TextView tvGoodsDetailsTitleSelectVideo;

  @NonNull
  public final TextView tvSearchGoodsText;

  /**
   * The project's TxVideoView, held only as a reference. Nothing in this class starts, pauses or
   * releases playback, so that lifecycle stays with whoever uses the binding.
   */
  @NonNull
  public final TxVideoView videoGoodsDetailsInfoVideo;

  /**
   * Despite the view prefix, this field is an ImageView, and bind requires an ImageView, or a
   * subclass, under the id viewBg. The other view-prefixed fields are plain View.
   */
  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final View viewBrandBg;

  @NonNull
  public final View viewGoodsDetailsBottomBg;

  @NonNull
  public final View viewGoodsDetailsInfoDepositBg;

  @NonNull
  public final View viewGoodsDetailsInfoIconBg;

  @NonNull
  public final View viewGoodsDetailsInfoPicListTitleLine;

  @NonNull
  public final View viewGoodsDetailsInfoPicListTitleLine1;

  @NonNull
  public final View viewGoodsDetailsInfoRankingBg;

  @NonNull
  public final View viewGoodsDetailsInfoVideoBg;

  @NonNull
  public final View viewGoodsDetailsTipsBg;

  @NonNull
  public final View viewGoodsDetailsTitleSelectBg;

  @NonNull
  public final View viewLogo;

  /**
   * A plain View. The binding sets no size on it, so its height comes from the layout or from
   * whatever code adjusts it later.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewXian;

  /**
   * ViewPager2 shows no pages until a caller sets an adapter on it; the binding holds only the
   * reference.
   */
  @NonNull
  public final ViewPager2 vpGoodsDetailsBanner;

  /**
   * Private, so instances come only from bind. It stores each argument in the field of the same
   * name without checks, relying on bind having rejected every null first. The parameter order
   * must match the argument list in bind. Many neighbouring parameters share a type, as in the
   * long runs of TextView and View, so a swapped pair would still compile while wiring two fields
   * to the wrong views.
   */
  private GoodsActivityGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierGoodsDetailsPrice, @NonNull Barrier barrierGoodsPrice,
      @NonNull ConstraintLayout clGoodsInfo, @NonNull ConsecutiveScrollerLayout csl,
      @NonNull MaxFlowLayout flowGoodsDetailsInfoIcon,
      @NonNull MaxFlowLayout flowGoodsDetailsInfoTag, @NonNull Group groupBrand,
      @NonNull Group groupBrandDetail, @NonNull Group groupGoodsDetailsInfoBottomBuyRight,
      @NonNull Group groupGoodsDetailsInfoBottomPrebuyRight,
      @NonNull Group groupGoodsDetailsInfoBottomReplenishRight,
      @NonNull Group groupGoodsDetailsInfoDeposit, @NonNull Group groupGoodsDetailsInfoIcon,
      @NonNull Group groupGoodsDetailsInfoPicList, @NonNull Group groupGoodsDetailsInfoRanking,
      @NonNull Group groupGoodsDetailsInfoVideo, @NonNull Group groupGoodsDetailsTips,
      @NonNull Group groupGoodsDetailsTitleSelect, @NonNull Group groupSearch,
      @NonNull IconMsgView imvGoodsDetailsBottomBrand,
      @NonNull IconMsgView imvGoodsDetailsBottomCart,
      @NonNull IconMsgView imvGoodsDetailsBottomStore,
      @NonNull IconMsgView imvGoodsDetailsBottomStoreService,
      @NonNull GoodsActivityGoodsDetailsGoodsAttributeBinding includeGoodsDetailsAttribute,
      @NonNull GoodsIncludeGoodsDetailsBigPromotionBinding includeGoodsDetailsBigPromotion,
      @NonNull GoodsIncludeGoodsDetailsDepositBinding includeGoodsDetailsDeposit,
      @NonNull GoodsActivityGoodsDetailsGoodsInfoBinding includeGoodsDetailsInfo,
      @NonNull GoodsActivityGoodsDetailsGoodsStoreBinding includeGoodsDetailsInfoStore,
      @NonNull GoodsIncludeGoodsDetailsLadderBinding includeGoodsDetailsLadder,
      @NonNull GoodsIncludeGoodsDetailsNormalBinding includeGoodsDetailsNormal,
      @NonNull GoodsIncludeGoodsDetailsPromotionBinding includeGoodsDetailsPromotion,
      @NonNull GoodsIncludeGoodsDetailsRebateLadderBinding includeGoodsDetailsRebateLadder,
      @NonNull GoodsIncludeGoodsDetailsSeckillBinding includeGoodsDetailsSeckill,
      @NonNull GoodsIncludeGoodsDetailsAccessoryTotalBinding includeGoodsIncludeGoodsDetailsAccessoryTotal,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBrandLogo, @NonNull ImageView ivBrandName,
      @NonNull FontIconView ivBrandNext, @NonNull ImageView ivFullImg0,
      @NonNull ImageView ivFullImg1, @NonNull ImageView ivFullImg2,
      @NonNull ImageView ivFullToEnjoyIcon, @NonNull FontIconView ivGoodsDetailsInfoIconArrow,
      @NonNull ImageView ivGoodsDetailsInfoRankingArrow,
      @NonNull ImageView ivGoodsDetailsInfoRankingTag,
      @NonNull ImageView ivGoodsDetailsReturnTop, @NonNull FontIconView ivGoodsDetailsTipsClose,
      @NonNull FontIconView ivGoodsDetailsTipsPic, @NonNull ImageView ivGoodsDetailsTitleBack,
      @NonNull ImageView ivGoodsDetailsTitleBg, @NonNull ImageView ivGoodsDetailsTitleCollect,
      @NonNull View ivGoodsDetailsTitleLine, @NonNull ImageView ivGoodsDetailsTitleOpt,
      @NonNull ImageView ivGoodsShare, @NonNull FontIconView ivSearchViewIcon,
      @NonNull LinearLayout llGoodsDetailsFullEnjoyBg,
      @NonNull LinearLayout llGoodsDetailsInfoPicList, @NonNull RecyclerView rvRecommend,
      @NonNull View searchViewGoods, @NonNull SmartRefreshLayout smartRecommend,
      @NonNull NestedScrollView svGoodsDetails, @NonNull TextView tvBrandDetailContent,
      @NonNull TextView tvBrandName, @NonNull TextView tvFullEnjoyTitle,
      @NonNull TextView tvGoodsDetailsBannerPage, @NonNull TextView tvGoodsDetailsBottomBuyRight,
      @NonNull TextView tvGoodsDetailsBottomBuyRightBottom,
      @NonNull TextView tvGoodsDetailsBottomBuyRightTop,
      @NonNull TextView tvGoodsDetailsBottomCartCenter,
      @NonNull TextView tvGoodsDetailsBottomCartLeft,
      @NonNull TextView tvGoodsDetailsBottomPrebuyRight,
      @NonNull TextView tvGoodsDetailsBottomPrebuyRightBottom,
      @NonNull TextView tvGoodsDetailsBottomPrebuyRightTop,
      @NonNull TextView tvGoodsDetailsBottomReplenishRight,
      @NonNull TextView tvGoodsDetailsBottomReplenishRightCenter,
      @NonNull TextView tvGoodsDetailsBottomUnshelveCenter,
      @NonNull TextView tvGoodsDetailsInfoDepositContent1,
      @NonNull TextView tvGoodsDetailsInfoDepositContent2,
      @NonNull TextView tvGoodsDetailsInfoDepositContent3,
      @NonNull TextView tvGoodsDetailsInfoDepositTitle1,
      @NonNull TextView tvGoodsDetailsInfoDepositTitle2,
      @NonNull TextView tvGoodsDetailsInfoIconMore, @NonNull TextView tvGoodsDetailsInfoModel,
      @NonNull AppCompatTextView tvGoodsDetailsInfoName,
      @NonNull TextView tvGoodsDetailsInfoPicListTitle,
      @NonNull TextView tvGoodsDetailsInfoRankingContent, @NonNull TextView tvGoodsDetailsInfoTag,
      @NonNull TextView tvGoodsDetailsInfoTagLeft,
      @NonNull AppCompatTextView tvGoodsDetailsInfoVideoDownload,
      @NonNull TextView tvGoodsDetailsInfoVideoTitle, @NonNull TextView tvGoodsDetailsTipsContent,
      @NonNull TextView tvGoodsDetailsTitleSelectPic,
      @NonNull TextView tvGoodsDetailsTitleSelectVideo, @NonNull TextView tvSearchGoodsText,
      @NonNull TxVideoView videoGoodsDetailsInfoVideo, @NonNull ImageView viewBg,
      @NonNull View viewBrandBg, @NonNull View viewGoodsDetailsBottomBg,
      @NonNull View viewGoodsDetailsInfoDepositBg, @NonNull View viewGoodsDetailsInfoIconBg,
      @NonNull View viewGoodsDetailsInfoPicListTitleLine,
      @NonNull View viewGoodsDetailsInfoPicListTitleLine1,
      @NonNull View viewGoodsDetailsInfoRankingBg, @NonNull View viewGoodsDetailsInfoVideoBg,
      @NonNull View viewGoodsDetailsTipsBg, @NonNull View viewGoodsDetailsTitleSelectBg,
      @NonNull View viewLogo, @NonNull View viewStatusBar, @NonNull View viewXian,
      @NonNull ViewPager2 vpGoodsDetailsBanner) {
    // This is the same object that bind received, only narrowed to ConstraintLayout by the cast at
    // construction.
    this.rootView = rootView;
    this.barrierGoodsDetailsPrice = barrierGoodsDetailsPrice;
    this.barrierGoodsPrice = barrierGoodsPrice;
    this.clGoodsInfo = clGoodsInfo;
    this.csl = csl;
    this.flowGoodsDetailsInfoIcon = flowGoodsDetailsInfoIcon;
    this.flowGoodsDetailsInfoTag = flowGoodsDetailsInfoTag;
    this.groupBrand = groupBrand;
    this.groupBrandDetail = groupBrandDetail;
    this.groupGoodsDetailsInfoBottomBuyRight = groupGoodsDetailsInfoBottomBuyRight;
    this.groupGoodsDetailsInfoBottomPrebuyRight = groupGoodsDetailsInfoBottomPrebuyRight;
    this.groupGoodsDetailsInfoBottomReplenishRight = groupGoodsDetailsInfoBottomReplenishRight;
    this.groupGoodsDetailsInfoDeposit = groupGoodsDetailsInfoDeposit;
    this.groupGoodsDetailsInfoIcon = groupGoodsDetailsInfoIcon;
    this.groupGoodsDetailsInfoPicList = groupGoodsDetailsInfoPicList;
    this.groupGoodsDetailsInfoRanking = groupGoodsDetailsInfoRanking;
    this.groupGoodsDetailsInfoVideo = groupGoodsDetailsInfoVideo;
    this.groupGoodsDetailsTips = groupGoodsDetailsTips;
    this.groupGoodsDetailsTitleSelect = groupGoodsDetailsTitleSelect;
    this.groupSearch = groupSearch;
    this.imvGoodsDetailsBottomBrand = imvGoodsDetailsBottomBrand;
    this.imvGoodsDetailsBottomCart = imvGoodsDetailsBottomCart;
    this.imvGoodsDetailsBottomStore = imvGoodsDetailsBottomStore;
    this.imvGoodsDetailsBottomStoreService = imvGoodsDetailsBottomStoreService;
    // Stores the child binding built in bind, not the View found under the include id. That View
    // is not kept in any field of this class.
    this.includeGoodsDetailsAttribute = includeGoodsDetailsAttribute;
    this.includeGoodsDetailsBigPromotion = includeGoodsDetailsBigPromotion;
    this.includeGoodsDetailsDeposit = includeGoodsDetailsDeposit;
    this.includeGoodsDetailsInfo = includeGoodsDetailsInfo;
    this.includeGoodsDetailsInfoStore = includeGoodsDetailsInfoStore;
    this.includeGoodsDetailsLadder = includeGoodsDetailsLadder;
    this.includeGoodsDetailsNormal = includeGoodsDetailsNormal;
    this.includeGoodsDetailsPromotion = includeGoodsDetailsPromotion;
    this.includeGoodsDetailsRebateLadder = includeGoodsDetailsRebateLadder;
    this.includeGoodsDetailsSeckill = includeGoodsDetailsSeckill;
    this.includeGoodsIncludeGoodsDetailsAccessoryTotal = includeGoodsIncludeGoodsDetailsAccessoryTotal;
    this.ivArrow = ivArrow;
    this.ivBrandLogo = ivBrandLogo;
    this.ivBrandName = ivBrandName;
    this.ivBrandNext = ivBrandNext;
    this.ivFullImg0 = ivFullImg0;
    this.ivFullImg1 = ivFullImg1;
    this.ivFullImg2 = ivFullImg2;
    this.ivFullToEnjoyIcon = ivFullToEnjoyIcon;
    this.ivGoodsDetailsInfoIconArrow = ivGoodsDetailsInfoIconArrow;
    this.ivGoodsDetailsInfoRankingArrow = ivGoodsDetailsInfoRankingArrow;
    this.ivGoodsDetailsInfoRankingTag = ivGoodsDetailsInfoRankingTag;
    this.ivGoodsDetailsReturnTop = ivGoodsDetailsReturnTop;
    this.ivGoodsDetailsTipsClose = ivGoodsDetailsTipsClose;
    this.ivGoodsDetailsTipsPic = ivGoodsDetailsTipsPic;
    this.ivGoodsDetailsTitleBack = ivGoodsDetailsTitleBack;
    this.ivGoodsDetailsTitleBg = ivGoodsDetailsTitleBg;
    this.ivGoodsDetailsTitleCollect = ivGoodsDetailsTitleCollect;
    this.ivGoodsDetailsTitleLine = ivGoodsDetailsTitleLine;
    this.ivGoodsDetailsTitleOpt = ivGoodsDetailsTitleOpt;
    this.ivGoodsShare = ivGoodsShare;
    this.ivSearchViewIcon = ivSearchViewIcon;
    this.llGoodsDetailsFullEnjoyBg = llGoodsDetailsFullEnjoyBg;
    this.llGoodsDetailsInfoPicList = llGoodsDetailsInfoPicList;
    this.rvRecommend = rvRecommend;
    this.searchViewGoods = searchViewGoods;
    this.smartRecommend = smartRecommend;
    this.svGoodsDetails = svGoodsDetails;
    this.tvBrandDetailContent = tvBrandDetailContent;
    this.tvBrandName = tvBrandName;
    this.tvFullEnjoyTitle = tvFullEnjoyTitle;
    this.tvGoodsDetailsBannerPage = tvGoodsDetailsBannerPage;
    this.tvGoodsDetailsBottomBuyRight = tvGoodsDetailsBottomBuyRight;
    this.tvGoodsDetailsBottomBuyRightBottom = tvGoodsDetailsBottomBuyRightBottom;
    this.tvGoodsDetailsBottomBuyRightTop = tvGoodsDetailsBottomBuyRightTop;
    this.tvGoodsDetailsBottomCartCenter = tvGoodsDetailsBottomCartCenter;
    this.tvGoodsDetailsBottomCartLeft = tvGoodsDetailsBottomCartLeft;
    this.tvGoodsDetailsBottomPrebuyRight = tvGoodsDetailsBottomPrebuyRight;
    this.tvGoodsDetailsBottomPrebuyRightBottom = tvGoodsDetailsBottomPrebuyRightBottom;
    this.tvGoodsDetailsBottomPrebuyRightTop = tvGoodsDetailsBottomPrebuyRightTop;
    this.tvGoodsDetailsBottomReplenishRight = tvGoodsDetailsBottomReplenishRight;
    this.tvGoodsDetailsBottomReplenishRightCenter = tvGoodsDetailsBottomReplenishRightCenter;
    this.tvGoodsDetailsBottomUnshelveCenter = tvGoodsDetailsBottomUnshelveCenter;
    this.tvGoodsDetailsInfoDepositContent1 = tvGoodsDetailsInfoDepositContent1;
    this.tvGoodsDetailsInfoDepositContent2 = tvGoodsDetailsInfoDepositContent2;
    this.tvGoodsDetailsInfoDepositContent3 = tvGoodsDetailsInfoDepositContent3;
    this.tvGoodsDetailsInfoDepositTitle1 = tvGoodsDetailsInfoDepositTitle1;
    this.tvGoodsDetailsInfoDepositTitle2 = tvGoodsDetailsInfoDepositTitle2;
    this.tvGoodsDetailsInfoIconMore = tvGoodsDetailsInfoIconMore;
    this.tvGoodsDetailsInfoModel = tvGoodsDetailsInfoModel;
    this.tvGoodsDetailsInfoName = tvGoodsDetailsInfoName;
    this.tvGoodsDetailsInfoPicListTitle = tvGoodsDetailsInfoPicListTitle;
    this.tvGoodsDetailsInfoRankingContent = tvGoodsDetailsInfoRankingContent;
    this.tvGoodsDetailsInfoTag = tvGoodsDetailsInfoTag;
    this.tvGoodsDetailsInfoTagLeft = tvGoodsDetailsInfoTagLeft;
    this.tvGoodsDetailsInfoVideoDownload = tvGoodsDetailsInfoVideoDownload;
    this.tvGoodsDetailsInfoVideoTitle = tvGoodsDetailsInfoVideoTitle;
    this.tvGoodsDetailsTipsContent = tvGoodsDetailsTipsContent;
    this.tvGoodsDetailsTitleSelectPic = tvGoodsDetailsTitleSelectPic;
    this.tvGoodsDetailsTitleSelectVideo = tvGoodsDetailsTitleSelectVideo;
    this.tvSearchGoodsText = tvSearchGoodsText;
    this.videoGoodsDetailsInfoVideo = videoGoodsDetailsInfoVideo;
    this.viewBg = viewBg;
    this.viewBrandBg = viewBrandBg;
    this.viewGoodsDetailsBottomBg = viewGoodsDetailsBottomBg;
    this.viewGoodsDetailsInfoDepositBg = viewGoodsDetailsInfoDepositBg;
    this.viewGoodsDetailsInfoIconBg = viewGoodsDetailsInfoIconBg;
    this.viewGoodsDetailsInfoPicListTitleLine = viewGoodsDetailsInfoPicListTitleLine;
    this.viewGoodsDetailsInfoPicListTitleLine1 = viewGoodsDetailsInfoPicListTitleLine1;
    this.viewGoodsDetailsInfoRankingBg = viewGoodsDetailsInfoRankingBg;
    this.viewGoodsDetailsInfoVideoBg = viewGoodsDetailsInfoVideoBg;
    this.viewGoodsDetailsTipsBg = viewGoodsDetailsTipsBg;
    this.viewGoodsDetailsTitleSelectBg = viewGoodsDetailsTitleSelectBg;
    this.viewLogo = viewLogo;
    this.viewStatusBar = viewStatusBar;
    this.viewXian = viewXian;
    this.vpGoodsDetailsBanner = vpGoodsDetailsBanner;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which Java allows as a covariant
   * override, so callers get ConstraintLayout methods without a cast. Every call returns the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent the
   * inflater builds no LayoutParams for the root, so the root's XML layout_width and layout_height
   * are not applied; whatever container adds the view supplies the params instead.
   */
  @NonNull
  public static GoodsActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false for attachToParent, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent if asked, then binds. parent may be null only when
   * attachToParent is false, because attaching calls parent.addView directly.
   */
  @NonNull
  public static GoodsActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater generate LayoutParams for the root
    // from parent's type and the XML attributes without adding it yet. Attaching is done
    // separately below so that bind always receives the layout's own root; inflate with
    // attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.goods_activity_goods_details, parent, false);
    // When false, the root stays detached, keeping its generated LayoutParams, for a container
    // that adds the view itself at a later point.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails, the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a tree whose top view is this layout's root, checking every required id
   * in a fixed order. The first absent id aborts with a NullPointerException, and nothing is
   * returned. It does not inflate, so a view from a different layout fails on the first id that
   * layout lacks, or on a cast.
   */
  @NonNull
  public static GoodsActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A labeled block: break missingId jumps past the block's end and skips the return, so
    // reaching the code after the block means the current id was not found. In Java, labels and
    // local variables live in separate namespaces, so the String named missingId after the block
    // does not clash with this label.
    missingId: {
      id = R.id.barrierGoodsDetailsPrice;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns the first match cast to the declared local type through its generic return. A
      // match of the wrong class passes the null check but fails at this assignment with
      // ClassCastException, which does not go through the missing-id message.
      Barrier barrierGoodsDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoodsDetailsPrice == null) {
        break missingId;
      }

      id = R.id.barrierGoodsPrice;
      Barrier barrierGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoodsPrice == null) {
        break missingId;
      }

      // Lookups run in the order written, which follows the ids alphabetically, and only the first
      // missing one is reported. For example, if the layout lacked both csl and
      // vpGoodsDetailsBanner, the message would name csl, and the pager would be reported only
      // after csl was restored.
      id = R.id.clGoodsInfo;
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.csl;
      ConsecutiveScrollerLayout csl = ViewBindings.findChildViewById(rootView, id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.flowGoodsDetailsInfoIcon;
      MaxFlowLayout flowGoodsDetailsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (flowGoodsDetailsInfoIcon == null) {
        break missingId;
      }

      id = R.id.flowGoodsDetailsInfoTag;
      MaxFlowLayout flowGoodsDetailsInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (flowGoodsDetailsInfoTag == null) {
        break missingId;
      }

      // A Group is found here only as the helper view. The views it references are separate
      // children, looked up under their own ids.
      id = R.id.groupBrand;
      Group groupBrand = ViewBindings.findChildViewById(rootView, id);
      if (groupBrand == null) {
        break missingId;
      }

      id = R.id.groupBrandDetail;
      Group groupBrandDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupBrandDetail == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsInfoBottomBuyRight;
      Group groupGoodsDetailsInfoBottomBuyRight = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsInfoBottomBuyRight == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsInfoBottomPrebuyRight;
      Group groupGoodsDetailsInfoBottomPrebuyRight = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsInfoBottomPrebuyRight == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsInfoBottomReplenishRight;
      Group groupGoodsDetailsInfoBottomReplenishRight = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsInfoBottomReplenishRight == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsInfoDeposit;
      Group groupGoodsDetailsInfoDeposit = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsInfoDeposit == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsInfoIcon;
      Group groupGoodsDetailsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsInfoIcon == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsInfoPicList;
      Group groupGoodsDetailsInfoPicList = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsInfoPicList == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsInfoRanking;
      Group groupGoodsDetailsInfoRanking = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsInfoRanking == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsInfoVideo;
      Group groupGoodsDetailsInfoVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsInfoVideo == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsTips;
      Group groupGoodsDetailsTips = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsTips == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsTitleSelect;
      Group groupGoodsDetailsTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsTitleSelect == null) {
        break missingId;
      }

      id = R.id.groupSearch;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      // Like every lookup here, this ignores visibility: a view marked gone or invisible in the
      // layout is still found and counts as present.
      id = R.id.imvGoodsDetailsBottomBrand;
      IconMsgView imvGoodsDetailsBottomBrand = ViewBindings.findChildViewById(rootView, id);
      if (imvGoodsDetailsBottomBrand == null) {
        break missingId;
      }

      id = R.id.imvGoodsDetailsBottomCart;
      IconMsgView imvGoodsDetailsBottomCart = ViewBindings.findChildViewById(rootView, id);
      if (imvGoodsDetailsBottomCart == null) {
        break missingId;
      }

      id = R.id.imvGoodsDetailsBottomStore;
      IconMsgView imvGoodsDetailsBottomStore = ViewBindings.findChildViewById(rootView, id);
      if (imvGoodsDetailsBottomStore == null) {
        break missingId;
      }

      id = R.id.imvGoodsDetailsBottomStoreService;
      IconMsgView imvGoodsDetailsBottomStoreService = ViewBindings.findChildViewById(rootView, id);
      if (imvGoodsDetailsBottomStoreService == null) {
        break missingId;
      }

      // For an include, the id searched is the one on the include tag, which replaces the id of
      // the included layout's root. The View found is therefore that included root.
      id = R.id.includeGoodsDetailsAttribute;
      View includeGoodsDetailsAttribute = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsAttribute == null) {
        break missingId;
      }
      // Any exception thrown by the child's bind is not handled here and leaves this method
      // unchanged. Only a null lookup result takes the missingId path, so the message format below
      // applies only to ids checked in this method.
      GoodsActivityGoodsDetailsGoodsAttributeBinding binding_includeGoodsDetailsAttribute = GoodsActivityGoodsDetailsGoodsAttributeBinding.bind(includeGoodsDetailsAttribute);

      id = R.id.includeGoodsDetailsBigPromotion;
      View includeGoodsDetailsBigPromotion = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsBigPromotion == null) {
        break missingId;
      }
      // Same two steps as the attribute include: a presence check under the include id, then a
      // child bind on the found view. The order matters because it means the child bind is never
      // called with null.
      GoodsIncludeGoodsDetailsBigPromotionBinding binding_includeGoodsDetailsBigPromotion = GoodsIncludeGoodsDetailsBigPromotionBinding.bind(includeGoodsDetailsBigPromotion);

      id = R.id.includeGoodsDetailsDeposit;
      View includeGoodsDetailsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsDeposit == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsDepositBinding binding_includeGoodsDetailsDeposit = GoodsIncludeGoodsDetailsDepositBinding.bind(includeGoodsDetailsDeposit);

      id = R.id.includeGoodsDetailsInfo;
      View includeGoodsDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsInfo == null) {
        break missingId;
      }
      GoodsActivityGoodsDetailsGoodsInfoBinding binding_includeGoodsDetailsInfo = GoodsActivityGoodsDetailsGoodsInfoBinding.bind(includeGoodsDetailsInfo);

      id = R.id.includeGoodsDetailsInfoStore;
      View includeGoodsDetailsInfoStore = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsInfoStore == null) {
        break missingId;
      }
      GoodsActivityGoodsDetailsGoodsStoreBinding binding_includeGoodsDetailsInfoStore = GoodsActivityGoodsDetailsGoodsStoreBinding.bind(includeGoodsDetailsInfoStore);

      id = R.id.includeGoodsDetailsLadder;
      View includeGoodsDetailsLadder = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsLadder == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsLadderBinding binding_includeGoodsDetailsLadder = GoodsIncludeGoodsDetailsLadderBinding.bind(includeGoodsDetailsLadder);

      id = R.id.includeGoodsDetailsNormal;
      View includeGoodsDetailsNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsNormal == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsNormalBinding binding_includeGoodsDetailsNormal = GoodsIncludeGoodsDetailsNormalBinding.bind(includeGoodsDetailsNormal);

      id = R.id.includeGoodsDetailsPromotion;
      View includeGoodsDetailsPromotion = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsPromotion == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsPromotionBinding binding_includeGoodsDetailsPromotion = GoodsIncludeGoodsDetailsPromotionBinding.bind(includeGoodsDetailsPromotion);

      id = R.id.includeGoodsDetailsRebateLadder;
      View includeGoodsDetailsRebateLadder = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsRebateLadder == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsRebateLadderBinding binding_includeGoodsDetailsRebateLadder = GoodsIncludeGoodsDetailsRebateLadderBinding.bind(includeGoodsDetailsRebateLadder);

      id = R.id.includeGoodsDetailsSeckill;
      View includeGoodsDetailsSeckill = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsSeckill == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsSeckillBinding binding_includeGoodsDetailsSeckill = GoodsIncludeGoodsDetailsSeckillBinding.bind(includeGoodsDetailsSeckill);

      id = R.id.includeGoodsIncludeGoodsDetailsAccessoryTotal;
      View includeGoodsIncludeGoodsDetailsAccessoryTotal = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsIncludeGoodsDetailsAccessoryTotal == null) {
        break missingId;
      }
      // Last of the eleven include lookups. After it, every lookup is a plain view again, checked
      // only for presence and type.
      GoodsIncludeGoodsDetailsAccessoryTotalBinding binding_includeGoodsIncludeGoodsDetailsAccessoryTotal = GoodsIncludeGoodsDetailsAccessoryTotalBinding.bind(includeGoodsIncludeGoodsDetailsAccessoryTotal);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivBrandName;
      ImageView ivBrandName = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandName == null) {
        break missingId;
      }

      id = R.id.ivBrandNext;
      FontIconView ivBrandNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandNext == null) {
        break missingId;
      }

      id = R.id.ivFullImg0;
      ImageView ivFullImg0 = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImg0 == null) {
        break missingId;
      }

      id = R.id.ivFullImg1;
      ImageView ivFullImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImg1 == null) {
        break missingId;
      }

      id = R.id.ivFullImg2;
      ImageView ivFullImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImg2 == null) {
        break missingId;
      }

      id = R.id.ivFullToEnjoyIcon;
      ImageView ivFullToEnjoyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFullToEnjoyIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsInfoIconArrow;
      FontIconView ivGoodsDetailsInfoIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsInfoIconArrow == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsInfoRankingArrow;
      ImageView ivGoodsDetailsInfoRankingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsInfoRankingArrow == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsInfoRankingTag;
      ImageView ivGoodsDetailsInfoRankingTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsInfoRankingTag == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsReturnTop;
      ImageView ivGoodsDetailsReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsReturnTop == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsTipsClose;
      FontIconView ivGoodsDetailsTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsTipsClose == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsTipsPic;
      FontIconView ivGoodsDetailsTipsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsTipsPic == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsTitleBack;
      ImageView ivGoodsDetailsTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsTitleBack == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsTitleBg;
      ImageView ivGoodsDetailsTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsTitleBg == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsTitleCollect;
      ImageView ivGoodsDetailsTitleCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsTitleCollect == null) {
        break missingId;
      }

      // Looked up as plain View, so this check only tests presence; no element class can fail it.
      id = R.id.ivGoodsDetailsTitleLine;
      View ivGoodsDetailsTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsTitleLine == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsTitleOpt;
      ImageView ivGoodsDetailsTitleOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsTitleOpt == null) {
        break missingId;
      }

      id = R.id.ivGoodsShare;
      ImageView ivGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsShare == null) {
        break missingId;
      }

      id = R.id.ivSearchViewIcon;
      FontIconView ivSearchViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchViewIcon == null) {
        break missingId;
      }

      id = R.id.llGoodsDetailsFullEnjoyBg;
      LinearLayout llGoodsDetailsFullEnjoyBg = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailsFullEnjoyBg == null) {
        break missingId;
      }

      id = R.id.llGoodsDetailsInfoPicList;
      LinearLayout llGoodsDetailsInfoPicList = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailsInfoPicList == null) {
        break missingId;
      }

      // Only the RecyclerView itself is found. Its item views are created later by its adapter and
      // are not part of this binding.
      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.searchViewGoods;
      View searchViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (searchViewGoods == null) {
        break missingId;
      }

      id = R.id.smartRecommend;
      SmartRefreshLayout smartRecommend = ViewBindings.findChildViewById(rootView, id);
      if (smartRecommend == null) {
        break missingId;
      }

      id = R.id.svGoodsDetails;
      NestedScrollView svGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (svGoodsDetails == null) {
        break missingId;
      }

      id = R.id.tvBrandDetailContent;
      TextView tvBrandDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDetailContent == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvFullEnjoyTitle;
      TextView tvFullEnjoyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullEnjoyTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBannerPage;
      TextView tvGoodsDetailsBannerPage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBannerPage == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomBuyRight;
      TextView tvGoodsDetailsBottomBuyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomBuyRight == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomBuyRightBottom;
      TextView tvGoodsDetailsBottomBuyRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomBuyRightBottom == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomBuyRightTop;
      TextView tvGoodsDetailsBottomBuyRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomBuyRightTop == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomCartCenter;
      TextView tvGoodsDetailsBottomCartCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomCartCenter == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomCartLeft;
      TextView tvGoodsDetailsBottomCartLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomCartLeft == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomPrebuyRight;
      TextView tvGoodsDetailsBottomPrebuyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomPrebuyRight == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomPrebuyRightBottom;
      TextView tvGoodsDetailsBottomPrebuyRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomPrebuyRightBottom == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomPrebuyRightTop;
      TextView tvGoodsDetailsBottomPrebuyRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomPrebuyRightTop == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomReplenishRight;
      TextView tvGoodsDetailsBottomReplenishRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomReplenishRight == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomReplenishRightCenter;
      TextView tvGoodsDetailsBottomReplenishRightCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomReplenishRightCenter == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsBottomUnshelveCenter;
      TextView tvGoodsDetailsBottomUnshelveCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsBottomUnshelveCenter == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoDepositContent1;
      TextView tvGoodsDetailsInfoDepositContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoDepositContent1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoDepositContent2;
      TextView tvGoodsDetailsInfoDepositContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoDepositContent2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoDepositContent3;
      TextView tvGoodsDetailsInfoDepositContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoDepositContent3 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoDepositTitle1;
      TextView tvGoodsDetailsInfoDepositTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoDepositTitle1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoDepositTitle2;
      TextView tvGoodsDetailsInfoDepositTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoDepositTitle2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoIconMore;
      TextView tvGoodsDetailsInfoIconMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoIconMore == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoModel;
      TextView tvGoodsDetailsInfoModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoModel == null) {
        break missingId;
      }

      // A TextView element here would be found and then fail the cast, because AppCompatTextView
      // extends TextView and not the other way round. The exception is an inflater that maps
      // TextView tags to AppCompatTextView, as the AppCompat inflater used by AppCompatActivity
      // does.
      id = R.id.tvGoodsDetailsInfoName;
      AppCompatTextView tvGoodsDetailsInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoName == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoPicListTitle;
      TextView tvGoodsDetailsInfoPicListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoPicListTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoRankingContent;
      TextView tvGoodsDetailsInfoRankingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoRankingContent == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoTag;
      TextView tvGoodsDetailsInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoTagLeft;
      TextView tvGoodsDetailsInfoTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoTagLeft == null) {
        break missingId;
      }

      // The second AppCompatTextView lookup, bound by the same TextView-versus-AppCompatTextView
      // cast rule as tvGoodsDetailsInfoName.
      id = R.id.tvGoodsDetailsInfoVideoDownload;
      AppCompatTextView tvGoodsDetailsInfoVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoVideoDownload == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoVideoTitle;
      TextView tvGoodsDetailsInfoVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsTipsContent;
      TextView tvGoodsDetailsTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsTipsContent == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsTitleSelectPic;
      TextView tvGoodsDetailsTitleSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsTitleSelectPic == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsTitleSelectVideo;
      TextView tvGoodsDetailsTitleSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsTitleSelectVideo == null) {
        break missingId;
      }

      id = R.id.tvSearchGoodsText;
      TextView tvSearchGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsText == null) {
        break missingId;
      }

      // The lookup only confirms that the player view exists and creates no player state. Binding
      // twice over the same tree therefore gives two bindings that share this one TxVideoView.
      id = R.id.videoGoodsDetailsInfoVideo;
      TxVideoView videoGoodsDetailsInfoVideo = ViewBindings.findChildViewById(rootView, id);
      if (videoGoodsDetailsInfoVideo == null) {
        break missingId;
      }

      // Searched as ImageView, so a plain View element under this id fails the cast, even though
      // the other view-prefixed ids accept any element.
      id = R.id.viewBg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // From here on, the view-prefixed ids are looked up as plain View, so these checks test
      // presence only.
      id = R.id.viewBrandBg;
      View viewBrandBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsBottomBg;
      View viewGoodsDetailsBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsBottomBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoDepositBg;
      View viewGoodsDetailsInfoDepositBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoDepositBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoIconBg;
      View viewGoodsDetailsInfoIconBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoIconBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoPicListTitleLine;
      View viewGoodsDetailsInfoPicListTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoPicListTitleLine == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoPicListTitleLine1;
      View viewGoodsDetailsInfoPicListTitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoPicListTitleLine1 == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoRankingBg;
      View viewGoodsDetailsInfoRankingBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoRankingBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoVideoBg;
      View viewGoodsDetailsInfoVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoVideoBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsTipsBg;
      View viewGoodsDetailsTipsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsTipsBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsTitleSelectBg;
      View viewGoodsDetailsTitleSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsTitleSelectBg == null) {
        break missingId;
      }

      id = R.id.viewLogo;
      View viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // The last check. Once past it, every local is non-null, which the constructor's @NonNull
      // parameters rely on.
      id = R.id.vpGoodsDetailsBanner;
      ViewPager2 vpGoodsDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpGoodsDetailsBanner == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A tree whose top element is not
      // a ConstraintLayout fails here with ClassCastException, even when every child was found.
      // Each include argument is the binding_ local, not the raw View local of the same base name.
      return new GoodsActivityGoodsDetailsBinding((ConstraintLayout) rootView,
          barrierGoodsDetailsPrice, barrierGoodsPrice, clGoodsInfo, csl,
          flowGoodsDetailsInfoIcon, flowGoodsDetailsInfoTag, groupBrand, groupBrandDetail,
          groupGoodsDetailsInfoBottomBuyRight, groupGoodsDetailsInfoBottomPrebuyRight,
          groupGoodsDetailsInfoBottomReplenishRight, groupGoodsDetailsInfoDeposit,
          groupGoodsDetailsInfoIcon, groupGoodsDetailsInfoPicList, groupGoodsDetailsInfoRanking,
          groupGoodsDetailsInfoVideo, groupGoodsDetailsTips, groupGoodsDetailsTitleSelect,
          groupSearch, imvGoodsDetailsBottomBrand, imvGoodsDetailsBottomCart,
          imvGoodsDetailsBottomStore, imvGoodsDetailsBottomStoreService,
          binding_includeGoodsDetailsAttribute, binding_includeGoodsDetailsBigPromotion,
          binding_includeGoodsDetailsDeposit, binding_includeGoodsDetailsInfo,
          binding_includeGoodsDetailsInfoStore, binding_includeGoodsDetailsLadder,
          binding_includeGoodsDetailsNormal, binding_includeGoodsDetailsPromotion,
          binding_includeGoodsDetailsRebateLadder, binding_includeGoodsDetailsSeckill,
          binding_includeGoodsIncludeGoodsDetailsAccessoryTotal, ivArrow, ivBrandLogo, ivBrandName,
          ivBrandNext, ivFullImg0, ivFullImg1, ivFullImg2, ivFullToEnjoyIcon,
          ivGoodsDetailsInfoIconArrow, ivGoodsDetailsInfoRankingArrow, ivGoodsDetailsInfoRankingTag,
          ivGoodsDetailsReturnTop, ivGoodsDetailsTipsClose, ivGoodsDetailsTipsPic,
          ivGoodsDetailsTitleBack, ivGoodsDetailsTitleBg, ivGoodsDetailsTitleCollect,
          ivGoodsDetailsTitleLine, ivGoodsDetailsTitleOpt, ivGoodsShare, ivSearchViewIcon,
          llGoodsDetailsFullEnjoyBg, llGoodsDetailsInfoPicList, rvRecommend, searchViewGoods,
          smartRecommend, svGoodsDetails, tvBrandDetailContent, tvBrandName, tvFullEnjoyTitle,
          tvGoodsDetailsBannerPage, tvGoodsDetailsBottomBuyRight,
          tvGoodsDetailsBottomBuyRightBottom, tvGoodsDetailsBottomBuyRightTop,
          tvGoodsDetailsBottomCartCenter, tvGoodsDetailsBottomCartLeft,
          tvGoodsDetailsBottomPrebuyRight, tvGoodsDetailsBottomPrebuyRightBottom,
          tvGoodsDetailsBottomPrebuyRightTop, tvGoodsDetailsBottomReplenishRight,
          tvGoodsDetailsBottomReplenishRightCenter, tvGoodsDetailsBottomUnshelveCenter,
          tvGoodsDetailsInfoDepositContent1, tvGoodsDetailsInfoDepositContent2,
          tvGoodsDetailsInfoDepositContent3, tvGoodsDetailsInfoDepositTitle1,
          tvGoodsDetailsInfoDepositTitle2, tvGoodsDetailsInfoIconMore, tvGoodsDetailsInfoModel,
          tvGoodsDetailsInfoName, tvGoodsDetailsInfoPicListTitle, tvGoodsDetailsInfoRankingContent,
          tvGoodsDetailsInfoTag, tvGoodsDetailsInfoTagLeft, tvGoodsDetailsInfoVideoDownload,
          tvGoodsDetailsInfoVideoTitle, tvGoodsDetailsTipsContent, tvGoodsDetailsTitleSelectPic,
          tvGoodsDetailsTitleSelectVideo, tvSearchGoodsText, videoGoodsDetailsInfoVideo, viewBg,
          viewBrandBg, viewGoodsDetailsBottomBg, viewGoodsDetailsInfoDepositBg,
          viewGoodsDetailsInfoIconBg, viewGoodsDetailsInfoPicListTitleLine,
          viewGoodsDetailsInfoPicListTitleLine1, viewGoodsDetailsInfoRankingBg,
          viewGoodsDetailsInfoVideoBg, viewGoodsDetailsTipsBg, viewGoodsDetailsTitleSelectBg,
          viewLogo, viewStatusBar, viewXian, vpGoodsDetailsBanner);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName gives it in package:type/entry form, so an absent csl yields a name ending
    // in ":id/csl".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // methods true. The message joins a fixed prefix with the resource name, so the missing id can
    // be read straight from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
