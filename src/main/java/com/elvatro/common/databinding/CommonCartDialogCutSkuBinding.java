/*
 * Binds the dialog layout common_cart_dialog_cut_sku. Its root ConstraintLayout is exposed as
 * clDialog, alongside a tag flow layout, a close icon, an image, a RecyclerView, three text views
 * and two plain views. inflate builds the layout without attaching it, adds it to parent on
 * request and passes it to bind. bind resolves the nine child ids in order and either builds the
 * binding or throws NullPointerException naming the first id it could not find.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;

public final class CommonCartDialogCutSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clDialog is the same object as rootView and getRoot(). It is the cast root, not a child found
   * by id.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final MaxFlowLayout flGoodsTag;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvCartSpu;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  /**
   * Called only from bind, where clDialog and rootView arrive as the same object.
   */
  private CommonCartDialogCutSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull MaxFlowLayout flGoodsTag,
      @NonNull FontIconView ivClose, @NonNull ImageView ivGoodsImg, @NonNull RecyclerView rvCartSpu,
      @NonNull TextView tvConfirm, @NonNull TextView tvPrice, @NonNull TextView tvSpec,
      @NonNull View viewBg, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.flGoodsTag = flGoodsTag;
    this.ivClose = ivClose;
    this.ivGoodsImg = ivGoodsImg;
    this.rvCartSpu = rvCartSpu;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogCutSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogCutSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to this layout's root rather than parent. Attaching
    // happens just below, and only if requested.
    View root = inflater.inflate(R.layout.common_cart_dialog_cut_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogCutSkuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all its children exist. Leaving id unset here compiles
      // because no break can happen before the first assignment to id.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.flGoodsTag;
      MaxFlowLayout flGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsTag == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rvCartSpu;
      RecyclerView rvCartSpu = ViewBindings.findChildViewById(rootView, id);
      if (rvCartSpu == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // viewBg is checked before viewEmpty. If both are missing, the message names viewBg.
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

      // Reached only after all nine lookups succeed.
      return new CommonCartDialogCutSkuBinding((ConstraintLayout) rootView, clDialog, flGoodsTag,
          ivClose, ivGoodsImg, rvCartSpu, tvConfirm, tvPrice, tvSpec, viewBg, viewEmpty);
    }
    // Runs only after a break. The message shows the id's resource name from Resources rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
