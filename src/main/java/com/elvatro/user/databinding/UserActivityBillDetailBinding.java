/*
 * Binds the bill detail layout to typed fields. inflate reads the layout resource and hands its
 * root to bind. bind looks up twenty-four required views under that root by id and passes them,
 * with the root cast to ConstraintLayout, to the private constructor. If an id cannot be found,
 * bind throws a NullPointerException naming the first such id, so an instance exists only when
 * every view was found. The common title child is held as its own binding instead of a raw view,
 * and every field is final and set once.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserActivityBillDetailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the title layout's binding, built in bind from the view found at clUserCommonTitle,
   * not as that view itself.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final ConstraintLayout clUserContentOrder;

  @NonNull
  public final ConstraintLayout clUserDetailContent;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so each of the
   * two groups lets a caller show or hide a set of views with one call.
   */
  @NonNull
  public final Group groupUserOrderDetail;

  @NonNull
  public final Group groupUserRechargeOrder;

  @NonNull
  public final LinearLayout llUserOrderMoreItem;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUserContent1;

  @NonNull
  public final TextView tvUserContent2;

  @NonNull
  public final TextView tvUserContent3;

  @NonNull
  public final TextView tvUserContent4;

  @NonNull
  public final TextView tvUserDetailContent;

  @NonNull
  public final TextView tvUserDetailContent2;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvUserMoneyTotal;

  @NonNull
  public final TextView tvUserOrderNo;

  @NonNull
  public final TextView tvUserOrderNumber;

  @NonNull
  public final TextView tvUserPayAccount;

  @NonNull
  public final TextView tvUserPayer;

  @NonNull
  public final TextView tvUserRemark;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final TextView tvUserViewOrder;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what makes
   * each non-null field hold.
   */
  private UserActivityBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull ConstraintLayout clUserContentOrder,
      @NonNull ConstraintLayout clUserDetailContent, @NonNull Group groupUserOrderDetail,
      @NonNull Group groupUserRechargeOrder, @NonNull LinearLayout llUserOrderMoreItem,
      @NonNull TextView tvCallPhone, @NonNull TextView tvUserContent,
      @NonNull TextView tvUserContent1, @NonNull TextView tvUserContent2,
      @NonNull TextView tvUserContent3, @NonNull TextView tvUserContent4,
      @NonNull TextView tvUserDetailContent, @NonNull TextView tvUserDetailContent2,
      @NonNull TextView tvUserMoney, @NonNull TextView tvUserMoneyTotal,
      @NonNull TextView tvUserOrderNo, @NonNull TextView tvUserOrderNumber,
      @NonNull TextView tvUserPayAccount, @NonNull TextView tvUserPayer,
      @NonNull TextView tvUserRemark, @NonNull TextView tvUserStatus,
      @NonNull TextView tvUserTime, @NonNull TextView tvUserViewOrder) {
    // Stores references to the live views, not copies, so changes made through these fields appear
    // on screen.
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.clUserContentOrder = clUserContentOrder;
    this.clUserDetailContent = clUserDetailContent;
    this.groupUserOrderDetail = groupUserOrderDetail;
    this.groupUserRechargeOrder = groupUserRechargeOrder;
    this.llUserOrderMoreItem = llUserOrderMoreItem;
    this.tvCallPhone = tvCallPhone;
    this.tvUserContent = tvUserContent;
    this.tvUserContent1 = tvUserContent1;
    this.tvUserContent2 = tvUserContent2;
    this.tvUserContent3 = tvUserContent3;
    this.tvUserContent4 = tvUserContent4;
    this.tvUserDetailContent = tvUserDetailContent;
    this.tvUserDetailContent2 = tvUserDetailContent2;
    this.tvUserMoney = tvUserMoney;
    this.tvUserMoneyTotal = tvUserMoneyTotal;
    this.tvUserOrderNo = tvUserOrderNo;
    this.tvUserOrderNumber = tvUserOrderNumber;
    this.tvUserPayAccount = tvUserPayAccount;
    this.tvUserPayer = tvUserPayer;
    this.tvUserRemark = tvUserRemark;
    this.tvUserStatus = tvUserStatus;
    this.tvUserTime = tvUserTime;
    this.tvUserViewOrder = tvUserViewOrder;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static UserActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done below, because with attachToRoot true inflate returns the parent rather than the
    // layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.user_activity_bill_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Each id is searched with
   * ViewBindings.findChildViewById, which looks among the views below rootView, not rootView
   * itself, and returns null when nothing matches.
   */
  @NonNull
  public static UserActivityBillDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break reports the id that failed. The
      // order of the lookups decides which id is named when several are missing.
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Reached only when the title view exists, so the nested bind is never given null.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.clUserContentOrder;
      ConstraintLayout clUserContentOrder = ViewBindings.findChildViewById(rootView, id);
      if (clUserContentOrder == null) {
        break missingId;
      }

      id = R.id.clUserDetailContent;
      ConstraintLayout clUserDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (clUserDetailContent == null) {
        break missingId;
      }

      id = R.id.groupUserOrderDetail;
      Group groupUserOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupUserOrderDetail == null) {
        break missingId;
      }

      id = R.id.groupUserRechargeOrder;
      Group groupUserRechargeOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupUserRechargeOrder == null) {
        break missingId;
      }

      id = R.id.llUserOrderMoreItem;
      LinearLayout llUserOrderMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (llUserOrderMoreItem == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvUserContent;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      id = R.id.tvUserContent1;
      TextView tvUserContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent1 == null) {
        break missingId;
      }

      id = R.id.tvUserContent2;
      TextView tvUserContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent2 == null) {
        break missingId;
      }

      id = R.id.tvUserContent3;
      TextView tvUserContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent3 == null) {
        break missingId;
      }

      id = R.id.tvUserContent4;
      TextView tvUserContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent4 == null) {
        break missingId;
      }

      id = R.id.tvUserDetailContent;
      TextView tvUserDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailContent == null) {
        break missingId;
      }

      id = R.id.tvUserDetailContent2;
      TextView tvUserDetailContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailContent2 == null) {
        break missingId;
      }

      id = R.id.tvUserMoney;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tvUserMoneyTotal;
      TextView tvUserMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tvUserOrderNo;
      TextView tvUserOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrderNo == null) {
        break missingId;
      }

      id = R.id.tvUserOrderNumber;
      TextView tvUserOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvUserPayAccount;
      TextView tvUserPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPayAccount == null) {
        break missingId;
      }

      id = R.id.tvUserPayer;
      TextView tvUserPayer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPayer == null) {
        break missingId;
      }

      id = R.id.tvUserRemark;
      TextView tvUserRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRemark == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tvUserTime;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      id = R.id.tvUserViewOrder;
      TextView tvUserViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUserViewOrder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new UserActivityBillDetailBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, clUserContentOrder, clUserDetailContent,
          groupUserOrderDetail, groupUserRechargeOrder, llUserOrderMoreItem, tvCallPhone,
          tvUserContent, tvUserContent1, tvUserContent2, tvUserContent3, tvUserContent4,
          tvUserDetailContent, tvUserDetailContent2, tvUserMoney, tvUserMoneyTotal, tvUserOrderNo,
          tvUserOrderNumber, tvUserPayAccount, tvUserPayer, tvUserRemark, tvUserStatus, tvUserTime,
          tvUserViewOrder);
    }
    // Only the break path reaches here, with id still holding the failed lookup's id. For example,
    // if tvUserRemark alone is missing, every earlier lookup passes and id is R.id.tvUserRemark.
    // getResourceName then gives a name of the form package:id/tvUserRemark for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception leaves inflate and bind without a throws clause. A layout
    // that lacks any of these ids therefore fails at bind time rather than when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
