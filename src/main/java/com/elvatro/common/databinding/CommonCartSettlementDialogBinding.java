/*
 * Holds typed references to the views of the common_cart_settlement_dialog layout, so callers can
 * reach each one without doing their own lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id and hands all of them to the private
 * constructor. Callers that already have a tree call bind directly. The root must be a
 * ConstraintLayout and every listed child must be present, or bind throws before any instance
 * exists.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonCartSettlementDialogBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot. Here clBg also points to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBg is not looked up as a child. bind assigns it the root itself, so clBg and getRoot() are
   * one view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivDepositClick;

  @NonNull
  public final ImageView ivNormalClick;

  @NonNull
  public final LinearLayout llDepositClick;

  @NonNull
  public final LinearLayout llNormalClick;

  @NonNull
  public final TextView tvDepositNumber;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvNormalNumber;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvNormalTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThink;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives as
   * null.
   */
  private CommonCartSettlementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivDepositClick,
      @NonNull ImageView ivNormalClick, @NonNull LinearLayout llDepositClick,
      @NonNull LinearLayout llNormalClick, @NonNull TextView tvDepositNumber,
      @NonNull TextView tvDepositPrice, @NonNull TextView tvDepositTitle,
      @NonNull TextView tvNormalNumber, @NonNull TextView tvNormalPrice,
      @NonNull TextView tvNormalTitle, @NonNull TextView tvSubmit, @NonNull TextView tvThink) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivDepositClick = ivDepositClick;
    this.ivNormalClick = ivNormalClick;
    this.llDepositClick = llDepositClick;
    this.llNormalClick = llNormalClick;
    this.tvDepositNumber = tvDepositNumber;
    this.tvDepositPrice = tvDepositPrice;
    this.tvDepositTitle = tvDepositTitle;
    this.tvNormalNumber = tvNormalNumber;
    this.tvNormalPrice = tvNormalPrice;
    this.tvNormalTitle = tvNormalTitle;
    this.tvSubmit = tvSubmit;
    this.tvThink = tvThink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartSettlementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root gets no layout params from a container and
    // the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartSettlementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, since the third argument is always false; parent only
    // supplies layout params. Attaching happens in the addView below, so attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.common_cart_settlement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required id throws here even though the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CommonCartSettlementDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The labeled block gives every missing view a single exit. A break lands after the block with
    // id still holding the lookup that failed, and falling past the block happens only on failure.
    missingId: {
      // This cast throws ClassCastException if rootView is not a ConstraintLayout. The constructor
      // call below casts the same object again.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. If both tvSubmit and tvThink
      // were absent, the message would name only tvSubmit.
      id = R.id.ivDepositClick;
      ImageView ivDepositClick = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositClick == null) {
        break missingId;
      }

      id = R.id.ivNormalClick;
      ImageView ivNormalClick = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalClick == null) {
        break missingId;
      }

      id = R.id.llDepositClick;
      LinearLayout llDepositClick = ViewBindings.findChildViewById(rootView, id);
      if (llDepositClick == null) {
        break missingId;
      }

      id = R.id.llNormalClick;
      LinearLayout llNormalClick = ViewBindings.findChildViewById(rootView, id);
      if (llNormalClick == null) {
        break missingId;
      }

      id = R.id.tvDepositNumber;
      TextView tvDepositNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositNumber == null) {
        break missingId;
      }

      id = R.id.tvDepositPrice;
      TextView tvDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPrice == null) {
        break missingId;
      }

      id = R.id.tvDepositTitle;
      TextView tvDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.tvNormalNumber;
      TextView tvNormalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalNumber == null) {
        break missingId;
      }

      id = R.id.tvNormalPrice;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tvNormalTitle;
      TextView tvNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvThink;
      TextView tvThink = ViewBindings.findChildViewById(rootView, id);
      if (tvThink == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned non-null.
      return new CommonCartSettlementDialogBinding((ConstraintLayout) rootView, clBg,
          ivDepositClick, ivNormalClick, llDepositClick, llNormalClick, tvDepositNumber,
          tvDepositPrice, tvDepositTitle, tvNormalNumber, tvNormalPrice, tvNormalTitle, tvSubmit,
          tvThink);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // points at the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
