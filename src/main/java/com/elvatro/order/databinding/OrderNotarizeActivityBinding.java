/*
 * Holds typed references to the nine child views of the order_notarize_activity layout, which
 * include a FontIconView, a RecyclerView and several text views under a ConstraintLayout root. The
 * two inflate overloads lead into bind. bind looks up each id beneath the root in field order,
 * stops at the first one that is missing and throws with its resource name. Only a complete set of
 * views reaches the private constructor, so callers can use every field without null checks.
 */
package com.elvatro.order.databinding;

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

import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

public final class OrderNotarizeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivCollectBack;

  /**
   * Only the reference is stored. This class sets no adapter or layout manager on it, so the list
   * shows nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView rvNotarizeOrder;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYunFei;

  @NonNull
  public final TextView tvZhifuPrice;

  @NonNull
  public final TextView tvZhifuText;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private and reached only from bind, after each argument has passed its null check there.
   */
  private OrderNotarizeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivCollectBack, @NonNull RecyclerView rvNotarizeOrder,
      @NonNull TextView tvCollectTitle, @NonNull TextView tvSubmit, @NonNull TextView tvYunFei,
      @NonNull TextView tvZhifuPrice, @NonNull TextView tvZhifuText, @NonNull View viewBottomBg,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivCollectBack = ivCollectBack;
    this.rvNotarizeOrder = rvNotarizeOrder;
    this.tvCollectTitle = tvCollectTitle;
    this.tvSubmit = tvSubmit;
    this.tvYunFei = tvYunFei;
    this.tvZhifuPrice = tvZhifuPrice;
    this.tvZhifuText = tvZhifuText;
    this.viewBottomBg = viewBottomBg;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received; this is the view to hand to a window
    // or parent.
    return rootView;
  }

  @NonNull
  public static OrderNotarizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNotarizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false gets layout params built for that parent while still
    // returning the inflated root, which is the view bind must search.
    View root = inflater.inflate(R.layout.order_notarize_activity, parent, false);
    // Attaching is done by hand here, so callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNotarizeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.ivCollectBack;
      FontIconView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.rvNotarizeOrder;
      // The generic return of findChildViewById is cast at this assignment, so a view of another
      // type under this id throws ClassCastException rather than being reported as missing.
      RecyclerView rvNotarizeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvNotarizeOrder == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvYunFei;
      TextView tvYunFei = ViewBindings.findChildViewById(rootView, id);
      if (tvYunFei == null) {
        break missingId;
      }

      id = R.id.tvZhifuPrice;
      TextView tvZhifuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifuPrice == null) {
        break missingId;
      }

      id = R.id.tvZhifuText;
      TextView tvZhifuText = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifuText == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine children are found. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new OrderNotarizeActivityBinding((ConstraintLayout) rootView, ivCollectBack,
          rvNotarizeOrder, tvCollectTitle, tvSubmit, tvYunFei, tvZhifuPrice, tvZhifuText,
          viewBottomBg, viewStatusBar);
    }
    // getResourceName gives package:type/entry text, so the message names the missing view instead
    // of showing its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
