/*
 * Binds the common_dialog_promtion_pop layout: a RelativeLayout root with five ImageViews, an
 * ImageButton, a nested RelativeLayout and a BridgeWebView, one per public field. The inflate
 * overloads build the tree and pass it to bind. bind resolves the seven children one at a time in
 * a fixed order and stops at the first absent one. Only a fully resolved set reaches the private
 * constructor, so every public field is non-null on any binding that exists.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvatro.common.R;

public final class CommonDialogPromtionPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btUpdateLaterNowUpdate;

  @NonNull
  public final ImageView btUpdateNow;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivCover;

  /**
   * A RelativeLayout nested inside the root, held separately from rootView. Callers can act on it
   * and its children as a group.
   */
  @NonNull
  public final RelativeLayout rlCanUpdateLater;

  @NonNull
  public final ImageView tvUpdateLater;

  @NonNull
  public final BridgeWebView webview01;

  private CommonDialogPromtionPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btUpdateLaterNowUpdate, @NonNull ImageView btUpdateNow,
      @NonNull ImageButton btnClose, @NonNull ImageView ivCover,
      @NonNull RelativeLayout rlCanUpdateLater, @NonNull ImageView tvUpdateLater,
      @NonNull BridgeWebView webview01) {
    this.rootView = rootView;
    this.btUpdateLaterNowUpdate = btUpdateLaterNowUpdate;
    this.btUpdateNow = btUpdateNow;
    this.btnClose = btnClose;
    this.ivCover = ivCover;
    this.rlCanUpdateLater = rlCanUpdateLater;
    this.tvUpdateLater = tvUpdateLater;
    this.webview01 = webview01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPromtionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPromtionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_dialog_promtion_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPromtionPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The seven lookups run in the order btUpdateLaterNowUpdate, btUpdateNow, btnClose, ivCover,
      // rlCanUpdateLater, tvUpdateLater, webview01. Example: if btnClose and webview01 are both
      // missing, the first two lookups pass, the third breaks out with id set to R.id.btnClose,
      // and webview01 is never checked. If two descendants share an id, findViewById returns the
      // first one its traversal reaches.
      id = R.id.btUpdateLaterNowUpdate;
      ImageView btUpdateLaterNowUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateLaterNowUpdate == null) {
        break missingId;
      }

      id = R.id.btUpdateNow;
      ImageView btUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateNow == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rlCanUpdateLater;
      RelativeLayout rlCanUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (rlCanUpdateLater == null) {
        break missingId;
      }

      id = R.id.tvUpdateLater;
      ImageView tvUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      id = R.id.webview01;
      BridgeWebView webview01 = ViewBindings.findChildViewById(rootView, id);
      if (webview01 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the getRoot return type; another root class
      // throws ClassCastException after all seven lookups pass.
      return new CommonDialogPromtionPopBinding((RelativeLayout) rootView, btUpdateLaterNowUpdate,
          btUpdateNow, btnClose, ivCover, rlCanUpdateLater, tvUpdateLater, webview01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
