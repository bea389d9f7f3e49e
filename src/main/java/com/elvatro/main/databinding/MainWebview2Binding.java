/*
 * Binds the main_webview2 layout, whose root is a LinearLayout holding an included title and a
 * BridgeWebView. Inflation goes through inflate, which calls bind. bind builds the nested title
 * binding, then checks the web view, and throws a NullPointerException naming the first missing
 * id.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvatro.main.R;

public final class MainWebview2Binding implements ViewBinding {
  /**
   * Unlike the other layouts in this package, the root here is a LinearLayout, so getRoot and the
   * cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainCommonTitleBinding viewTitle;

  /**
   * A BridgeWebView from the jsbridge library. This binding only holds the reference and does no
   * web view setup.
   */
  @NonNull
  public final BridgeWebView webview01;

  private MainWebview2Binding(@NonNull LinearLayout rootView,
      @NonNull MainCommonTitleBinding viewTitle, @NonNull BridgeWebView webview01) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
    this.webview01 = webview01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWebview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_webview2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWebview2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Built before webview01 is looked up, so any exception from MainCommonTitleBinding.bind
      // takes precedence over a missing web view.
      MainCommonTitleBinding binding_viewTitle = MainCommonTitleBinding.bind(viewTitle);

      id = R.id.webview01;
      BridgeWebView webview01 = ViewBindings.findChildViewById(rootView, id);
      if (webview01 == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new MainWebview2Binding((LinearLayout) rootView, binding_viewTitle, webview01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
