/*
 * Binds the coupon dialog layout, a RelativeLayout root holding one BridgeWebView with id
 * webview01, to a typed field. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds the web view under the root and throws a NullPointerException naming the id if it is
 * absent. A returned binding therefore always holds a non-null web view.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvatro.live.R;

public final class LiveDialogLiveCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BridgeWebView webview01;

  private LiveDialogLiveCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull BridgeWebView webview01) {
    this.rootView = rootView;
    this.webview01 = webview01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogLiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root; parent still supplies
    // layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_live_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The web view must be a BridgeWebView or a subclass; a view of another class with this id
      // fails the typed assignment with ClassCastException.
      id = R.id.webview01;
      BridgeWebView webview01 = ViewBindings.findChildViewById(rootView, id);
      if (webview01 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a root of any other type throws
      // ClassCastException even when the web view is found.
      return new LiveDialogLiveCouponBinding((RelativeLayout) rootView, webview01);
    }
    // With only one lookup, id is always R.id.webview01 when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
