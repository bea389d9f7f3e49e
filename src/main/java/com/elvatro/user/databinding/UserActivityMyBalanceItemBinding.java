/*
 * Binds the user_activity_my_balance_item layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and either returns
 * a binding that holds all of them or throws, naming the first id it could not find. The fields
 * are final and are set only by the private constructor, which bind calls only after every lookup
 * returned non-null, so a binding never exists with a view missing.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserActivityMyBalanceItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupUserContent;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUserMoneyTurnovers;

  @NonNull
  public final TextView tvUserMonth;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final View viewUserLine;

  @NonNull
  public final View viewUserLine01;

  @NonNull
  public final View viewUserLine02;

  /**
   * Stores views that bind has already checked for null; being private, it can be reached only
   * through bind.
   */
  private UserActivityMyBalanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupUserContent, @NonNull TextView tvUserContent,
      @NonNull TextView tvUserMoneyTurnovers, @NonNull TextView tvUserMonth,
      @NonNull TextView tvUserTime, @NonNull TextView tvUserTitle, @NonNull TextView tvUserType,
      @NonNull View viewUserLine, @NonNull View viewUserLine01, @NonNull View viewUserLine02) {
    this.rootView = rootView;
    this.groupUserContent = groupUserContent;
    this.tvUserContent = tvUserContent;
    this.tvUserMoneyTurnovers = tvUserMoneyTurnovers;
    this.tvUserMonth = tvUserMonth;
    this.tvUserTime = tvUserTime;
    this.tvUserTitle = tvUserTitle;
    this.tvUserType = tvUserType;
    this.viewUserLine = viewUserLine;
    this.viewUserLine01 = viewUserLine01;
    this.viewUserLine02 = viewUserLine02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a container
    // and the view is not attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is off, so the inflater can still build
    // LayoutParams from it; attaching is done by hand below so this call returns the layout's own
    // root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.user_activity_my_balance_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so @Nullable
      // holds only when not attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyBalanceItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that was
    // null; lookups run in field order, so with several views absent only the first in that order
    // is reported.
    missingId: {
      id = R.id.groupUserContent;
      // The generic lookup takes its type from the variable, so a view with this id but of another
      // class fails with ClassCastException here instead of producing null.
      ConstraintLayout groupUserContent = ViewBindings.findChildViewById(rootView, id);
      if (groupUserContent == null) {
        break missingId;
      }

      id = R.id.tvUserContent;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      id = R.id.tvUserMoneyTurnovers;
      TextView tvUserMoneyTurnovers = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoneyTurnovers == null) {
        break missingId;
      }

      id = R.id.tvUserMonth;
      TextView tvUserMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMonth == null) {
        break missingId;
      }

      id = R.id.tvUserTime;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.viewUserLine;
      View viewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine == null) {
        break missingId;
      }

      id = R.id.viewUserLine01;
      View viewUserLine01 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine01 == null) {
        break missingId;
      }

      id = R.id.viewUserLine02;
      View viewUserLine02 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine02 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout, and that check comes after the child checks.
      return new UserActivityMyBalanceItemBinding((ConstraintLayout) rootView, groupUserContent,
          tvUserContent, tvUserMoneyTurnovers, tvUserMonth, tvUserTime, tvUserTitle, tvUserType,
          viewUserLine, viewUserLine01, viewUserLine02);
    }
    // Turns the numeric id into its resource name of the form package:id/entry; e.g. with
    // tvUserMonth absent, the first three lookups succeed, id holds R.id.tvUserMonth, and the
    // message ends in id/tvUserMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
