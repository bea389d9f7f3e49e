/*
 * Gives typed access to the children of the shop_dialog_opt layout, whose root must be a
 * FrameLayout. inflate builds the view tree and hands it to bind, which looks up ten ids one after
 * another. bind stops at the first id not found and throws with its resource name. Otherwise it
 * casts the root and builds the binding through the private constructor, so a returned binding has
 * no null fields.
 */
package com.elvatro.store.databinding;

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

import com.elvatro.store.R;

public final class ShopDialogOptBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the ConstraintLayout roots of the other bindings here, so getRoot
   * hands back a FrameLayout without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShopPopUp;

  @NonNull
  public final AppCompatTextView tvShopPopMsg;

  /**
   * Plain TextView, while the four other label fields are AppCompatTextView. bind's assignment
   * requires each child to match its declared class.
   */
  @NonNull
  public final TextView tvShopPopMsgNum;

  @NonNull
  public final AppCompatTextView tvShopPopService;

  @NonNull
  public final AppCompatTextView tvShopPopShare;

  @NonNull
  public final AppCompatTextView tvShopPopTel;

  @NonNull
  public final View viewShopPopBg;

  /**
   * Each of the three line views is looked up by its own id, so all three must be present and none
   * is optional.
   */
  @NonNull
  public final View viewShopPopLine1;

  @NonNull
  public final View viewShopPopLine2;

  @NonNull
  public final View viewShopPopLine3;

  private ShopDialogOptBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShopPopUp,
      @NonNull AppCompatTextView tvShopPopMsg, @NonNull TextView tvShopPopMsgNum,
      @NonNull AppCompatTextView tvShopPopService, @NonNull AppCompatTextView tvShopPopShare,
      @NonNull AppCompatTextView tvShopPopTel, @NonNull View viewShopPopBg,
      @NonNull View viewShopPopLine1, @NonNull View viewShopPopLine2,
      @NonNull View viewShopPopLine3) {
    this.rootView = rootView;
    this.ivShopPopUp = ivShopPopUp;
    this.tvShopPopMsg = tvShopPopMsg;
    this.tvShopPopMsgNum = tvShopPopMsgNum;
    this.tvShopPopService = tvShopPopService;
    this.tvShopPopShare = tvShopPopShare;
    this.tvShopPopTel = tvShopPopTel;
    this.viewShopPopBg = viewShopPopBg;
    this.viewShopPopLine1 = viewShopPopLine1;
    this.viewShopPopLine2 = viewShopPopLine2;
    this.viewShopPopLine3 = viewShopPopLine3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps LayoutInflater from adding the root itself while still using parent for
    // layout params. addView then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shop_dialog_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogOptBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // The first id tried. If ivShopPopUp is absent, the exception names it even when other ids
      // are missing too.
      id = R.id.ivShopPopUp;
      ImageView ivShopPopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPopUp == null) {
        break missingId;
      }

      id = R.id.tvShopPopMsg;
      AppCompatTextView tvShopPopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPopMsg == null) {
        break missingId;
      }

      id = R.id.tvShopPopMsgNum;
      TextView tvShopPopMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPopMsgNum == null) {
        break missingId;
      }

      id = R.id.tvShopPopService;
      AppCompatTextView tvShopPopService = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPopService == null) {
        break missingId;
      }

      id = R.id.tvShopPopShare;
      AppCompatTextView tvShopPopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPopShare == null) {
        break missingId;
      }

      id = R.id.tvShopPopTel;
      AppCompatTextView tvShopPopTel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPopTel == null) {
        break missingId;
      }

      // Reaching here means all six image and text children were found. If viewShopPopBg is
      // absent, id is R.id.viewShopPopBg on exit and the three line views are not looked up.
      id = R.id.viewShopPopBg;
      View viewShopPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewShopPopBg == null) {
        break missingId;
      }

      id = R.id.viewShopPopLine1;
      View viewShopPopLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewShopPopLine1 == null) {
        break missingId;
      }

      id = R.id.viewShopPopLine2;
      View viewShopPopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShopPopLine2 == null) {
        break missingId;
      }

      id = R.id.viewShopPopLine3;
      View viewShopPopLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewShopPopLine3 == null) {
        break missingId;
      }

      // Only reached with all ten children found. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ShopDialogOptBinding((FrameLayout) rootView, ivShopPopUp, tvShopPopMsg,
          tvShopPopMsgNum, tvShopPopService, tvShopPopShare, tvShopPopTel, viewShopPopBg,
          viewShopPopLine1, viewShopPopLine2, viewShopPopLine3);
    }
    // id still holds the value that failed, since every break directly follows the assignment and
    // lookup for its own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
