/*
 * Binds the activity_test layout, a LinearLayout root, to eight Button fields. inflate creates the
 * tree and delegates to bind. bind checks each id in turn and either builds the binding through
 * the private constructor or throws naming the first missing view.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored after bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgc;

  @NonNull
  public final Button btnLogger;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final Button btnScheme;

  @NonNull
  public final Button btnSendEvent;

  /**
   * Reached only from bind, so all eight buttons passed in are non-null.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgc,
      @NonNull Button btnLogger, @NonNull Button btnLogin, @NonNull Button btnLogout,
      @NonNull Button btnNotify, @NonNull Button btnPush, @NonNull Button btnScheme,
      @NonNull Button btnSendEvent) {
    this.rootView = rootView;
    this.btnAgc = btnAgc;
    this.btnLogger = btnLogger;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnNotify = btnNotify;
    this.btnPush = btnPush;
    this.btnScheme = btnScheme;
    this.btnSendEvent = btnSendEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the root comes back detached.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the layout root, so bind searches the right tree;
    // addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eight lookups run in field order; a layout missing btnLogin and btnPush stops at
    // btnLogin.
    missingId: {
      id = R.id.btnAgc;
      // findChildViewById is generic, so the assignment casts to Button; a view of another class
      // under this id throws ClassCastException, not the NullPointerException below.
      Button btnAgc = ViewBindings.findChildViewById(rootView, id);
      if (btnAgc == null) {
        break missingId;
      }

      id = R.id.btnLogger;
      Button btnLogger = ViewBindings.findChildViewById(rootView, id);
      if (btnLogger == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnNotify;
      Button btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btnPush;
      Button btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.btnScheme;
      Button btnScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnScheme == null) {
        break missingId;
      }

      id = R.id.btnSendEvent;
      Button btnSendEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEvent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, btnAgc, btnLogger, btnLogin,
          btnLogout, btnNotify, btnPush, btnScheme, btnSendEvent);
    }
    // Converts the failing int id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
