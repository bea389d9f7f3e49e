/*
 * Gives typed access to six views of the common_activity_web_view layout, including a jsbridge
 * BridgeWebView, a ConstraintLayout Group and a SmartRefreshLayout, all under a ConstraintLayout
 * root. inflate creates the tree and hands its root to bind; bind resolves every child by ID in
 * field order and returns one holder with final fields, or throws naming the first ID it could not
 * find. Calling bind directly wraps a root inflated elsewhere.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;

public final class CommonActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BridgeWebView bridgeWebView;

  @NonNull
  public final Group group;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshWebLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  private CommonActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView bridgeWebView, @NonNull Group group, @NonNull FontIconView ivUserBack,
      @NonNull SmartRefreshLayout mSmartRefreshWebLayout, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.bridgeWebView = bridgeWebView;
    this.group = group;
    this.ivUserBack = ivUserBack;
    this.mSmartRefreshWebLayout = mSmartRefreshWebLayout;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so bind receives this layout's root even when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.common_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bridgeWebView;
      BridgeWebView bridgeWebView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeWebView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshWebLayout;
      SmartRefreshLayout mSmartRefreshWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshWebLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new CommonActivityWebViewBinding((ConstraintLayout) rootView, bridgeWebView, group,
          ivUserBack, mSmartRefreshWebLayout, tvTitle, viewStatusBar);
    }
    // id still holds the ID that failed, e.g. tvTitle's if the web view, group, back icon and
    // refresh layout were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
