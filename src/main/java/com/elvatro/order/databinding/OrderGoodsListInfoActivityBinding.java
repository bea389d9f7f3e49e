/*
 * Turns the order_goods_list_info_activity layout into typed references to its named child views,
 * so callers read fields instead of calling findViewById. Either inflate method inflates the
 * layout and passes its root to bind. bind looks up every required id under that root and stops
 * with a NullPointerException naming the first id it cannot find; otherwise it builds one
 * immutable holder through the private constructor. The holder keeps nothing but the references it
 * is given. bind must receive the layout's ConstraintLayout root, and the field, parameter and
 * argument lists must stay in the same order.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.common.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.elvatro.order.R;

/**
 * Instances come only from bind, which returns one only after every lookup has produced a view.
 * Each public field is therefore non-null for the life of the object and points into the same view
 * tree as getRoot.
 */
public final class OrderGoodsListInfoActivityBinding implements ViewBinding {
  /**
   * The outer view of the inflated layout, kept private and exposed through getRoot; bind stores
   * the exact view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field has a matching constructor parameter, constructor assignment, lookup block
   * in bind and argument in the final constructor call, all in the same alphabetical-by-name
   * order. A view added to or removed from the layout has to be changed in every one of these
   * places.
   */
  @NonNull
  public final ConsecutiveScrollerLayout csl;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Declared as FontIconView although its prefix matches the ImageView fields, so the layout entry
   * under this id must be a FontIconView or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FontIconView ivCollectBack;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivOrderType2;

  @NonNull
  public final ImageView ivOrderType3;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFuwu;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llMoreButtom;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llOrderTimeInfo;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlFahuoTime;

  @NonNull
  public final RelativeLayout rlFukuanTime;

  @NonNull
  public final RelativeLayout rlLogistics;

  @NonNull
  public final RelativeLayout rlOrderInfoNumber;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlShouhuoTime;

  @NonNull
  public final RelativeLayout rlTradingSnapshot;

  @NonNull
  public final RelativeLayout rlZiti;

  /**
   * bind only finds the two RecyclerViews; nothing in this class sets an adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView rvFuwu;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout smartRecommend;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvContactKefu;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFukuanTime;

  @NonNull
  public final TextView tvLogisticsAddress;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsText;

  @NonNull
  public final TextView tvLogisticsTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOrderInfoNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSendoutgoodsTime;

  @NonNull
  public final TextView tvShouhuoTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTradingSnapshotLeft;

  @NonNull
  public final TextView tvTradingSnapshotRight;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvZiti;

  @NonNull
  public final TextView tvZitiAddress;

  /**
   * Typed as plain View, as are viewStatusBar and viewZiti, so callers need a cast to reach any
   * subclass methods.
   */
  @NonNull
  public final View viewDelivery;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewZiti;

  /**
   * Private, so bind is the only caller. Long runs of parameters share a type, such as the
   * TextViews from tvAddressTag to tvZitiAddress, so swapping two arguments still compiles but
   * wires the fields to the wrong views.
   */
  private OrderGoodsListInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsecutiveScrollerLayout csl, @NonNull ImageView ivArrowRight,
      @NonNull FontIconView ivCollectBack, @NonNull ImageView ivOrderType,
      @NonNull ImageView ivOrderType2, @NonNull ImageView ivOrderType3, @NonNull ImageView ivRight,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llFuwu, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llMoreButtom, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llOrderTimeInfo, @NonNull RelativeLayout rlDelivery,
      @NonNull RelativeLayout rlFahuoTime, @NonNull RelativeLayout rlFukuanTime,
      @NonNull RelativeLayout rlLogistics, @NonNull RelativeLayout rlOrderInfoNumber,
      @NonNull RelativeLayout rlOrderTime, @NonNull RelativeLayout rlPayType,
      @NonNull RelativeLayout rlShouhuoTime, @NonNull RelativeLayout rlTradingSnapshot,
      @NonNull RelativeLayout rlZiti, @NonNull RecyclerView rvFuwu,
      @NonNull RecyclerView rvRecommend, @NonNull SmartRefreshLayout smartRecommend,
      @NonNull TextView tvAddressTag, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvContactKefu, @NonNull TextView tvCopy, @NonNull TextView tvFukuanTime,
      @NonNull TextView tvLogisticsAddress, @NonNull TextView tvLogisticsName,
      @NonNull TextView tvLogisticsText, @NonNull TextView tvLogisticsTitle,
      @NonNull TextView tvMore, @NonNull TextView tvMsg, @NonNull TextView tvOrderInfoNumber,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayType,
      @NonNull TextView tvSendoutgoodsTime, @NonNull TextView tvShouhuoTime,
      @NonNull TextView tvTimes, @NonNull TextView tvTradingSnapshotLeft,
      @NonNull TextView tvTradingSnapshotRight, @NonNull TextView tvWay, @NonNull TextView tvZiti,
      @NonNull TextView tvZitiAddress, @NonNull View viewDelivery, @NonNull View viewStatusBar,
      @NonNull View viewZiti) {
    // Plain stores with no checks; the @NonNull promise rests on bind having rejected every null
    // lookup before calling here.
    this.rootView = rootView;
    this.csl = csl;
    this.ivArrowRight = ivArrowRight;
    this.ivCollectBack = ivCollectBack;
    this.ivOrderType = ivOrderType;
    this.ivOrderType2 = ivOrderType2;
    this.ivOrderType3 = ivOrderType3;
    this.ivRight = ivRight;
    this.llButton = llButton;
    this.llDiscount = llDiscount;
    this.llFuwu = llFuwu;
    this.llGoods = llGoods;
    this.llMoreButtom = llMoreButtom;
    this.llMsg = llMsg;
    this.llOrderTimeInfo = llOrderTimeInfo;
    this.rlDelivery = rlDelivery;
    this.rlFahuoTime = rlFahuoTime;
    this.rlFukuanTime = rlFukuanTime;
    this.rlLogistics = rlLogistics;
    this.rlOrderInfoNumber = rlOrderInfoNumber;
    this.rlOrderTime = rlOrderTime;
    this.rlPayType = rlPayType;
    this.rlShouhuoTime = rlShouhuoTime;
    this.rlTradingSnapshot = rlTradingSnapshot;
    this.rlZiti = rlZiti;
    this.rvFuwu = rvFuwu;
    this.rvRecommend = rvRecommend;
    this.smartRecommend = smartRecommend;
    this.tvAddressTag = tvAddressTag;
    this.tvCollectTitle = tvCollectTitle;
    this.tvContactKefu = tvContactKefu;
    this.tvCopy = tvCopy;
    this.tvFukuanTime = tvFukuanTime;
    this.tvLogisticsAddress = tvLogisticsAddress;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsText = tvLogisticsText;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvMore = tvMore;
    this.tvMsg = tvMsg;
    this.tvOrderInfoNumber = tvOrderInfoNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPayType = tvPayType;
    this.tvSendoutgoodsTime = tvSendoutgoodsTime;
    this.tvShouhuoTime = tvShouhuoTime;
    this.tvTimes = tvTimes;
    this.tvTradingSnapshotLeft = tvTradingSnapshotLeft;
    this.tvTradingSnapshotRight = tvTradingSnapshotRight;
    this.tvWay = tvWay;
    this.tvZiti = tvZiti;
    this.tvZitiAddress = tvZitiAddress;
    this.viewDelivery = viewDelivery;
    this.viewStatusBar = viewStatusBar;
    this.viewZiti = viewZiti;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout rather than View through the
   * covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_ attributes get no LayoutParams
   * from a parent; the three-argument form with a real parent keeps them.
   */
  @NonNull
  public static OrderGoodsListInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGoodsListInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. LayoutInflater would then
    // return the parent instead of the layout's root, and bind would search and cast the wrong
    // view. The parent is still passed so that LayoutParams are built for its type.
    View root = inflater.inflate(R.layout.order_goods_list_info_activity, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException. The root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById, whose result is assigned through
   * a generic type. A view of the wrong class under an id therefore throws ClassCastException at
   * that lookup instead of counting as missing. rootView must itself be a ConstraintLayout, which
   * is checked only by the cast once every lookup has passed.
   */
  @NonNull
  public static OrderGoodsListInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends up in the exception.
    int id;
    // The labelled block has one normal exit, the return; every break skips it and falls through
    // to the name lookup for whatever id was set last. Trace: if csl and ivArrowRight are found
    // but ivCollectBack is not, id still holds R.id.ivCollectBack when the break runs, so the
    // message ends with that id's resource name.
    missingId: {
      // Checks run in field order, so when several views are missing only the earliest in this
      // sequence is reported; once that one is restored, the next missing id shows up on the
      // following run.
      id = R.id.csl;
      ConsecutiveScrollerLayout csl = ViewBindings.findChildViewById(rootView, id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivCollectBack;
      FontIconView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.ivOrderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.ivOrderType2;
      ImageView ivOrderType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType2 == null) {
        break missingId;
      }

      id = R.id.ivOrderType3;
      ImageView ivOrderType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType3 == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llFuwu;
      LinearLayout llFuwu = ViewBindings.findChildViewById(rootView, id);
      if (llFuwu == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llMoreButtom;
      LinearLayout llMoreButtom = ViewBindings.findChildViewById(rootView, id);
      if (llMoreButtom == null) {
        break missingId;
      }

      id = R.id.llMsg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.llOrderTimeInfo;
      LinearLayout llOrderTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTimeInfo == null) {
        break missingId;
      }

      id = R.id.rlDelivery;
      RelativeLayout rlDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlDelivery == null) {
        break missingId;
      }

      id = R.id.rlFahuoTime;
      RelativeLayout rlFahuoTime = ViewBindings.findChildViewById(rootView, id);
      if (rlFahuoTime == null) {
        break missingId;
      }

      id = R.id.rlFukuanTime;
      RelativeLayout rlFukuanTime = ViewBindings.findChildViewById(rootView, id);
      if (rlFukuanTime == null) {
        break missingId;
      }

      id = R.id.rlLogistics;
      RelativeLayout rlLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rlLogistics == null) {
        break missingId;
      }

      id = R.id.rlOrderInfoNumber;
      RelativeLayout rlOrderInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderInfoNumber == null) {
        break missingId;
      }

      id = R.id.rlOrderTime;
      RelativeLayout rlOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderTime == null) {
        break missingId;
      }

      id = R.id.rlPayType;
      RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.rlShouhuoTime;
      RelativeLayout rlShouhuoTime = ViewBindings.findChildViewById(rootView, id);
      if (rlShouhuoTime == null) {
        break missingId;
      }

      id = R.id.rlTradingSnapshot;
      RelativeLayout rlTradingSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (rlTradingSnapshot == null) {
        break missingId;
      }

      id = R.id.rlZiti;
      RelativeLayout rlZiti = ViewBindings.findChildViewById(rootView, id);
      if (rlZiti == null) {
        break missingId;
      }

      id = R.id.rvFuwu;
      RecyclerView rvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (rvFuwu == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.smartRecommend;
      // The view under this id must be the SmartRefreshLayout from com.elvatro.common.widget, not
      // another class of that name.
      SmartRefreshLayout smartRecommend = ViewBindings.findChildViewById(rootView, id);
      if (smartRecommend == null) {
        break missingId;
      }

      id = R.id.tvAddressTag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tvContactKefu;
      TextView tvContactKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvContactKefu == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvFukuanTime;
      TextView tvFukuanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFukuanTime == null) {
        break missingId;
      }

      id = R.id.tvLogisticsAddress;
      TextView tvLogisticsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.tvLogisticsName;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tvLogisticsText;
      TextView tvLogisticsText = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsText == null) {
        break missingId;
      }

      id = R.id.tvLogisticsTitle;
      TextView tvLogisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoNumber;
      TextView tvOrderInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSendoutgoodsTime;
      TextView tvSendoutgoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendoutgoodsTime == null) {
        break missingId;
      }

      id = R.id.tvShouhuoTime;
      TextView tvShouhuoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhuoTime == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvTradingSnapshotLeft;
      TextView tvTradingSnapshotLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingSnapshotLeft == null) {
        break missingId;
      }

      id = R.id.tvTradingSnapshotRight;
      TextView tvTradingSnapshotRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingSnapshotRight == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tvZiti;
      TextView tvZiti = ViewBindings.findChildViewById(rootView, id);
      if (tvZiti == null) {
        break missingId;
      }

      id = R.id.tvZitiAddress;
      TextView tvZitiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvZitiAddress == null) {
        break missingId;
      }

      // Lookups typed as plain View match any view class, so these last three can fail only when
      // the id is absent.
      id = R.id.viewDelivery;
      View viewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewDelivery == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewZiti;
      View viewZiti = ViewBindings.findChildViewById(rootView, id);
      if (viewZiti == null) {
        break missingId;
      }

      // This cast is the only check on rootView's own type and runs after all lookups, so a root
      // of another class fails here with ClassCastException. The arguments must follow the
      // constructor's parameter order exactly.
      return new OrderGoodsListInfoActivityBinding((ConstraintLayout) rootView, csl, ivArrowRight,
          ivCollectBack, ivOrderType, ivOrderType2, ivOrderType3, ivRight, llButton, llDiscount,
          llFuwu, llGoods, llMoreButtom, llMsg, llOrderTimeInfo, rlDelivery, rlFahuoTime,
          rlFukuanTime, rlLogistics, rlOrderInfoNumber, rlOrderTime, rlPayType, rlShouhuoTime,
          rlTradingSnapshot, rlZiti, rvFuwu, rvRecommend, smartRecommend, tvAddressTag,
          tvCollectTitle, tvContactKefu, tvCopy, tvFukuanTime, tvLogisticsAddress, tvLogisticsName,
          tvLogisticsText, tvLogisticsTitle, tvMore, tvMsg, tvOrderInfoNumber, tvOrderTime,
          tvPayType, tvSendoutgoodsTime, tvShouhuoTime, tvTimes, tvTradingSnapshotLeft,
          tvTradingSnapshotRight, tvWay, tvZiti, tvZitiAddress, viewDelivery, viewStatusBar,
          viewZiti);
    }
    // Reached only through a break, so id always holds the id of the failed lookup.
    // getResourceName gives the full package:type/entry form, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate or bind get no
    // compile-time reminder to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
