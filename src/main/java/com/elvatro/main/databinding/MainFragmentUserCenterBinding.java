/*
 * Binds the main_fragment_user_center layout to typed, non-null references to its views, so
 * calling code reaches each view through a field instead of repeated id lookups. Control enters
 * through one of the two inflate methods, which inflate the layout and hand its root to bind, or
 * through bind directly when the view tree already exists. bind searches for every required id
 * under the root in a fixed order. Only when all are present does it pass them to the private
 * constructor, which stores them in final fields. The two included layouts are wrapped in their
 * own binding classes. If any id is absent, no binding is created and a NullPointerException names
 * the first missing id.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.IconMsgView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.common.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.elvatro.common.widget.progress.DepositProgressView;
import com.elvatro.main.R;
import com.youth.banner.Banner;

/**
 * Holds one final reference per bound view plus the root and keeps no other state, so all
 * behaviour lives in the views themselves. Because the fields are strong references, keeping a
 * binding alive also keeps its whole view tree alive.
 */
public final class MainFragmentUserCenterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so the
   * layout's top-level element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Banner fields hold widgets from com.youth.banner. This class only locates them and sets
   * no data, adapter or listener on them.
   */
  @NonNull
  public final Banner bannerAdBottom;

  @NonNull
  public final Banner bannerAdTop;

  /**
   * A ConstraintLayout Barrier is not drawn and takes its position from the views it references.
   * The field gives code access to those references and the barrier's direction at run time.
   */
  @NonNull
  public final Barrier barriers;

  @NonNull
  public final ImageView bgVip;

  /**
   * The six ConstraintLayout fields from clDeposit to clUserVip are inner containers with their
   * own ids, separate from the root ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout clDeposit;

  @NonNull
  public final ConstraintLayout clRebate;

  @NonNull
  public final ConstraintLayout clTimeTravel;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final ConstraintLayout clTopHeader;

  @NonNull
  public final ConstraintLayout clUserVip;

  /**
   * Typed as the ConsecutiveScrollerLayout from the common widget package. Its scrolling behaviour
   * belongs to that class; this binding only locates it.
   */
  @NonNull
  public final ConsecutiveScrollerLayout csl;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Visibility
   * set directly on a member of groupTop or groupTopText can therefore be replaced when the group
   * next updates.
   */
  @NonNull
  public final Group groupTop;

  @NonNull
  public final Group groupTopText;

  /**
   * A nested binding rather than a View. The included layout's views are reached through this
   * object's own fields, and its root is the view found under the include id.
   */
  @NonNull
  public final MainUserDepositMoreGoodsBinding includeUserDepositMoreGoods;

  /**
   * Built the same way as includeUserDepositMoreGoods, from the view found under its own include
   * id.
   */
  @NonNull
  public final MainUserDepositOneGoodsBinding includeUserDepositOneGoods;

  /**
   * ivAwardRemark1 to 3 share their numbers with the llAwardRemark and tvAwardRemark fields. Each
   * number is a separate id, and nothing in this class links the three sets beyond their names.
   */
  @NonNull
  public final ImageView ivAwardRemark1;

  @NonNull
  public final ImageView ivAwardRemark2;

  @NonNull
  public final ImageView ivAwardRemark3;

  @NonNull
  public final ImageView ivBd;

  @NonNull
  public final ImageView ivBdArrows;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivCustomerArrows;

  /**
   * Declared as FontIconView, like ivRebateMore, while the other iv fields are ImageView. Code
   * must treat it through that type.
   */
  @NonNull
  public final FontIconView ivDepositMore;

  @NonNull
  public final ImageView ivMyPic;

  @NonNull
  public final ImageView ivMyPicbg;

  @NonNull
  public final ImageView ivMyType;

  @NonNull
  public final ImageView ivRebate;

  @NonNull
  public final FontIconView ivRebateMore;

  @NonNull
  public final ImageView ivReturnTop;

  @NonNull
  public final ImageView ivUserVipClick;

  @NonNull
  public final ImageView ivUserVipTitle;

  /**
   * The seven LinearLayout fields are containers with their own ids. Their children are bound as
   * separate fields only where those children have ids listed here.
   */
  @NonNull
  public final LinearLayout llAwardRemark1;

  @NonNull
  public final LinearLayout llAwardRemark2;

  @NonNull
  public final LinearLayout llAwardRemark3;

  @NonNull
  public final LinearLayout llBd;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llVipClick;

  /**
   * Typed as DepositProgressView from the common progress widget package. This class does not set
   * any progress value on it.
   */
  @NonNull
  public final DepositProgressView progress;

  @NonNull
  public final RelativeLayout rlAwardRemark;

  /**
   * None of the four RecyclerView fields gets a layout manager or adapter here, and a RecyclerView
   * shows no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvBehavior;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvMyTools;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * scrollLayout is a RelativeLayout and scrollView is an androidx NestedScrollView. They are
   * distinct views with distinct ids, even though both names mention scrolling.
   */
  @NonNull
  public final RelativeLayout scrollLayout;

  /**
   * Declared as plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View scrollTip;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the SmartRefreshLayout from the common widget package, not a platform class.
   */
  @NonNull
  public final SmartRefreshLayout smartRecommend;

  /**
   * androidx.legacy Space draws nothing and only takes up layout room. space and spaces are two
   * separate views.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaces;

  /**
   * Three independent TextViews, numbered to match ivAwardRemark and llAwardRemark.
   */
  @NonNull
  public final TextView tvAwardRemark1;

  @NonNull
  public final TextView tvAwardRemark2;

  @NonNull
  public final TextView tvAwardRemark3;

  @NonNull
  public final TextView tvBalanceTime;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositMore;

  /**
   * tvMessageCenters and tvMessageNum are separate TextViews. Setting text on one does not touch
   * the other.
   */
  @NonNull
  public final TextView tvMessageCenters;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebateContent;

  @NonNull
  public final TextView tvRebateDetail;

  @NonNull
  public final TextView tvRebateMore;

  @NonNull
  public final TextView tvRebateTitle;

  @NonNull
  public final TextView tvScrollName;

  @NonNull
  public final TextView tvSetUps;

  @NonNull
  public final TextView tvTimeTravel;

  /**
   * Like the other fields declared as plain View, vUserBg is exposed without any subclass methods.
   */
  @NonNull
  public final View vUserBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLineRebate;

  /**
   * Declared as ImageView despite the view prefix, so image setters apply to it directly.
   */
  @NonNull
  public final ImageView viewMessageCenters;

  /**
   * The five IconMsgView fields come from the common widget package and are each bound under their
   * own id.
   */
  @NonNull
  public final IconMsgView viewMyOrderAfterGoods;

  @NonNull
  public final IconMsgView viewMyOrderAllOrders;

  @NonNull
  public final IconMsgView viewMyOrderPayment;

  @NonNull
  public final IconMsgView viewMyOrderSendGoods;

  @NonNull
  public final IconMsgView viewMyOrderTakeGoods;

  /**
   * viewProgress and viewProgressBg are plain Views. This class sets no size or progress on either
   * one.
   */
  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  @NonNull
  public final ImageView viewSetUps;

  /**
   * viewStatusBar and viewStatusBars are two distinct views with distinct ids despite their
   * near-identical names.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewStatusBars;

  @NonNull
  public final View viewsTop;

  private MainFragmentUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerAdBottom, @NonNull Banner bannerAdTop, @NonNull Barrier barriers,
      @NonNull ImageView bgVip, @NonNull ConstraintLayout clDeposit,
      @NonNull ConstraintLayout clRebate, @NonNull ConstraintLayout clTimeTravel,
      @NonNull ConstraintLayout clTools, @NonNull ConstraintLayout clTopHeader,
      @NonNull ConstraintLayout clUserVip, @NonNull ConsecutiveScrollerLayout csl,
      @NonNull Group groupTop, @NonNull Group groupTopText,
      @NonNull MainUserDepositMoreGoodsBinding includeUserDepositMoreGoods,
      @NonNull MainUserDepositOneGoodsBinding includeUserDepositOneGoods,
      @NonNull ImageView ivAwardRemark1, @NonNull ImageView ivAwardRemark2,
      @NonNull ImageView ivAwardRemark3, @NonNull ImageView ivBd, @NonNull ImageView ivBdArrows,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivCustomerArrows,
      @NonNull FontIconView ivDepositMore, @NonNull ImageView ivMyPic,
      @NonNull ImageView ivMyPicbg, @NonNull ImageView ivMyType, @NonNull ImageView ivRebate,
      @NonNull FontIconView ivRebateMore, @NonNull ImageView ivReturnTop,
      @NonNull ImageView ivUserVipClick, @NonNull ImageView ivUserVipTitle,
      @NonNull LinearLayout llAwardRemark1, @NonNull LinearLayout llAwardRemark2,
      @NonNull LinearLayout llAwardRemark3, @NonNull LinearLayout llBd,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llVipClick, @NonNull DepositProgressView progress,
      @NonNull RelativeLayout rlAwardRemark, @NonNull RecyclerView rvBehavior,
      @NonNull RecyclerView rvMoney, @NonNull RecyclerView rvMyTools,
      @NonNull RecyclerView rvRecommend, @NonNull RelativeLayout scrollLayout,
      @NonNull View scrollTip, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRecommend, @NonNull Space space, @NonNull Space spaces,
      @NonNull TextView tvAwardRemark1, @NonNull TextView tvAwardRemark2,
      @NonNull TextView tvAwardRemark3, @NonNull TextView tvBalanceTime, @NonNull TextView tvBd,
      @NonNull TextView tvCustomer, @NonNull TextView tvDeposit, @NonNull TextView tvDepositMore,
      @NonNull TextView tvMessageCenters, @NonNull TextView tvMessageNum, @NonNull TextView tvMsg,
      @NonNull TextView tvMyName, @NonNull TextView tvRebate, @NonNull TextView tvRebateContent,
      @NonNull TextView tvRebateDetail, @NonNull TextView tvRebateMore,
      @NonNull TextView tvRebateTitle, @NonNull TextView tvScrollName, @NonNull TextView tvSetUps,
      @NonNull TextView tvTimeTravel, @NonNull View vUserBg, @NonNull View viewBottom,
      @NonNull View viewLineRebate, @NonNull ImageView viewMessageCenters,
      @NonNull IconMsgView viewMyOrderAfterGoods, @NonNull IconMsgView viewMyOrderAllOrders,
      @NonNull IconMsgView viewMyOrderPayment, @NonNull IconMsgView viewMyOrderSendGoods,
      @NonNull IconMsgView viewMyOrderTakeGoods, @NonNull View viewProgress,
      @NonNull View viewProgressBg, @NonNull ImageView viewSetUps, @NonNull View viewStatusBar,
      @NonNull View viewStatusBars, @NonNull View viewsTop) {
    // Plain reference copies. No view is created, inflated or configured here.
    this.rootView = rootView;
    this.bannerAdBottom = bannerAdBottom;
    this.bannerAdTop = bannerAdTop;
    this.barriers = barriers;
    this.bgVip = bgVip;
    this.clDeposit = clDeposit;
    this.clRebate = clRebate;
    this.clTimeTravel = clTimeTravel;
    this.clTools = clTools;
    this.clTopHeader = clTopHeader;
    this.clUserVip = clUserVip;
    this.csl = csl;
    this.groupTop = groupTop;
    this.groupTopText = groupTopText;
    this.includeUserDepositMoreGoods = includeUserDepositMoreGoods;
    this.includeUserDepositOneGoods = includeUserDepositOneGoods;
    this.ivAwardRemark1 = ivAwardRemark1;
    this.ivAwardRemark2 = ivAwardRemark2;
    this.ivAwardRemark3 = ivAwardRemark3;
    this.ivBd = ivBd;
    this.ivBdArrows = ivBdArrows;
    this.ivCustomer = ivCustomer;
    this.ivCustomerArrows = ivCustomerArrows;
    this.ivDepositMore = ivDepositMore;
    this.ivMyPic = ivMyPic;
    this.ivMyPicbg = ivMyPicbg;
    this.ivMyType = ivMyType;
    this.ivRebate = ivRebate;
    this.ivRebateMore = ivRebateMore;
    this.ivReturnTop = ivReturnTop;
    this.ivUserVipClick = ivUserVipClick;
    this.ivUserVipTitle = ivUserVipTitle;
    this.llAwardRemark1 = llAwardRemark1;
    this.llAwardRemark2 = llAwardRemark2;
    this.llAwardRemark3 = llAwardRemark3;
    this.llBd = llBd;
    this.llCustomer = llCustomer;
    this.llOrder = llOrder;
    this.llVipClick = llVipClick;
    this.progress = progress;
    this.rlAwardRemark = rlAwardRemark;
    this.rvBehavior = rvBehavior;
    this.rvMoney = rvMoney;
    this.rvMyTools = rvMyTools;
    this.rvRecommend = rvRecommend;
    this.scrollLayout = scrollLayout;
    this.scrollTip = scrollTip;
    this.scrollView = scrollView;
    this.smartRecommend = smartRecommend;
    this.space = space;
    this.spaces = spaces;
    this.tvAwardRemark1 = tvAwardRemark1;
    this.tvAwardRemark2 = tvAwardRemark2;
    this.tvAwardRemark3 = tvAwardRemark3;
    this.tvBalanceTime = tvBalanceTime;
    this.tvBd = tvBd;
    this.tvCustomer = tvCustomer;
    this.tvDeposit = tvDeposit;
    this.tvDepositMore = tvDepositMore;
    this.tvMessageCenters = tvMessageCenters;
    this.tvMessageNum = tvMessageNum;
    this.tvMsg = tvMsg;
    this.tvMyName = tvMyName;
    this.tvRebate = tvRebate;
    this.tvRebateContent = tvRebateContent;
    this.tvRebateDetail = tvRebateDetail;
    this.tvRebateMore = tvRebateMore;
    this.tvRebateTitle = tvRebateTitle;
    this.tvScrollName = tvScrollName;
    this.tvSetUps = tvSetUps;
    this.tvTimeTravel = tvTimeTravel;
    this.vUserBg = vUserBg;
    this.viewBottom = viewBottom;
    this.viewLineRebate = viewLineRebate;
    this.viewMessageCenters = viewMessageCenters;
    this.viewMyOrderAfterGoods = viewMyOrderAfterGoods;
    this.viewMyOrderAllOrders = viewMyOrderAllOrders;
    this.viewMyOrderPayment = viewMyOrderPayment;
    this.viewMyOrderSendGoods = viewMyOrderSendGoods;
    this.viewMyOrderTakeGoods = viewMyOrderTakeGoods;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
    this.viewSetUps = viewSetUps;
    this.viewStatusBar = viewStatusBar;
    this.viewStatusBars = viewStatusBars;
    this.viewsTop = viewsTop;
  }

  /**
   * Returns the same root instance passed to bind on every call, never a new view, which meets the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from. The root's
   * layout_width and layout_height are only applied once it is added somewhere that supplies them.
   */
  @NonNull
  public static MainFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still lets it build the root's layout params from that parent, and attachment is then
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.main_fragment_user_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If bind then throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on an already-inflated tree, such as one returned by inflate or by a separate inflater
   * call. It must receive the layout's own root, because views are searched under rootView and
   * rootView is later cast to ConstraintLayout.
   */
  @NonNull
  public static MainFragmentUserCenterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. For example, if bannerAdBottom and bannerAdTop are found but
      // barriers is not, id holds R.id.barriers at the break and no later view is searched at all.
      id = R.id.bannerAdBottom;
      // findChildViewById returns null when no view with the id exists under rootView. Its generic
      // result is cast at this assignment, so a view of another class under the id throws
      // ClassCastException instead of taking the break.
      Banner bannerAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdBottom == null) {
        break missingId;
      }

      id = R.id.bannerAdTop;
      Banner bannerAdTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdTop == null) {
        break missingId;
      }

      id = R.id.barriers;
      Barrier barriers = ViewBindings.findChildViewById(rootView, id);
      if (barriers == null) {
        break missingId;
      }

      id = R.id.bgVip;
      ImageView bgVip = ViewBindings.findChildViewById(rootView, id);
      if (bgVip == null) {
        break missingId;
      }

      id = R.id.clDeposit;
      ConstraintLayout clDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clDeposit == null) {
        break missingId;
      }

      id = R.id.clRebate;
      ConstraintLayout clRebate = ViewBindings.findChildViewById(rootView, id);
      if (clRebate == null) {
        break missingId;
      }

      id = R.id.clTimeTravel;
      ConstraintLayout clTimeTravel = ViewBindings.findChildViewById(rootView, id);
      if (clTimeTravel == null) {
        break missingId;
      }

      id = R.id.clTools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.clTopHeader;
      ConstraintLayout clTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTopHeader == null) {
        break missingId;
      }

      id = R.id.clUserVip;
      ConstraintLayout clUserVip = ViewBindings.findChildViewById(rootView, id);
      if (clUserVip == null) {
        break missingId;
      }

      id = R.id.csl;
      ConsecutiveScrollerLayout csl = ViewBindings.findChildViewById(rootView, id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.groupTop;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.groupTopText;
      Group groupTopText = ViewBindings.findChildViewById(rootView, id);
      if (groupTopText == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View, since only their root is needed at this
      // stage.
      id = R.id.includeUserDepositMoreGoods;
      View includeUserDepositMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (includeUserDepositMoreGoods == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining lookups here. Any exception it
      // throws leaves this method without reaching the missing-id message below.
      MainUserDepositMoreGoodsBinding binding_includeUserDepositMoreGoods = MainUserDepositMoreGoodsBinding.bind(includeUserDepositMoreGoods);

      id = R.id.includeUserDepositOneGoods;
      View includeUserDepositOneGoods = ViewBindings.findChildViewById(rootView, id);
      if (includeUserDepositOneGoods == null) {
        break missingId;
      }
      // Same two-step pattern as the other include: locate the include root, then build
      // MainUserDepositOneGoodsBinding from it.
      MainUserDepositOneGoodsBinding binding_includeUserDepositOneGoods = MainUserDepositOneGoodsBinding.bind(includeUserDepositOneGoods);

      id = R.id.ivAwardRemark1;
      ImageView ivAwardRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardRemark1 == null) {
        break missingId;
      }

      id = R.id.ivAwardRemark2;
      ImageView ivAwardRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardRemark2 == null) {
        break missingId;
      }

      id = R.id.ivAwardRemark3;
      ImageView ivAwardRemark3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardRemark3 == null) {
        break missingId;
      }

      id = R.id.ivBd;
      ImageView ivBd = ViewBindings.findChildViewById(rootView, id);
      if (ivBd == null) {
        break missingId;
      }

      id = R.id.ivBdArrows;
      ImageView ivBdArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBdArrows == null) {
        break missingId;
      }

      id = R.id.ivCustomer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ivCustomerArrows;
      ImageView ivCustomerArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerArrows == null) {
        break missingId;
      }

      id = R.id.ivDepositMore;
      FontIconView ivDepositMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositMore == null) {
        break missingId;
      }

      id = R.id.ivMyPic;
      ImageView ivMyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPic == null) {
        break missingId;
      }

      id = R.id.ivMyPicbg;
      ImageView ivMyPicbg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPicbg == null) {
        break missingId;
      }

      id = R.id.ivMyType;
      ImageView ivMyType = ViewBindings.findChildViewById(rootView, id);
      if (ivMyType == null) {
        break missingId;
      }

      id = R.id.ivRebate;
      ImageView ivRebate = ViewBindings.findChildViewById(rootView, id);
      if (ivRebate == null) {
        break missingId;
      }

      id = R.id.ivRebateMore;
      FontIconView ivRebateMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateMore == null) {
        break missingId;
      }

      id = R.id.ivReturnTop;
      ImageView ivReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTop == null) {
        break missingId;
      }

      id = R.id.ivUserVipClick;
      ImageView ivUserVipClick = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVipClick == null) {
        break missingId;
      }

      id = R.id.ivUserVipTitle;
      ImageView ivUserVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVipTitle == null) {
        break missingId;
      }

      id = R.id.llAwardRemark1;
      LinearLayout llAwardRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (llAwardRemark1 == null) {
        break missingId;
      }

      id = R.id.llAwardRemark2;
      LinearLayout llAwardRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (llAwardRemark2 == null) {
        break missingId;
      }

      id = R.id.llAwardRemark3;
      LinearLayout llAwardRemark3 = ViewBindings.findChildViewById(rootView, id);
      if (llAwardRemark3 == null) {
        break missingId;
      }

      id = R.id.llBd;
      LinearLayout llBd = ViewBindings.findChildViewById(rootView, id);
      if (llBd == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llVipClick;
      LinearLayout llVipClick = ViewBindings.findChildViewById(rootView, id);
      if (llVipClick == null) {
        break missingId;
      }

      // Custom widgets such as DepositProgressView go through the same null check as platform
      // views; only the declared type differs.
      id = R.id.progress;
      DepositProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlAwardRemark;
      RelativeLayout rlAwardRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlAwardRemark == null) {
        break missingId;
      }

      id = R.id.rvBehavior;
      RecyclerView rvBehavior = ViewBindings.findChildViewById(rootView, id);
      if (rvBehavior == null) {
        break missingId;
      }

      id = R.id.rvMoney;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.rvMyTools;
      RecyclerView rvMyTools = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTools == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      RelativeLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Because scrollTip is requested as plain View, no class mismatch can arise for this id.
      id = R.id.scrollTip;
      View scrollTip = ViewBindings.findChildViewById(rootView, id);
      if (scrollTip == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRecommend;
      SmartRefreshLayout smartRecommend = ViewBindings.findChildViewById(rootView, id);
      if (smartRecommend == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaces;
      Space spaces = ViewBindings.findChildViewById(rootView, id);
      if (spaces == null) {
        break missingId;
      }

      id = R.id.tvAwardRemark1;
      TextView tvAwardRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardRemark1 == null) {
        break missingId;
      }

      id = R.id.tvAwardRemark2;
      TextView tvAwardRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardRemark2 == null) {
        break missingId;
      }

      id = R.id.tvAwardRemark3;
      TextView tvAwardRemark3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardRemark3 == null) {
        break missingId;
      }

      id = R.id.tvBalanceTime;
      TextView tvBalanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTime == null) {
        break missingId;
      }

      id = R.id.tvBd;
      TextView tvBd = ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvDepositMore;
      TextView tvDepositMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositMore == null) {
        break missingId;
      }

      id = R.id.tvMessageCenters;
      TextView tvMessageCenters = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCenters == null) {
        break missingId;
      }

      id = R.id.tvMessageNum;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tvRebateContent;
      TextView tvRebateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateContent == null) {
        break missingId;
      }

      id = R.id.tvRebateDetail;
      TextView tvRebateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateDetail == null) {
        break missingId;
      }

      id = R.id.tvRebateMore;
      TextView tvRebateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMore == null) {
        break missingId;
      }

      id = R.id.tvRebateTitle;
      TextView tvRebateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTitle == null) {
        break missingId;
      }

      id = R.id.tvScrollName;
      TextView tvScrollName = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollName == null) {
        break missingId;
      }

      id = R.id.tvSetUps;
      TextView tvSetUps = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUps == null) {
        break missingId;
      }

      id = R.id.tvTimeTravel;
      TextView tvTimeTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTravel == null) {
        break missingId;
      }

      id = R.id.vUserBg;
      View vUserBg = ViewBindings.findChildViewById(rootView, id);
      if (vUserBg == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLineRebate;
      View viewLineRebate = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRebate == null) {
        break missingId;
      }

      // Requested as ImageView, so the layout must hold an ImageView or a subclass under this id,
      // whatever the field's prefix suggests.
      id = R.id.viewMessageCenters;
      ImageView viewMessageCenters = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageCenters == null) {
        break missingId;
      }

      id = R.id.viewMyOrderAfterGoods;
      IconMsgView viewMyOrderAfterGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrderAfterGoods == null) {
        break missingId;
      }

      id = R.id.viewMyOrderAllOrders;
      IconMsgView viewMyOrderAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrderAllOrders == null) {
        break missingId;
      }

      id = R.id.viewMyOrderPayment;
      IconMsgView viewMyOrderPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrderPayment == null) {
        break missingId;
      }

      id = R.id.viewMyOrderSendGoods;
      IconMsgView viewMyOrderSendGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrderSendGoods == null) {
        break missingId;
      }

      id = R.id.viewMyOrderTakeGoods;
      IconMsgView viewMyOrderTakeGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrderTakeGoods == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      id = R.id.viewSetUps;
      ImageView viewSetUps = ViewBindings.findChildViewById(rootView, id);
      if (viewSetUps == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewStatusBars;
      View viewStatusBars = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBars == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id was found.
      id = R.id.viewsTop;
      View viewsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewsTop == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups. A root of
      // another type is reported by ClassCastException rather than by the missing-view message.
      // Arguments must match the constructor's parameter order exactly: swapping two adjacent
      // views of the same type would compile and bind the wrong views.
      return new MainFragmentUserCenterBinding((ConstraintLayout) rootView, bannerAdBottom,
          bannerAdTop, barriers, bgVip, clDeposit, clRebate, clTimeTravel, clTools, clTopHeader,
          clUserVip, csl, groupTop, groupTopText, binding_includeUserDepositMoreGoods,
          binding_includeUserDepositOneGoods, ivAwardRemark1, ivAwardRemark2, ivAwardRemark3, ivBd,
          ivBdArrows, ivCustomer, ivCustomerArrows, ivDepositMore, ivMyPic, ivMyPicbg, ivMyType,
          ivRebate, ivRebateMore, ivReturnTop, ivUserVipClick, ivUserVipTitle, llAwardRemark1,
          llAwardRemark2, llAwardRemark3, llBd, llCustomer, llOrder, llVipClick, progress,
          rlAwardRemark, rvBehavior, rvMoney, rvMyTools, rvRecommend, scrollLayout, scrollTip,
          scrollView, smartRecommend, space, spaces, tvAwardRemark1, tvAwardRemark2, tvAwardRemark3,
          tvBalanceTime, tvBd, tvCustomer, tvDeposit, tvDepositMore, tvMessageCenters, tvMessageNum,
          tvMsg, tvMyName, tvRebate, tvRebateContent, tvRebateDetail, tvRebateMore, tvRebateTitle,
          tvScrollName, tvSetUps, tvTimeTravel, vUserBg, viewBottom, viewLineRebate,
          viewMessageCenters, viewMyOrderAfterGoods, viewMyOrderAllOrders, viewMyOrderPayment,
          viewMyOrderSendGoods, viewMyOrderTakeGoods, viewProgress, viewProgressBg, viewSetUps,
          viewStatusBar, viewStatusBars, viewsTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the view's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
