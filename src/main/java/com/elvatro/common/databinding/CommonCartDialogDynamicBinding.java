/*
 * Binds the common_cart_dialog_dynamic layout, holding its ConstraintLayout root, a Barrier, a
 * MaxFlowLayout, a FontIconView, ImageViews, LinearLayouts, TextViews and plain Views in final
 * public fields. inflate creates the view tree and hands it to bind. bind resolves each child by
 * id in a fixed order and stops at the first absent one. The root is reachable twice, as getRoot()
 * and as clDialog, because bind assigns the cast root to both rather than searching for it.
 * Nothing changes after construction; the class only holds references.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;

public final class CommonCartDialogDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions itself at the edge of the views it references. It is
   * looked up like any other child, so the layout must declare it with this id.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This is the same object as rootView and getRoot(), because bind takes it from the root instead
   * of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final MaxFlowLayout flGoodsTag;

  @NonNull
  public final ImageView ivCartDynamicTag;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llOneList;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvDepositSpec;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvOneTitleText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDepositBg;

  @NonNull
  public final View viewEmpty;

  private CommonCartDialogDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clDialog,
      @NonNull MaxFlowLayout flGoodsTag, @NonNull ImageView ivCartDynamicTag,
      @NonNull FontIconView ivClose, @NonNull ImageView ivGoodsImg, @NonNull LinearLayout llList,
      @NonNull LinearLayout llOneList, @NonNull LinearLayout llPrice, @NonNull TextView tvConfirm,
      @NonNull TextView tvDepositPrice, @NonNull TextView tvDepositSpec, @NonNull TextView tvNumber,
      @NonNull TextView tvOneTitle, @NonNull TextView tvOneTitleText, @NonNull TextView tvPrice,
      @NonNull TextView tvSpec, @NonNull TextView tvTitle, @NonNull TextView tvTitleText,
      @NonNull View viewBg, @NonNull View viewDepositBg, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clDialog = clDialog;
    this.flGoodsTag = flGoodsTag;
    this.ivCartDynamicTag = ivCartDynamicTag;
    this.ivClose = ivClose;
    this.ivGoodsImg = ivGoodsImg;
    this.llList = llList;
    this.llOneList = llOneList;
    this.llPrice = llPrice;
    this.tvConfirm = tvConfirm;
    this.tvDepositPrice = tvDepositPrice;
    this.tvDepositSpec = tvDepositSpec;
    this.tvNumber = tvNumber;
    this.tvOneTitle = tvOneTitle;
    this.tvOneTitleText = tvOneTitleText;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
    this.tvTitleText = tvTitleText;
    this.viewBg = viewBg;
    this.viewDepositBg = viewDepositBg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent rather than the
    // inflated root, and bind needs the layout's own root. The parent only supplies LayoutParams,
    // and a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_cart_dialog_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, on any break, it names the failing view. Lookups
    // run in the order below, and only the first missing id is reported even when several are
    // absent.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views under rootView and returns null when nothing carries
      // this id, which is what sends control to the exception below.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // clDialog needs no lookup or null check because it is the root cast to ConstraintLayout. A
      // root of another type therefore throws ClassCastException here, after the barrier check and
      // before the remaining lookups run.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.flGoodsTag;
      MaxFlowLayout flGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsTag == null) {
        break missingId;
      }

      id = R.id.ivCartDynamicTag;
      ImageView ivCartDynamicTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCartDynamicTag == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The generic result of findChildViewById is cast to FontIconView on assignment, so a view
      // with this id of a different class throws ClassCastException here instead of returning
      // null.
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llOneList;
      LinearLayout llOneList = ViewBindings.findChildViewById(rootView, id);
      if (llOneList == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDepositPrice;
      TextView tvDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPrice == null) {
        break missingId;
      }

      id = R.id.tvDepositSpec;
      TextView tvDepositSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositSpec == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOneTitle;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tvOneTitleText;
      TextView tvOneTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitleText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewDepositBg;
      View viewDepositBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDepositBg == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded. rootView is passed once as the root and a second time
      // through clDialog.
      return new CommonCartDialogDynamicBinding((ConstraintLayout) rootView, barrier, clDialog,
          flGoodsTag, ivCartDynamicTag, ivClose, ivGoodsImg, llList, llOneList, llPrice, tvConfirm,
          tvDepositPrice, tvDepositSpec, tvNumber, tvOneTitle, tvOneTitleText, tvPrice, tvSpec,
          tvTitle, tvTitleText, viewBg, viewDepositBg, viewEmpty);
    }
    // For example, if llPrice is absent, control breaks at its check with id equal to
    // R.id.llPrice, and the message ends with that id's name, id/llPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
