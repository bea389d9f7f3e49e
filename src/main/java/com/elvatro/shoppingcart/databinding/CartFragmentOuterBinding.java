/*
 * Gives typed access to the views of the cart_fragment_outer layout through final fields set once
 * at construction. Either inflate overload turns the layout resource into a view tree and hands it
 * to bind. bind looks up each required child by id, wraps the three included sub-layouts in their
 * own binding classes, and only then calls the private constructor. Because bind is the only
 * caller of that constructor, every field of a returned binding is set. A layout lacking any of
 * the ids throws instead.
 */
package com.elvatro.shoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.databinding.CommonCartDialogCutSkuBinding;
import com.elvatro.common.databinding.CommonCartDialogDetailBinding;
import com.elvatro.common.databinding.CommonCartDialogDynamicBinding;
import com.elvatro.common.widget.CustomViewPager;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.shoppingcart.R;

/**
 * 购物车Fragment外层布局
 */
public final class CartFragmentOuterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for an included sub-layout rather than the raw view. It is built by passing
   * the included view to that binding's own bind.
   */
  @NonNull
  public final CommonCartDialogCutSkuBinding includeCartDialogCutCku;

  @NonNull
  public final CommonCartDialogDetailBinding includeCartDialogDetail;

  @NonNull
  public final CommonCartDialogDynamicBinding includeCartDialogDynamic;

  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final ImageView ivRecommendTag;

  @NonNull
  public final RelativeLayout rlRecommendLog;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartMsg;

  @NonNull
  public final TextView tvCompile;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOftenBuy;

  @NonNull
  public final TextView tvRecommendMsg;

  @NonNull
  public final View viewCartLine;

  @NonNull
  public final View viewMsgTag;

  @NonNull
  public final View viewOftenBuyLine;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTop;

  /**
   * Declared as the shared CustomViewPager widget, so the child with this id must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomViewPager vpFragmentCartContent;

  private CartFragmentOuterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCartDialogCutSkuBinding includeCartDialogCutCku,
      @NonNull CommonCartDialogDetailBinding includeCartDialogDetail,
      @NonNull CommonCartDialogDynamicBinding includeCartDialogDynamic,
      @NonNull FontIconView ivBack, @NonNull ImageView ivRecommendTag,
      @NonNull RelativeLayout rlRecommendLog, @NonNull TextView tvCart, @NonNull TextView tvCartMsg,
      @NonNull TextView tvCompile, @NonNull TextView tvLook, @NonNull TextView tvOftenBuy,
      @NonNull TextView tvRecommendMsg, @NonNull View viewCartLine, @NonNull View viewMsgTag,
      @NonNull View viewOftenBuyLine, @NonNull View viewStatusBar, @NonNull View viewTop,
      @NonNull CustomViewPager vpFragmentCartContent) {
    this.rootView = rootView;
    this.includeCartDialogCutCku = includeCartDialogCutCku;
    this.includeCartDialogDetail = includeCartDialogDetail;
    this.includeCartDialogDynamic = includeCartDialogDynamic;
    this.ivBack = ivBack;
    this.ivRecommendTag = ivRecommendTag;
    this.rlRecommendLog = rlRecommendLog;
    this.tvCart = tvCart;
    this.tvCartMsg = tvCartMsg;
    this.tvCompile = tvCompile;
    this.tvLook = tvLook;
    this.tvOftenBuy = tvOftenBuy;
    this.tvRecommendMsg = tvRecommendMsg;
    this.viewCartLine = viewCartLine;
    this.viewMsgTag = viewMsgTag;
    this.viewOftenBuyLine = viewOftenBuyLine;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
    this.vpFragmentCartContent = vpFragmentCartContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static CartFragmentOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so LayoutInflater only uses parent to build layout
    // params. Attaching happens afterwards through addView, before bind runs.
    View root = inflater.inflate(R.layout.cart_fragment_outer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static CartFragmentOuterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id. With includeCartDialogCutCku
      // present but includeCartDialogDetail absent, id holds R.id.includeCartDialogDetail when the
      // block is left, and none of the later ids are checked.
      id = R.id.includeCartDialogCutCku;
      View includeCartDialogCutCku = ViewBindings.findChildViewById(rootView, id);
      if (includeCartDialogCutCku == null) {
        break missingId;
      }
      // The included layout's bind is called at once, so any exception it throws leaves this
      // method before the remaining ids are looked up.
      CommonCartDialogCutSkuBinding binding_includeCartDialogCutCku = CommonCartDialogCutSkuBinding.bind(includeCartDialogCutCku);

      id = R.id.includeCartDialogDetail;
      View includeCartDialogDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeCartDialogDetail == null) {
        break missingId;
      }
      CommonCartDialogDetailBinding binding_includeCartDialogDetail = CommonCartDialogDetailBinding.bind(includeCartDialogDetail);

      id = R.id.includeCartDialogDynamic;
      View includeCartDialogDynamic = ViewBindings.findChildViewById(rootView, id);
      if (includeCartDialogDynamic == null) {
        break missingId;
      }
      CommonCartDialogDynamicBinding binding_includeCartDialogDynamic = CommonCartDialogDynamicBinding.bind(includeCartDialogDynamic);

      id = R.id.ivBack;
      // findChildViewById returns a generic type, so the result is cast to FontIconView at this
      // assignment. A child with this id of an unrelated class throws ClassCastException rather
      // than reaching the null check.
      FontIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRecommendTag;
      ImageView ivRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendTag == null) {
        break missingId;
      }

      id = R.id.rlRecommendLog;
      RelativeLayout rlRecommendLog = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendLog == null) {
        break missingId;
      }

      id = R.id.tvCart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvCartMsg;
      TextView tvCartMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCartMsg == null) {
        break missingId;
      }

      id = R.id.tvCompile;
      TextView tvCompile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompile == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvOftenBuy;
      TextView tvOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenBuy == null) {
        break missingId;
      }

      id = R.id.tvRecommendMsg;
      TextView tvRecommendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMsg == null) {
        break missingId;
      }

      id = R.id.viewCartLine;
      View viewCartLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCartLine == null) {
        break missingId;
      }

      id = R.id.viewMsgTag;
      View viewMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgTag == null) {
        break missingId;
      }

      id = R.id.viewOftenBuyLine;
      View viewOftenBuyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOftenBuyLine == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vpFragmentCartContent;
      CustomViewPager vpFragmentCartContent = ViewBindings.findChildViewById(rootView, id);
      if (vpFragmentCartContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CartFragmentOuterBinding((ConstraintLayout) rootView,
          binding_includeCartDialogCutCku, binding_includeCartDialogDetail,
          binding_includeCartDialogDynamic, ivBack, ivRecommendTag, rlRecommendLog, tvCart,
          tvCartMsg, tvCompile, tvLook, tvOftenBuy, tvRecommendMsg, viewCartLine, viewMsgTag,
          viewOftenBuyLine, viewStatusBar, viewTop, vpFragmentCartContent);
    }
    // Turns the saved id into its full resource name of the form package:id/entry, for example
    // ending in id/tvCart when tvCart was the first absent child, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
