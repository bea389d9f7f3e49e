/*
 * Binds a ConstraintLayout root that also serves as the clDialog field. Its children are a
 * FontIconView close control, a Lottie animation view, a RelativeLayout, a RecyclerView, seven
 * text views and four plain views. inflate creates the root detached, optionally adds it to a
 * parent, then calls bind. bind casts the root first, then resolves fourteen child IDs in order
 * before building the binding, and otherwise throws with the first missing ID's name.
 */
package com.elvatro.common.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonDialogFullToBuyGoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: findChildViewById skips the view it starts from, so the root is cast
   * directly and used as this field.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final FontIconView ivClose;

  /**
   * Declared with the Lottie library's view type, so the view under R.id.lottieView must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCartGoodsPrice;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvOver2;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewX;

  @NonNull
  public final View viewXian;

  /**
   * Takes seventeen views in a fixed order; the first two parameters receive the same
   * ConstraintLayout.
   */
  private CommonDialogFullToBuyGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull FontIconView ivClose,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvList, @NonNull TextView tvCartGoodsPrice, @NonNull TextView tvMsg,
      @NonNull TextView tvOver, @NonNull TextView tvOver2, @NonNull TextView tvSub,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull View viewBg,
      @NonNull View viewEmpty, @NonNull View viewX, @NonNull View viewXian) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.tvCartGoodsPrice = tvCartGoodsPrice;
    this.tvMsg = tvMsg;
    this.tvOver = tvOver;
    this.tvOver2 = tvOver2;
    this.tvSub = tvSub;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
    this.viewX = viewX;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFullToBuyGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFullToBuyGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout rather than parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.common_dialog_full_to_buy_good_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // A missing child makes bind throw even though root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static CommonDialogFullToBuyGoodListBinding bind(@NonNull View rootView) {
    // The root layout doubles as clDialog; breaks out at the first missing view so the error
    // can name its ID.
    ConstraintLayout clDialog = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing child could be reported.
    int id;
    missingId: {
      // Checks run from ivClose to viewXian; if ivClose and viewXian are both absent, only ivClose
      // is reported.
      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCartGoodsPrice;
      TextView tvCartGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOver;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tvOver2;
      TextView tvOver2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOver2 == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewX;
      View viewX = ViewBindings.findChildViewById(rootView, id);
      if (viewX == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // rootView is cast a second time and passed twice, so getRoot and clDialog return the same
      // object.
      return new CommonDialogFullToBuyGoodListBinding((ConstraintLayout) rootView, clDialog, ivClose,
          lottieView, rlBottom, rvList, tvCartGoodsPrice, tvMsg, tvOver, tvOver2, tvSub, tvSubmit,
          tvTitle, viewBg, viewEmpty, viewX, viewXian);
    }
    // For example, with every view present except viewX, id is R.id.viewX here and the message
    // ends with its package:id/viewX name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
