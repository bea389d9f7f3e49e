/*
 * Binds the order-discount layout, resolving two LinearLayouts and a spacer view under a
 * ConstraintLayout root. Inflate and bind follow the same path as the other bindings: inflate the
 * layout, then have bind check the three ids in order and throw a NullPointerException naming the
 * first one missing.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

/**
 * 确认订单 优惠
 **/
public final class MultiNotarizeOrderDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountTop;

  @NonNull
  public final View viewMarBottom;

  /**
   * Private; bind passes the cast root and three references that have all passed their null
   * checks.
   */
  private MultiNotarizeOrderDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDiscountTop,
      @NonNull View viewMarBottom) {
    this.rootView = rootView;
    this.llDiscount = llDiscount;
    this.llDiscountTop = llDiscountTop;
    this.viewMarBottom = viewMarBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNotarizeOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout parameters until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNotarizeOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_notarize_order_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNotarizeOrderDiscountBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    // With only three lookups, the error can name just llDiscount, llDiscountTop or viewMarBottom,
    // whichever comes first among those missing.
    missingId: {
      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llDiscountTop;
      LinearLayout llDiscountTop = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountTop == null) {
        break missingId;
      }

      id = R.id.viewMarBottom;
      View viewMarBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMarBottom == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root of another type that still has all three
      // children throws ClassCastException here.
      return new MultiNotarizeOrderDiscountBinding((ConstraintLayout) rootView, llDiscount,
          llDiscountTop, viewMarBottom);
    }
    // The id is turned into its resource name, giving a message that names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
