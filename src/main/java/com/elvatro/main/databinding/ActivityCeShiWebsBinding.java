/*
 * View binding for the activity_ce_shi_webs layout: inflate creates the view tree, bind looks up
 * six required child views by id, and the resulting object exposes them as final fields, with the
 * root ConstraintLayout returned by getRoot. Every field is non-null once an instance exists,
 * because bind throws instead of returning a partial binding.
 */
package com.elvatro.main.databinding;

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
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.main.R;

public final class ActivityCeShiWebsBinding implements ViewBinding {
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

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private ActivityCeShiWebsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView bridgeWebView, @NonNull Group group,
      @NonNull FontIconView ivUserBack, @NonNull SmartRefreshLayout mSmartRefreshWebLayout,
      @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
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
  public static ActivityCeShiWebsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeShiWebsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added with addView when asked, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ce_shi_webs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeShiWebsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first view that was missing, in the listed order.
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

      // The layout root is cast to ConstraintLayout; a root of another type makes this cast fail.
      return new ActivityCeShiWebsBinding((ConstraintLayout) rootView, bridgeWebView, group,
          ivUserBack, mSmartRefreshWebLayout, tvTitle, viewStatusBar);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
