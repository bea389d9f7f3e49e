/*
 * Gives typed, final access to the eight views of the cart_fragment_oftenbuy layout along the same
 * path: inflate builds the tree detached, optionally adds it to the parent, then hands it to bind.
 * bind resolves each id in turn and only then calls the private constructor. If any lookup fails,
 * it throws a NullPointerException naming the first absent id instead.
 */
package com.elvatro.shoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.shoppingcart.R;

public final class CartFragmentOftenbuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Group applies its visibility to the views it references; the binding itself sets neither
   * Group.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupRv;

  @NonNull
  public final ImageView ivOftenbuyEmpty;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvOftenbuyEmptyMsg;

  @NonNull
  public final TextView tvOftenbuyStroll;

  @NonNull
  public final View viewBg;

  /**
   * Private, so only bind creates instances, and only after all eight lookups have succeeded.
   */
  private CartFragmentOftenbuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull Group groupRv, @NonNull ImageView ivOftenbuyEmpty,
      @NonNull RecyclerView rvGoods, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvOftenbuyEmptyMsg, @NonNull TextView tvOftenbuyStroll,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.groupRv = groupRv;
    this.ivOftenbuyEmpty = ivOftenbuyEmpty;
    this.rvGoods = rvGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvOftenbuyEmptyMsg = tvOftenbuyEmptyMsg;
    this.tvOftenbuyStroll = tvOftenbuyStroll;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentOftenbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentOftenbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cart_fragment_oftenbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks only beneath root, so attaching first does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static CartFragmentOftenbuyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupRv;
      Group groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.ivOftenbuyEmpty;
      ImageView ivOftenbuyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivOftenbuyEmpty == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvOftenbuyEmptyMsg;
      TextView tvOftenbuyEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenbuyEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvOftenbuyStroll;
      TextView tvOftenbuyStroll = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenbuyStroll == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all eight lookups. A root of another
      // type therefore throws ClassCastException rather than the missing-view error. Arguments
      // must match the constructor's parameter order; swapping the two TextViews would compile but
      // bind each field to the other view.
      return new CartFragmentOftenbuyBinding((ConstraintLayout) rootView, groupEmpty, groupRv,
          ivOftenbuyEmpty, rvGoods, smartRefreshLayout, tvOftenbuyEmptyMsg, tvOftenbuyStroll,
          viewBg);
    }
    // id names the view whose lookup just failed, e.g. "com.elvatro.shoppingcart:id/rvGoods".
    // Earlier views were found, and later ones were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception and a ClassCastException are the only ways bind ends without a complete
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
