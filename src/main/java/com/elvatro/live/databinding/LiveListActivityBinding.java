/*
 * Holds typed references to the views of the live_list_activity layout: a ConstraintLayout root
 * with a FontIconView, a RecyclerView, a SmartRefreshLayout, a title TextView and a plain View.
 * The inflate overloads inflate the layout and delegate to bind, which resolves the five children
 * by ID and builds the binding only when all of them are present; otherwise it throws, naming the
 * first absent view.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.live.R;

public final class LiveListActivityBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's
   * outermost element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  private LiveListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivUserBack, @NonNull RecyclerView rvLive,
      @NonNull SmartRefreshLayout smRefresh, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivUserBack = ivUserBack;
    this.rvLive = rvLive;
    this.smRefresh = smRefresh;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root is neither attached nor given layout params
    // from outside.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so parent only supplies layout params; attaching
    // happens below and therefore needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.live_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // Each step stores the ID before searching, so a break leaves id on the first missing view in
    // this order, for example R.id.rvLive when both rvLive and tvTitle are absent.
    missingId: {
      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.smRefresh;
      // The result is cast to the SmartRefreshLayout widget class; a view of another class with
      // this ID throws ClassCastException instead of being reported as missing.
      SmartRefreshLayout smRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smRefresh == null) {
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

      // Reached only after all five lookups succeed; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LiveListActivityBinding((ConstraintLayout) rootView, ivUserBack, rvLive, smRefresh,
          tvTitle, viewStatusBar);
    }
    // Maps the integer ID to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
