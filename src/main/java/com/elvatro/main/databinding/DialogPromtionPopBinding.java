/*
 * Binds the dialog_promtion_pop layout, a RelativeLayout root whose seven required children are
 * four ImageViews, an ImageButton, a nested RelativeLayout and a BridgeWebView. Inflation goes
 * through the inflate overloads into bind, which resolves each child by id in field order. The
 * first missing id ends the lookups and is reported by name in a NullPointerException, so a
 * partially filled binding is never returned.
 */
package com.elvatro.main.databinding;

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
import com.elvatro.main.R;

public final class DialogPromtionPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView, as are btUpdateNow and tvUpdateLater, so code that treats these as a Button
   * or TextView will not compile against this binding.
   */
  @NonNull
  public final ImageView btUpdateLaterNowUpdate;

  @NonNull
  public final ImageView btUpdateNow;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlCanUpdateLater;

  @NonNull
  public final ImageView tvUpdateLater;

  @NonNull
  public final BridgeWebView webview01;

  private DialogPromtionPopBinding(@NonNull RelativeLayout rootView,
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
  public static DialogPromtionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from a container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromtionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives one path for both cases; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_promtion_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromtionPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order matches the fields. For example, if ivCover is absent, btUpdateLaterNowUpdate,
    // btUpdateNow and btnClose have been found, id is R.id.ivCover at the break, and
    // rlCanUpdateLater, tvUpdateLater and webview01 are never searched.
    missingId: {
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

      // Casting the root assumes the layout's top element is a RelativeLayout; otherwise this
      // throws a ClassCastException.
      return new DialogPromtionPopBinding((RelativeLayout) rootView, btUpdateLaterNowUpdate,
          btUpdateNow, btnClose, ivCover, rlCanUpdateLater, tvUpdateLater, webview01);
    }
    // Only a break reaches here, so id is always the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
