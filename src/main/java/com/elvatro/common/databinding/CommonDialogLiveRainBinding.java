/*
 * Binds the common_dialog_live_rain layout, a RelativeLayout root with an ImageButton and a
 * BridgeWebView. The inflate overloads build the tree and hand it to bind. bind resolves the close
 * button and then the web view, and only when both exist does it construct the binding. Callers
 * get the root from getRoot and the two children from the public fields.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvatro.common.R;

public final class CommonDialogLiveRainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final BridgeWebView webview01;

  private CommonDialogLiveRainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull BridgeWebView webview01) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.webview01 = webview01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLiveRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLiveRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this step. Attachment happens through addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.common_dialog_live_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLiveRainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run btnClose first, then webview01. If both are absent, the exception names only
      // btnClose, because the first failure ends the labelled block.
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.webview01;
      BridgeWebView webview01 = ViewBindings.findChildViewById(rootView, id);
      if (webview01 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, since getRoot returns that type; another root class
      // throws ClassCastException here.
      return new CommonDialogLiveRainBinding((RelativeLayout) rootView, btnClose, webview01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
