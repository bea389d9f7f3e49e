/*
 * Exposes the children of the pay_webview layout as typed final fields: a LinearLayout root, a
 * BridgeWebView, a ProgressBar, a RelativeLayout, two Buttons, an ImageView and two TextViews.
 * Callers either use inflate, which hands the inflated root to bind, or call bind on a root they
 * already hold. bind resolves eight ids in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.elvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvatro.pay.R;

public final class PayWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorBack;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final Button errorRetry;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The view found under webview01 must be a BridgeWebView or a subclass. Otherwise the assignment
   * in bind throws ClassCastException, because the lookup's generic result is cast to the declared
   * type.
   */
  @NonNull
  public final BridgeWebView webview01;

  @NonNull
  public final ProgressBar xmLoading;

  /**
   * Private so that bind, after all eight lookups succeed, is the only way to build an instance.
   */
  private PayWebviewBinding(@NonNull LinearLayout rootView, @NonNull Button errorBack,
      @NonNull RelativeLayout errorLayout, @NonNull Button errorRetry, @NonNull ImageView img,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull BridgeWebView webview01,
      @NonNull ProgressBar xmLoading) {
    this.rootView = rootView;
    this.errorBack = errorBack;
    this.errorLayout = errorLayout;
    this.errorRetry = errorRetry;
    this.img = img;
    this.text1 = text1;
    this.text2 = text2;
    this.webview01 = webview01;
    this.xmLoading = xmLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach the returned root.
   */
  @NonNull
  public static PayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns the layout root for bind, not the parent.
    // The parent only shapes the layout params, and adding the root happens just below.
    View root = inflater.inflate(R.layout.pay_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may come from any source, but it must be a LinearLayout and its descendants must
   * carry all eight ids.
   */
  @NonNull
  public static PayWebviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      // id is updated before each lookup, so a missing xmLoading, for example, leaves id equal to
      // R.id.xmLoading when the break reaches the throw.
      id = R.id.errorBack;
      Button errorBack = ViewBindings.findChildViewById(rootView, id);
      if (errorBack == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorRetry;
      Button errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.webview01;
      BridgeWebView webview01 = ViewBindings.findChildViewById(rootView, id);
      if (webview01 == null) {
        break missingId;
      }

      id = R.id.xmLoading;
      ProgressBar xmLoading = ViewBindings.findChildViewById(rootView, id);
      if (xmLoading == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new PayWebviewBinding((LinearLayout) rootView, errorBack, errorLayout, errorRetry, img,
          text1, text2, webview01, xmLoading);
    }
    // Resolves the failing id to its package:id/name form so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
