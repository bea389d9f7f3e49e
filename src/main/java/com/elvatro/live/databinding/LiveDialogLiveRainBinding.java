/*
 * Binds R.layout.live_dialog_live_rain, whose RelativeLayout root holds one required
 * BridgeWebView. inflate creates the tree, and bind looks up webview01 or throws with its ID name.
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

public final class LiveDialogLiveRainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the jsbridge BridgeWebView, so a view of another class with this ID makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BridgeWebView webview01;

  private LiveDialogLiveRainBinding(@NonNull RelativeLayout rootView,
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
  public static LiveDialogLiveRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it. Attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_live_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveRainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview01;
      BridgeWebView webview01 = ViewBindings.findChildViewById(rootView, id);
      if (webview01 == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a wrong root type surfaces here as
      // ClassCastException.
      return new LiveDialogLiveRainBinding((RelativeLayout) rootView, webview01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
