/*
 * Wraps the goods_dialog_opt layout, whose root is a FrameLayout, in an object with one final
 * field per required child view, ten in all. Callers obtain it through inflate, which builds the
 * layout and forwards its root, or through bind on an existing tree. bind fills the fields in a
 * fixed order and throws at the first id it cannot find, so construction happens only with every
 * view present, and nothing changes afterwards.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.goods.R;

public final class GoodsDialogOptBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the passed view to that class, and getRoot returns it
   * without repeating the cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGoodsPopUp;

  @NonNull
  public final AppCompatTextView tvGoodsPopDownload;

  @NonNull
  public final AppCompatTextView tvGoodsPopMsg;

  @NonNull
  public final TextView tvGoodsPopMsgNum;

  @NonNull
  public final AppCompatTextView tvGoodsPopService;

  @NonNull
  public final AppCompatTextView tvGoodsPopShare;

  @NonNull
  public final View viewGoodsPopBg;

  @NonNull
  public final View viewGoodsPopLine1;

  @NonNull
  public final View viewGoodsPopLine2;

  @NonNull
  public final View viewGoodsPopLine3;

  private GoodsDialogOptBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGoodsPopUp,
      @NonNull AppCompatTextView tvGoodsPopDownload, @NonNull AppCompatTextView tvGoodsPopMsg,
      @NonNull TextView tvGoodsPopMsgNum, @NonNull AppCompatTextView tvGoodsPopService,
      @NonNull AppCompatTextView tvGoodsPopShare, @NonNull View viewGoodsPopBg,
      @NonNull View viewGoodsPopLine1, @NonNull View viewGoodsPopLine2,
      @NonNull View viewGoodsPopLine3) {
    this.rootView = rootView;
    this.ivGoodsPopUp = ivGoodsPopUp;
    this.tvGoodsPopDownload = tvGoodsPopDownload;
    this.tvGoodsPopMsg = tvGoodsPopMsg;
    this.tvGoodsPopMsgNum = tvGoodsPopMsgNum;
    this.tvGoodsPopService = tvGoodsPopService;
    this.tvGoodsPopShare = tvGoodsPopShare;
    this.viewGoodsPopBg = viewGoodsPopBg;
    this.viewGoodsPopLine1 = viewGoodsPopLine1;
    this.viewGoodsPopLine2 = viewGoodsPopLine2;
    this.viewGoodsPopLine3 = viewGoodsPopLine3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDialogOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree that is not inside any parent; adding getRoot() somewhere is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDialogOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so the value handed to bind is always the layout
    // root, never parent.
    View root = inflater.inflate(R.layout.goods_dialog_opt, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDialogOptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivGoodsPopUp;
      ImageView ivGoodsPopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPopUp == null) {
        break missingId;
      }

      // Lookups for AppCompatTextView, TextView and plain View differ only in the target type. A
      // view of the wrong class under an id throws ClassCastException at the assignment instead of
      // counting as missing.
      id = R.id.tvGoodsPopDownload;
      AppCompatTextView tvGoodsPopDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPopDownload == null) {
        break missingId;
      }

      id = R.id.tvGoodsPopMsg;
      AppCompatTextView tvGoodsPopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPopMsg == null) {
        break missingId;
      }

      id = R.id.tvGoodsPopMsgNum;
      TextView tvGoodsPopMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPopMsgNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsPopService;
      AppCompatTextView tvGoodsPopService = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPopService == null) {
        break missingId;
      }

      id = R.id.tvGoodsPopShare;
      AppCompatTextView tvGoodsPopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPopShare == null) {
        break missingId;
      }

      id = R.id.viewGoodsPopBg;
      View viewGoodsPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsPopBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsPopLine1;
      View viewGoodsPopLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsPopLine1 == null) {
        break missingId;
      }

      id = R.id.viewGoodsPopLine2;
      View viewGoodsPopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsPopLine2 == null) {
        break missingId;
      }

      id = R.id.viewGoodsPopLine3;
      View viewGoodsPopLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsPopLine3 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so for a tree that has every id, this cast is
      // the remaining way bind can fail.
      return new GoodsDialogOptBinding((FrameLayout) rootView, ivGoodsPopUp, tvGoodsPopDownload,
          tvGoodsPopMsg, tvGoodsPopMsgNum, tvGoodsPopService, tvGoodsPopShare, viewGoodsPopBg,
          viewGoodsPopLine1, viewGoodsPopLine2, viewGoodsPopLine3);
    }
    // Example: a tree lacking viewGoodsPopLine2 passes the first eight lookups and leaves id at
    // R.id.viewGoodsPopLine2, so the message reports that id's full resource name and
    // viewGoodsPopLine3 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
