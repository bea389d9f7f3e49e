/*
 * Holds direct references to the children of the store title layout: one FontIconView, two
 * TextViews and two plain Views under a ConstraintLayout root. Both inflate overloads build the
 * tree and hand it to bind, which finds each child by id once and fails on the first absent one.
 * getRoot returns that same root for adding to a screen.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.store.R;

/**
 * The constructor is private, so instances come only from bind, and all fields are final, which
 * ties each binding to one view tree.
 */
public final class StoreLayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final TextView tvUserRight;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewUserLine;

  private StoreLayoutCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivUserBack, @NonNull TextView tvUserRight, @NonNull TextView tvUserTitle,
      @NonNull View viewStatusBar, @NonNull View viewUserLine) {
    this.rootView = rootView;
    this.ivUserBack = ivUserBack;
    this.tvUserRight = tvUserRight;
    this.tvUserTitle = tvUserTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewUserLine = viewUserLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's own layout params are dropped and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is what bind
    // expects, while a non-null parent still supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.store_layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLayoutCommonTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing child,
    // checked in field order.
    missingId: {
      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.tvUserRight;
      TextView tvUserRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRight == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewUserLine;
      View viewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new StoreLayoutCommonTitleBinding((ConstraintLayout) rootView, ivUserBack,
          tvUserRight, tvUserTitle, viewStatusBar, viewUserLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
