/*
 * Binds the order-address layout: eleven child views found by id, among them a ConstraintLayout
 * Barrier, a Group and a FontIconView, all under a ConstraintLayout root. The inflate overloads
 * inflate this layout and pass the result to bind, which checks each id in turn and throws a
 * NullPointerException naming the first one it cannot find. Unlike the message layouts, no field
 * duplicates the root, and the root is cast only after every lookup has succeeded. A binding, once
 * built, only holds final references.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.library_multiple_layout.R;

/**
 * 确认订单 收货地址
 **/
public final class MultiNotarizeOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions itself from the views it references; it is exposed
   * like any other child view.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Setting this Group's visibility applies to the views it lists in the layout.
   */
  @NonNull
  public final Group groupShopTag;

  @NonNull
  public final FontIconView ivArrow;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvSelectAddressName;

  @NonNull
  public final TextView tvShopTag;

  @NonNull
  public final View viewAddressBg;

  @NonNull
  public final View viewMarBottom;

  @NonNull
  public final View viewMarRight;

  /**
   * Only bind calls this, and only after all eleven lookups have returned non-null views.
   */
  private MultiNotarizeOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupShopTag, @NonNull FontIconView ivArrow,
      @NonNull TextView tvAddressName, @NonNull TextView tvAddressTag,
      @NonNull TextView tvCityName, @NonNull TextView tvSelectAddressName,
      @NonNull TextView tvShopTag, @NonNull View viewAddressBg, @NonNull View viewMarBottom,
      @NonNull View viewMarRight) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupShopTag = groupShopTag;
    this.ivArrow = ivArrow;
    this.tvAddressName = tvAddressName;
    this.tvAddressTag = tvAddressTag;
    this.tvCityName = tvCityName;
    this.tvSelectAddressName = tvSelectAddressName;
    this.tvShopTag = tvShopTag;
    this.viewAddressBg = viewAddressBg;
    this.viewMarBottom = viewMarBottom;
    this.viewMarRight = viewMarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNotarizeOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching; when attachToParent is true the view is added
   * afterwards with addView, which requires parent to be non-null.
   */
  @NonNull
  public static MultiNotarizeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_notarize_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNotarizeOrderAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    // A root that is not a ViewGroup has no children, so the first lookup already returns null and
    // the error names barrier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.groupShopTag;
      Group groupShopTag = ViewBindings.findChildViewById(rootView, id);
      if (groupShopTag == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // The result is cast to FontIconView on assignment; if this id points to a view of another
      // class, bind throws ClassCastException rather than the missing-view error.
      FontIconView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressTag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvSelectAddressName;
      TextView tvSelectAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddressName == null) {
        break missingId;
      }

      id = R.id.tvShopTag;
      TextView tvShopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTag == null) {
        break missingId;
      }

      id = R.id.viewAddressBg;
      View viewAddressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressBg == null) {
        break missingId;
      }

      id = R.id.viewMarBottom;
      View viewMarBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMarBottom == null) {
        break missingId;
      }

      id = R.id.viewMarRight;
      View viewMarRight = ViewBindings.findChildViewById(rootView, id);
      if (viewMarRight == null) {
        break missingId;
      }

      // Because the root is cast only here, a root that is not a ConstraintLayout but contains
      // every view fails with ClassCastException at this point rather than earlier.
      return new MultiNotarizeOrderAddressBinding((ConstraintLayout) rootView, barrier,
          groupShopTag, ivArrow, tvAddressName, tvAddressTag, tvCityName, tvSelectAddressName,
          tvShopTag, viewAddressBg, viewMarBottom, viewMarRight);
    }
    // Uses the last id assigned before the break to build a readable message such as one ending in
    // id/viewMarRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
