/*
 * Binds the user_activity_my_virtual_money layout to typed fields. Each inflate overload builds
 * the view tree and passes its root to bind, which looks up nine required children in field order.
 * bind either returns a binding holding all of them or throws a NullPointerException naming the
 * first id it could not find. The fields are final and are set only by the private constructor,
 * which runs after every lookup has returned non-null.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.user.R;

public final class UserActivityMyVirtualMoneyBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final RecyclerView recUserVirtualMoney;

  @NonNull
  public final SmartRefreshLayout refreshUserVirtualMoney;

  /**
   * Tab widget from the flyco tablayout library; like every other field, it must be present in the
   * layout, or bind fails.
   */
  @NonNull
  public final CommonTabLayout tabUserVirtualMoney;

  @NonNull
  public final TextView tvUserRight;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvUserTotalVirtualMoney;

  @NonNull
  public final TextView tvUserVirtualMoney;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, and only after all nine views were found.
   */
  private UserActivityMyVirtualMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivUserBack, @NonNull RecyclerView recUserVirtualMoney,
      @NonNull SmartRefreshLayout refreshUserVirtualMoney,
      @NonNull CommonTabLayout tabUserVirtualMoney, @NonNull TextView tvUserRight,
      @NonNull TextView tvUserTitle, @NonNull TextView tvUserTotalVirtualMoney,
      @NonNull TextView tvUserVirtualMoney, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivUserBack = ivUserBack;
    this.recUserVirtualMoney = recUserVirtualMoney;
    this.refreshUserVirtualMoney = refreshUserVirtualMoney;
    this.tabUserVirtualMoney = tabUserVirtualMoney;
    this.tvUserRight = tvUserRight;
    this.tvUserTitle = tvUserTitle;
    this.tvUserTotalVirtualMoney = tvUserTotalVirtualMoney;
    this.tvUserVirtualMoney = tvUserVirtualMoney;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyVirtualMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyVirtualMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so this returns the layout's own root for bind; passing the parent still
    // lets the inflater build LayoutParams from it.
    View root = inflater.inflate(R.layout.user_activity_my_virtual_money, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyVirtualMoneyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so after a break id identifies exactly the missing
    // view; with several absent, only the first in field order is reported.
    missingId: {
      id = R.id.ivUserBack;
      // The generic lookup is cast to the variable's type, so a view with this id but of another
      // class throws ClassCastException instead of returning null.
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.recUserVirtualMoney;
      RecyclerView recUserVirtualMoney = ViewBindings.findChildViewById(rootView, id);
      if (recUserVirtualMoney == null) {
        break missingId;
      }

      id = R.id.refreshUserVirtualMoney;
      SmartRefreshLayout refreshUserVirtualMoney = ViewBindings.findChildViewById(rootView, id);
      if (refreshUserVirtualMoney == null) {
        break missingId;
      }

      id = R.id.tabUserVirtualMoney;
      CommonTabLayout tabUserVirtualMoney = ViewBindings.findChildViewById(rootView, id);
      if (tabUserVirtualMoney == null) {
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

      // Runs only when all nine lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new UserActivityMyVirtualMoneyBinding((ConstraintLayout) rootView, ivUserBack,
          recUserVirtualMoney, refreshUserVirtualMoney, tabUserVirtualMoney, tvUserRight,
          tvUserTitle, tvUserTotalVirtualMoney, tvUserVirtualMoney, viewStatusBar);
    }
    // Resolves the id to a name of the form package:id/entry; e.g. if tabUserVirtualMoney is
    // absent, the three lookups before it succeed and the message ends in id/tabUserVirtualMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
