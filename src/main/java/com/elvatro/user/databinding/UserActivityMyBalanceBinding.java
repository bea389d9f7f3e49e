/*
 * Wraps the user_activity_my_balance layout in an immutable holder of fourteen child views. These
 * are a ConstraintLayout Group, a back icon, a list with its refresh layout, a tab strip, six
 * TextViews and three plain Views. Either inflate overload creates the layout and passes its root
 * to bind, and bind can also be given a root inflated elsewhere. bind resolves every child by id
 * in field order, with no nested bindings, and throws naming the first id it cannot find. Callers
 * read the views through the public fields, and getRoot returns the bound root.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.user.R;

public final class UserActivityMyBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that sits in the hierarchy like other views, so it is
   * found by id the same way. Setting its visibility applies to the views it references, which are
   * listed in the layout, not here.
   */
  @NonNull
  public final Group groupUserTime;

  /**
   * A FontIconView found by id; bind only locates it and attaches no behaviour.
   */
  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final RecyclerView recUserBalance;

  @NonNull
  public final SmartRefreshLayout refreshUserBalance;

  @NonNull
  public final CommonTabLayout tabUserBalance;

  @NonNull
  public final TextView tvUserMonth;

  @NonNull
  public final TextView tvUserRechargeTips;

  @NonNull
  public final TextView tvUserRight;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvUserTotalVirtualMoney;

  @NonNull
  public final TextView tvUserVirtualMoney;

  /**
   * These three fields are typed only as View, so any view class under their ids satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewUserContentBg;

  @NonNull
  public final View viewUserTime;

  /**
   * Private, with fifteen parameters: the root plus one per field, in the same order as the
   * lookups in bind.
   */
  private UserActivityMyBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupUserTime, @NonNull FontIconView ivUserBack,
      @NonNull RecyclerView recUserBalance, @NonNull SmartRefreshLayout refreshUserBalance,
      @NonNull CommonTabLayout tabUserBalance, @NonNull TextView tvUserMonth,
      @NonNull TextView tvUserRechargeTips, @NonNull TextView tvUserRight,
      @NonNull TextView tvUserTitle, @NonNull TextView tvUserTotalVirtualMoney,
      @NonNull TextView tvUserVirtualMoney, @NonNull View viewStatusBar,
      @NonNull View viewUserContentBg, @NonNull View viewUserTime) {
    this.rootView = rootView;
    this.groupUserTime = groupUserTime;
    this.ivUserBack = ivUserBack;
    this.recUserBalance = recUserBalance;
    this.refreshUserBalance = refreshUserBalance;
    this.tabUserBalance = tabUserBalance;
    this.tvUserMonth = tvUserMonth;
    this.tvUserRechargeTips = tvUserRechargeTips;
    this.tvUserRight = tvUserRight;
    this.tvUserTitle = tvUserTitle;
    this.tvUserTotalVirtualMoney = tvUserTotalVirtualMoney;
    this.tvUserVirtualMoney = tvUserVirtualMoney;
    this.viewStatusBar = viewStatusBar;
    this.viewUserContentBg = viewUserContentBg;
    this.viewUserTime = viewUserTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root, not the parent, for bind. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.user_activity_my_balance, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyBalanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup runs in field order, and the first null jumps past the return to the throw.
    // Later lookups are never attempted, so at most one missing id is ever reported.
    missingId: {
      id = R.id.groupUserTime;
      // The generic lookup is cast to Group on assignment. A view of another class under this id
      // throws ClassCastException instead of being treated as missing.
      Group groupUserTime = ViewBindings.findChildViewById(rootView, id);
      if (groupUserTime == null) {
        break missingId;
      }

      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.recUserBalance;
      RecyclerView recUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (recUserBalance == null) {
        break missingId;
      }

      id = R.id.refreshUserBalance;
      SmartRefreshLayout refreshUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (refreshUserBalance == null) {
        break missingId;
      }

      id = R.id.tabUserBalance;
      CommonTabLayout tabUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tabUserBalance == null) {
        break missingId;
      }

      id = R.id.tvUserMonth;
      // If this lookup returns null, the five earlier views were found, and the eight remaining
      // lookups, tvUserRechargeTips through viewUserTime, are skipped. The message then names
      // tvUserMonth.
      TextView tvUserMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMonth == null) {
        break missingId;
      }

      id = R.id.tvUserRechargeTips;
      TextView tvUserRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRechargeTips == null) {
        break missingId;
      }

      id = R.id.tvUserRight;
      TextView tvUserRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRight == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.tvUserTotalVirtualMoney;
      TextView tvUserTotalVirtualMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTotalVirtualMoney == null) {
        break missingId;
      }

      id = R.id.tvUserVirtualMoney;
      TextView tvUserVirtualMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVirtualMoney == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewUserContentBg;
      View viewUserContentBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUserContentBg == null) {
        break missingId;
      }

      id = R.id.viewUserTime;
      View viewUserTime = ViewBindings.findChildViewById(rootView, id);
      if (viewUserTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new UserActivityMyBalanceBinding((ConstraintLayout) rootView, groupUserTime, ivUserBack,
          recUserBalance, refreshUserBalance, tabUserBalance, tvUserMonth, tvUserRechargeTips,
          tvUserRight, tvUserTitle, tvUserTotalVirtualMoney, tvUserVirtualMoney, viewStatusBar,
          viewUserContentBg, viewUserTime);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    // getResourceName turns it into the full package, type and entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
