/*
 * Binds the main_fragment_main_user layout to typed view references so callers can reach its
 * widgets without their own findViewById calls. Control runs from inflate to bind and then to the
 * private constructor. Inflate builds the view tree, and bind resolves each required child by id
 * in a fixed order, wrapping included layouts in their own binding classes. The constructor stores
 * the results in final fields. The first id that cannot be found aborts binding with a
 * NullPointerException naming it, so an instance exists only when every lookup succeeded.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.elvatro.user.databinding.UserMoneyTabBinding;
import com.youth.banner.Banner;

/**
 * Meets the ViewBinding contract with the top ConstraintLayout as its root. Every public field is
 * final and set once, so a binding never changes which view it points at. A different view tree
 * needs a fresh inflate or bind.
 */
public final class MainFragmentMainUserBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot; bind casts the view
   * it receives to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Banner fields come from the com.youth.banner library and are required; bannerAdBottom is
   * the very first lookup in bind, so its absence is reported before any other.
   */
  @NonNull
  public final Banner bannerAdBottom;

  @NonNull
  public final Banner bannerAdTop;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references rather than drawing
   * content, yet bind still fails if it is absent under the root.
   */
  @NonNull
  public final Barrier barriers;

  @NonNull
  public final ConstraintLayout clDeposit;

  @NonNull
  public final ConstraintLayout clTimeTravel;

  @NonNull
  public final ConstraintLayout clTopHeader;

  /**
   * The app's ConsecutiveScrollerLayout, resolved by id like every other field, so it may sit at
   * any depth under the root as long as its id is found there.
   */
  @NonNull
  public final ConsecutiveScrollerLayout csl;

  /**
   * groupMyTop, groupService and groupServiceAndBd are ConstraintLayout Group helpers, which apply
   * visibility changes to every view they reference, so hiding one of them hides its members
   * together.
   */
  @NonNull
  public final Group groupMyTop;

  @NonNull
  public final Group groupService;

  @NonNull
  public final Group groupServiceAndBd;

  /**
   * Held as the included layout's own binding rather than as a View. Bind finds the include's root
   * by id and passes it to MainUserDepositMoreGoodsBinding.bind, so the included views are reached
   * through this nested binding, not through fields of this class.
   */
  @NonNull
  public final MainUserDepositMoreGoodsBinding includeUserDepositMoreGoods;

  /**
   * Same arrangement as includeUserDepositMoreGoods, using MainUserDepositOneGoodsBinding for the
   * include with id includeUserDepositOneGoods; both includes are required.
   */
  @NonNull
  public final MainUserDepositOneGoodsBinding includeUserDepositOneGoods;

  @NonNull
  public final ImageView ivBd;

  @NonNull
  public final ImageView ivCustomer;

  /**
   * Typed as the app's FontIconView rather than ImageView despite the iv prefix, so if the layout
   * put a plain ImageView at this id, the checked cast in bind would throw ClassCastException.
   */
  @NonNull
  public final FontIconView ivDepositMore;

  @NonNull
  public final ImageView ivMyPic;

  @NonNull
  public final ImageView ivMyPicNotLogged;

  @NonNull
  public final ImageView ivMyType;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final DepositProgressView progress;

  @NonNull
  public final RecyclerView rvMyTools;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRecommend;

  /**
   * The androidx.legacy Space occupies layout room without drawing anything, but it is still a
   * required lookup like any visible widget.
   */
  @NonNull
  public final Space space;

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

  @NonNull
  public final TextView tvLogin;

  /**
   * tvMyAttentionShop, tvMyBrowseRecords, tvMyCollection and tvServiceContactNow are typed as
   * AppCompatTextView, narrower than the other tv fields, so the views at those ids must be
   * AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvMyAttentionShop;

  @NonNull
  public final AppCompatTextView tvMyBrowseRecords;

  @NonNull
  public final AppCompatTextView tvMyCollection;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyOrders;

  @NonNull
  public final TextView tvMyTools;

  @NonNull
  public final TextView tvScrollName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final AppCompatTextView tvServiceContactNow;

  @NonNull
  public final TextView tvTimeTravel;

  /**
   * Fields typed as plain View, such as viewLine, viewMyGrey, viewMyLines, viewMyMoney,
   * viewMyOrder, viewOrderPaymentBottom, viewShoppingGoldBottom, views and viewsTop, accept any
   * view class at their ids, so bind can fail on them only through absence, never through type.
   */
  @NonNull
  public final View viewLine;

  /**
   * viewMessageCenter and viewMessageCenters are two separate ids, each looked up and required on
   * its own; the same holds for viewSetUp and viewSetUps.
   */
  @NonNull
  public final IconMsgView viewMessageCenter;

  @NonNull
  public final IconMsgView viewMessageCenters;

  /**
   * Typed as ConstraintLayout even though its name starts with view, so the view at this id must
   * be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout viewMyExclusives;

  @NonNull
  public final View viewMyGrey;

  @NonNull
  public final View viewMyLines;

  @NonNull
  public final View viewMyMoney;

  /**
   * Coupon, gold coin, integral and shopping gold all share UserMoneyTabBinding. Each wraps a
   * different included subtree, so the nested fields with the same names point at different views
   * in each of the four.
   */
  @NonNull
  public final UserMoneyTabBinding viewMyMoneyCoupon;

  @NonNull
  public final UserMoneyTabBinding viewMyMoneyGoldCoin;

  @NonNull
  public final UserMoneyTabBinding viewMyMoneyIntegral;

  /**
   * Unlike its four money neighbours, viewMyMoneyMyBalance is bound directly as an IconMsgView
   * rather than through UserMoneyTabBinding.
   */
  @NonNull
  public final IconMsgView viewMyMoneyMyBalance;

  @NonNull
  public final UserMoneyTabBinding viewMyMoneyShoppingGold;

  /**
   * Typed as TextView although its name starts with view, so its id must resolve to a TextView or
   * a subclass.
   */
  @NonNull
  public final TextView viewMyMoneys;

  @NonNull
  public final View viewMyOrder;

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

  @NonNull
  public final View viewOrderPaymentBottom;

  @NonNull
  public final IconMsgView viewSetUp;

  @NonNull
  public final IconMsgView viewSetUps;

  @NonNull
  public final View viewShoppingGoldBottom;

  @NonNull
  public final View views;

  @NonNull
  public final View viewsTop;

  private MainFragmentMainUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerAdBottom, @NonNull Banner bannerAdTop, @NonNull Barrier barriers,
      @NonNull ConstraintLayout clDeposit, @NonNull ConstraintLayout clTimeTravel,
      @NonNull ConstraintLayout clTopHeader, @NonNull ConsecutiveScrollerLayout csl,
      @NonNull Group groupMyTop, @NonNull Group groupService, @NonNull Group groupServiceAndBd,
      @NonNull MainUserDepositMoreGoodsBinding includeUserDepositMoreGoods,
      @NonNull MainUserDepositOneGoodsBinding includeUserDepositOneGoods, @NonNull ImageView ivBd,
      @NonNull ImageView ivCustomer, @NonNull FontIconView ivDepositMore,
      @NonNull ImageView ivMyPic, @NonNull ImageView ivMyPicNotLogged, @NonNull ImageView ivMyType,
      @NonNull ImageView ivService, @NonNull DepositProgressView progress,
      @NonNull RecyclerView rvMyTools, @NonNull RecyclerView rvRecommend,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRecommend,
      @NonNull Space space, @NonNull TextView tvBalanceTime, @NonNull TextView tvBd,
      @NonNull TextView tvCustomer, @NonNull TextView tvDeposit, @NonNull TextView tvDepositMore,
      @NonNull TextView tvLogin, @NonNull AppCompatTextView tvMyAttentionShop,
      @NonNull AppCompatTextView tvMyBrowseRecords, @NonNull AppCompatTextView tvMyCollection,
      @NonNull TextView tvMyName, @NonNull TextView tvMyOrders, @NonNull TextView tvMyTools,
      @NonNull TextView tvScrollName, @NonNull TextView tvService,
      @NonNull AppCompatTextView tvServiceContactNow, @NonNull TextView tvTimeTravel,
      @NonNull View viewLine, @NonNull IconMsgView viewMessageCenter,
      @NonNull IconMsgView viewMessageCenters, @NonNull ConstraintLayout viewMyExclusives,
      @NonNull View viewMyGrey, @NonNull View viewMyLines, @NonNull View viewMyMoney,
      @NonNull UserMoneyTabBinding viewMyMoneyCoupon,
      @NonNull UserMoneyTabBinding viewMyMoneyGoldCoin,
      @NonNull UserMoneyTabBinding viewMyMoneyIntegral, @NonNull IconMsgView viewMyMoneyMyBalance,
      @NonNull UserMoneyTabBinding viewMyMoneyShoppingGold, @NonNull TextView viewMyMoneys,
      @NonNull View viewMyOrder, @NonNull IconMsgView viewMyOrderAfterGoods,
      @NonNull IconMsgView viewMyOrderAllOrders, @NonNull IconMsgView viewMyOrderPayment,
      @NonNull IconMsgView viewMyOrderSendGoods, @NonNull IconMsgView viewMyOrderTakeGoods,
      @NonNull View viewOrderPaymentBottom, @NonNull IconMsgView viewSetUp,
      @NonNull IconMsgView viewSetUps, @NonNull View viewShoppingGoldBottom, @NonNull View views,
      @NonNull View viewsTop) {
    // Plain assignments with no checks or copies: each field aliases a live view in the tree, so
    // changes made through a field show on screen.
    this.rootView = rootView;
    this.bannerAdBottom = bannerAdBottom;
    this.bannerAdTop = bannerAdTop;
    this.barriers = barriers;
    this.clDeposit = clDeposit;
    this.clTimeTravel = clTimeTravel;
    this.clTopHeader = clTopHeader;
    this.csl = csl;
    this.groupMyTop = groupMyTop;
    this.groupService = groupService;
    this.groupServiceAndBd = groupServiceAndBd;
    this.includeUserDepositMoreGoods = includeUserDepositMoreGoods;
    this.includeUserDepositOneGoods = includeUserDepositOneGoods;
    this.ivBd = ivBd;
    this.ivCustomer = ivCustomer;
    this.ivDepositMore = ivDepositMore;
    this.ivMyPic = ivMyPic;
    this.ivMyPicNotLogged = ivMyPicNotLogged;
    this.ivMyType = ivMyType;
    this.ivService = ivService;
    this.progress = progress;
    this.rvMyTools = rvMyTools;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.smartRecommend = smartRecommend;
    this.space = space;
    this.tvBalanceTime = tvBalanceTime;
    this.tvBd = tvBd;
    this.tvCustomer = tvCustomer;
    this.tvDeposit = tvDeposit;
    this.tvDepositMore = tvDepositMore;
    this.tvLogin = tvLogin;
    this.tvMyAttentionShop = tvMyAttentionShop;
    this.tvMyBrowseRecords = tvMyBrowseRecords;
    this.tvMyCollection = tvMyCollection;
    this.tvMyName = tvMyName;
    this.tvMyOrders = tvMyOrders;
    this.tvMyTools = tvMyTools;
    this.tvScrollName = tvScrollName;
    this.tvService = tvService;
    this.tvServiceContactNow = tvServiceContactNow;
    this.tvTimeTravel = tvTimeTravel;
    this.viewLine = viewLine;
    this.viewMessageCenter = viewMessageCenter;
    this.viewMessageCenters = viewMessageCenters;
    this.viewMyExclusives = viewMyExclusives;
    this.viewMyGrey = viewMyGrey;
    this.viewMyLines = viewMyLines;
    this.viewMyMoney = viewMyMoney;
    this.viewMyMoneyCoupon = viewMyMoneyCoupon;
    this.viewMyMoneyGoldCoin = viewMyMoneyGoldCoin;
    this.viewMyMoneyIntegral = viewMyMoneyIntegral;
    this.viewMyMoneyMyBalance = viewMyMoneyMyBalance;
    this.viewMyMoneyShoppingGold = viewMyMoneyShoppingGold;
    this.viewMyMoneys = viewMyMoneys;
    this.viewMyOrder = viewMyOrder;
    this.viewMyOrderAfterGoods = viewMyOrderAfterGoods;
    this.viewMyOrderAllOrders = viewMyOrderAllOrders;
    this.viewMyOrderPayment = viewMyOrderPayment;
    this.viewMyOrderSendGoods = viewMyOrderSendGoods;
    this.viewMyOrderTakeGoods = viewMyOrderTakeGoods;
    this.viewOrderPaymentBottom = viewOrderPaymentBottom;
    this.viewSetUp = viewSetUp;
    this.viewSetUps = viewSetUps;
    this.viewShoppingGoldBottom = viewShoppingGoldBottom;
    this.views = views;
    this.viewsTop = viewsTop;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, which holds because bind
   * cast the root to ConstraintLayout before constructing the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to generate layout params from and the
   * root's own layout width and height attributes are not applied; the returned root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static MainFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach step
   * calls parent.addView directly and would throw NullPointerException on a null parent.
   */
  @NonNull
  public static MainFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater.inflate
    // returns the parent instead of the layout's root, so the attach is done separately. Passing
    // parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.main_fragment_main_user, parent, false);
    // addView appends the root as the parent's last child and keeps the layout params made during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the optional attach, so a missing view throws only after the root has
    // already been added to parent, leaving it attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose descendants carry the expected ids. The root must
   * also be a ConstraintLayout, but that cast happens only at construction, so a wrong root type
   * surfaces as ClassCastException after all lookups succeed.
   */
  @NonNull
  public static MainFragmentMainUserBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out with the id of the missing view.
    int id;
    // The labeled block means a null result jumps straight past every later lookup and past the
    // return, so the constructor is only reached with a complete set of views and no partial
    // binding is ever returned.
    missingId: {
      id = R.id.bannerAdBottom;
      // findChildViewById searches the views under rootView, not rootView itself. The result is
      // cast to the declared local type on assignment, so a view of another type at this id throws
      // ClassCastException here instead of taking the missing-view path.
      Banner bannerAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdBottom == null) {
        break missingId;
      }

      // If two views under the root share an id, the search walks the root's children in order and
      // returns the first match, so the other view gets no field.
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

      id = R.id.clDeposit;
      ConstraintLayout clDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clDeposit == null) {
        break missingId;
      }

      id = R.id.clTimeTravel;
      ConstraintLayout clTimeTravel = ViewBindings.findChildViewById(rootView, id);
      if (clTimeTravel == null) {
        break missingId;
      }

      id = R.id.clTopHeader;
      ConstraintLayout clTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTopHeader == null) {
        break missingId;
      }

      id = R.id.csl;
      ConsecutiveScrollerLayout csl = ViewBindings.findChildViewById(rootView, id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.groupMyTop;
      Group groupMyTop = ViewBindings.findChildViewById(rootView, id);
      if (groupMyTop == null) {
        break missingId;
      }

      id = R.id.groupService;
      Group groupService = ViewBindings.findChildViewById(rootView, id);
      if (groupService == null) {
        break missingId;
      }

      id = R.id.groupServiceAndBd;
      Group groupServiceAndBd = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceAndBd == null) {
        break missingId;
      }

      // For an include, the id resolves to the included layout's root, held as a plain View until
      // it is wrapped just below.
      id = R.id.includeUserDepositMoreGoods;
      View includeUserDepositMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (includeUserDepositMoreGoods == null) {
        break missingId;
      }
      // Wrapped right after its null check and before any later lookup; if the nested bind throws,
      // that exception leaves this method directly and the missing-view message at the end is
      // never built.
      MainUserDepositMoreGoodsBinding binding_includeUserDepositMoreGoods = MainUserDepositMoreGoodsBinding.bind(includeUserDepositMoreGoods);

      id = R.id.includeUserDepositOneGoods;
      View includeUserDepositOneGoods = ViewBindings.findChildViewById(rootView, id);
      if (includeUserDepositOneGoods == null) {
        break missingId;
      }
      // Same find, null check, then wrap sequence as the previous include, so the one-goods
      // include is resolved only after the more-goods include succeeded.
      MainUserDepositOneGoodsBinding binding_includeUserDepositOneGoods = MainUserDepositOneGoodsBinding.bind(includeUserDepositOneGoods);

      id = R.id.ivBd;
      ImageView ivBd = ViewBindings.findChildViewById(rootView, id);
      if (ivBd == null) {
        break missingId;
      }

      id = R.id.ivCustomer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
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

      id = R.id.ivMyPicNotLogged;
      ImageView ivMyPicNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPicNotLogged == null) {
        break missingId;
      }

      id = R.id.ivMyType;
      ImageView ivMyType = ViewBindings.findChildViewById(rootView, id);
      if (ivMyType == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.progress;
      DepositProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMyAttentionShop;
      AppCompatTextView tvMyAttentionShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAttentionShop == null) {
        break missingId;
      }

      id = R.id.tvMyBrowseRecords;
      AppCompatTextView tvMyBrowseRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBrowseRecords == null) {
        break missingId;
      }

      id = R.id.tvMyCollection;
      AppCompatTextView tvMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollection == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tvMyOrders;
      TextView tvMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrders == null) {
        break missingId;
      }

      id = R.id.tvMyTools;
      TextView tvMyTools = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTools == null) {
        break missingId;
      }

      id = R.id.tvScrollName;
      TextView tvScrollName = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollName == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceContactNow;
      AppCompatTextView tvServiceContactNow = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContactNow == null) {
        break missingId;
      }

      id = R.id.tvTimeTravel;
      TextView tvTimeTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTravel == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMessageCenter;
      IconMsgView viewMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageCenter == null) {
        break missingId;
      }

      id = R.id.viewMessageCenters;
      IconMsgView viewMessageCenters = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageCenters == null) {
        break missingId;
      }

      id = R.id.viewMyExclusives;
      ConstraintLayout viewMyExclusives = ViewBindings.findChildViewById(rootView, id);
      if (viewMyExclusives == null) {
        break missingId;
      }

      id = R.id.viewMyGrey;
      View viewMyGrey = ViewBindings.findChildViewById(rootView, id);
      if (viewMyGrey == null) {
        break missingId;
      }

      id = R.id.viewMyLines;
      View viewMyLines = ViewBindings.findChildViewById(rootView, id);
      if (viewMyLines == null) {
        break missingId;
      }

      id = R.id.viewMyMoney;
      View viewMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewMyMoney == null) {
        break missingId;
      }

      // The four UserMoneyTabBinding includes follow the same find, check, then wrap sequence.
      // viewMyMoneyMyBalance is looked up between integral and shopping gold, so a missing balance
      // view is reported before shopping gold is checked.
      id = R.id.viewMyMoneyCoupon;
      View viewMyMoneyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewMyMoneyCoupon == null) {
        break missingId;
      }
      UserMoneyTabBinding binding_viewMyMoneyCoupon = UserMoneyTabBinding.bind(viewMyMoneyCoupon);

      id = R.id.viewMyMoneyGoldCoin;
      View viewMyMoneyGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewMyMoneyGoldCoin == null) {
        break missingId;
      }
      UserMoneyTabBinding binding_viewMyMoneyGoldCoin = UserMoneyTabBinding.bind(viewMyMoneyGoldCoin);

      id = R.id.viewMyMoneyIntegral;
      View viewMyMoneyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (viewMyMoneyIntegral == null) {
        break missingId;
      }
      UserMoneyTabBinding binding_viewMyMoneyIntegral = UserMoneyTabBinding.bind(viewMyMoneyIntegral);

      // Looked up as an IconMsgView directly, without a nested bind, because this id is not
      // wrapped in UserMoneyTabBinding.
      id = R.id.viewMyMoneyMyBalance;
      IconMsgView viewMyMoneyMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewMyMoneyMyBalance == null) {
        break missingId;
      }

      id = R.id.viewMyMoneyShoppingGold;
      View viewMyMoneyShoppingGold = ViewBindings.findChildViewById(rootView, id);
      if (viewMyMoneyShoppingGold == null) {
        break missingId;
      }
      UserMoneyTabBinding binding_viewMyMoneyShoppingGold = UserMoneyTabBinding.bind(viewMyMoneyShoppingGold);

      id = R.id.viewMyMoneys;
      TextView viewMyMoneys = ViewBindings.findChildViewById(rootView, id);
      if (viewMyMoneys == null) {
        break missingId;
      }

      id = R.id.viewMyOrder;
      View viewMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrder == null) {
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

      id = R.id.viewOrderPaymentBottom;
      View viewOrderPaymentBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderPaymentBottom == null) {
        break missingId;
      }

      id = R.id.viewSetUp;
      IconMsgView viewSetUp = ViewBindings.findChildViewById(rootView, id);
      if (viewSetUp == null) {
        break missingId;
      }

      id = R.id.viewSetUps;
      IconMsgView viewSetUps = ViewBindings.findChildViewById(rootView, id);
      if (viewSetUps == null) {
        break missingId;
      }

      id = R.id.viewShoppingGoldBottom;
      View viewShoppingGoldBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingGoldBottom == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // viewsTop is the last lookup; getting past its check means every earlier id was found and
      // the constructor call below can run.
      id = R.id.viewsTop;
      View viewsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewsTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. For each include, the wrapped
      // binding_ local is passed in place of the raw include View with the same name.
      return new MainFragmentMainUserBinding((ConstraintLayout) rootView, bannerAdBottom,
          bannerAdTop, barriers, clDeposit, clTimeTravel, clTopHeader, csl, groupMyTop, groupService,
          groupServiceAndBd, binding_includeUserDepositMoreGoods,
          binding_includeUserDepositOneGoods, ivBd, ivCustomer, ivDepositMore, ivMyPic,
          ivMyPicNotLogged, ivMyType, ivService, progress, rvMyTools, rvRecommend, scrollView,
          smartRecommend, space, tvBalanceTime, tvBd, tvCustomer, tvDeposit, tvDepositMore, tvLogin,
          tvMyAttentionShop, tvMyBrowseRecords, tvMyCollection, tvMyName, tvMyOrders, tvMyTools,
          tvScrollName, tvService, tvServiceContactNow, tvTimeTravel, viewLine, viewMessageCenter,
          viewMessageCenters, viewMyExclusives, viewMyGrey, viewMyLines, viewMyMoney,
          binding_viewMyMoneyCoupon, binding_viewMyMoneyGoldCoin, binding_viewMyMoneyIntegral,
          viewMyMoneyMyBalance, binding_viewMyMoneyShoppingGold, viewMyMoneys, viewMyOrder,
          viewMyOrderAfterGoods, viewMyOrderAllOrders, viewMyOrderPayment, viewMyOrderSendGoods,
          viewMyOrderTakeGoods, viewOrderPaymentBottom, viewSetUp, viewSetUps, viewShoppingGoldBottom,
          views, viewsTop);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view in lookup order, for example "com.elvatro.main:id/tvLogin" when tvLogin is the
    // first one absent. The failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName turns the int id back into its package:type/entry name. The
    // NullPointerException here means the layout does not match this binding rather than that a
    // null argument came in, and the caller gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
