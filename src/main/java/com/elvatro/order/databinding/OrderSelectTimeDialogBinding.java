/*
 * Binds the order_select_time_dialog layout, whose ConstraintLayout root is exposed both by
 * getRoot and as clBg. Twelve more fields are descendants located by ID. Both inflate overloads
 * create the view tree and forward its root to bind. bind reads the root into clBg and then
 * resolves the twelve children in declaration order. It builds the binding only if every child
 * resolves, and otherwise raises a NullPointerException naming the first one that did not. All
 * fields are final and set once, so the binding always reflects the single tree it was created
 * from.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

public final class OrderSelectTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns it the root itself instead of a looked-up
   * descendant.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final LinearLayout llSelectThreeTime;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThree;

  private OrderSelectTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull FontIconView ivClose,
      @NonNull LinearLayout llSelectThreeTime, @NonNull LinearLayout llSelectTime,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvEndTime, @NonNull TextView tvOne,
      @NonNull TextView tvRemake, @NonNull TextView tvSix, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSubmit, @NonNull TextView tvThree) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.llSelectThreeTime = llSelectThreeTime;
    this.llSelectTime = llSelectTime;
    this.rlTitle = rlTitle;
    this.tvEndTime = tvEndTime;
    this.tvOne = tvOne;
    this.tvRemake = tvRemake;
    this.tvSix = tvSix;
    this.tvStartTime = tvStartTime;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
    this.tvThree = tvThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching; the root is returned detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the layout root, the view bind needs, while
    // parent still shapes its layout parameters; attaching, if requested, is done just below.
    View root = inflater.inflate(R.layout.order_select_time_dialog, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectTimeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root rather than searched for, because findChildViewById only inspects
      // descendants. A root that is not a ConstraintLayout throws ClassCastException here, before
      // any child lookup.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Twelve lookups follow in a fixed order, and the first null ends the search; with both
      // tvOne and tvSubmit missing, bind stops at tvOne and reports only that ID.
      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSelectThreeTime;
      LinearLayout llSelectThreeTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectThreeTime == null) {
        break missingId;
      }

      id = R.id.llSelectTime;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      // rlTitle must resolve to a RelativeLayout; a different view type under that ID fails the
      // assignment with ClassCastException rather than producing a null.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvRemake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clBg, so those two fields point to one
      // ConstraintLayout.
      return new OrderSelectTimeDialogBinding((ConstraintLayout) rootView, clBg, ivClose,
          llSelectThreeTime, llSelectTime, rlTitle, tvEndTime, tvOne, tvRemake, tvSix, tvStartTime,
          tvSubTitle, tvSubmit, tvThree);
    }
    // The throw is reached only by a break, after id has been set to the failing lookup; if
    // tvThree alone is absent, the first eleven children resolve and the message carries the
    // resource name of R.id.tvThree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
