/*
 * Binds the new_user_activity_my_virtual_money layout: a ConstraintLayout root whose nine required
 * children are a FontIconView, a RecyclerView, a SmartRefreshLayout, a RelativeLayout, four
 * TextViews and a plain View. inflate creates the tree and bind collects each child into a final
 * field, so screens read views from this object instead of searching the hierarchy each time. A
 * partial layout never yields a binding: bind either returns one with every field set or throws.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elvatro.user.R;

/**
 * Every public field is marked NonNull, and only bind calls the private constructor, after
 * checking each value for null.
 */
public final class NewUserActivityMyVirtualMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final RecyclerView recUserVirtualMoney;

  @NonNull
  public final SmartRefreshLayout refreshUserVirtualMoney;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserRight;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvUserTotalVirtualMoney;

  @NonNull
  public final View viewStatusBar;

  private NewUserActivityMyVirtualMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivUserBack, @NonNull RecyclerView recUserVirtualMoney,
      @NonNull SmartRefreshLayout refreshUserVirtualMoney, @NonNull RelativeLayout rlTab,
      @NonNull TextView tvTitle, @NonNull TextView tvUserRight, @NonNull TextView tvUserTitle,
      @NonNull TextView tvUserTotalVirtualMoney, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivUserBack = ivUserBack;
    this.recUserVirtualMoney = recUserVirtualMoney;
    this.refreshUserVirtualMoney = refreshUserVirtualMoney;
    this.rlTab = rlTab;
    this.tvTitle = tvTitle;
    this.tvUserRight = tvUserRight;
    this.tvUserTitle = tvUserTitle;
    this.tvUserTotalVirtualMoney = tvUserTotalVirtualMoney;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserActivityMyVirtualMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller must attach getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserActivityMyVirtualMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens on the next lines, so bind
    // always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.new_user_activity_my_virtual_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserActivityMyVirtualMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; on the first null the labeled block is left with id still
    // holding that child's id, which the code after the block turns into a readable resource name.
    missingId: {
      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.recUserVirtualMoney;
      // The generic result is cast to RecyclerView at this assignment, so a view of another class
      // under this id throws ClassCastException here instead of returning null.
      RecyclerView recUserVirtualMoney = ViewBindings.findChildViewById(rootView, id);
      if (recUserVirtualMoney == null) {
        break missingId;
      }

      id = R.id.refreshUserVirtualMoney;
      SmartRefreshLayout refreshUserVirtualMoney = ViewBindings.findChildViewById(rootView, id);
      if (refreshUserVirtualMoney == null) {
        break missingId;
      }

      id = R.id.rlTab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new NewUserActivityMyVirtualMoneyBinding((ConstraintLayout) rootView, ivUserBack,
          recUserVirtualMoney, refreshUserVirtualMoney, rlTab, tvTitle, tvUserRight, tvUserTitle,
          tvUserTotalVirtualMoney, viewStatusBar);
    }
    // For example, if the refresh layout is absent, id equals R.id.refreshUserVirtualMoney, the
    // message ends with a name of the form package:id/refreshUserVirtualMoney, and the later
    // children are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
