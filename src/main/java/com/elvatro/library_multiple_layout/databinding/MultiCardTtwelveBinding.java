/*
 * Binds the views of the multi_card_ttwelve layout: a right-hand ConstraintLayout and three image
 * views found by ID, plus the root itself exposed as clRoot. Both inflate methods end in bind,
 * which throws NullPointerException naming the first missing ID.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiCardTtwelveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAd1Ttwelve;

  @NonNull
  public final ImageView ivAd2Ttwelve;

  @NonNull
  public final ImageView ivAdTtwelve;

  private MultiCardTtwelveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAd1Ttwelve, @NonNull ImageView ivAd2Ttwelve,
      @NonNull ImageView ivAdTtwelve) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.clRoot = clRoot;
    this.ivAd1Ttwelve = ivAd1Ttwelve;
    this.ivAd2Ttwelve = ivAd2Ttwelve;
    this.ivAdTtwelve = ivAdTtwelve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCardTtwelveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCardTtwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.multi_card_ttwelve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCardTtwelveBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // On a break, control skips the return and id names the failed lookup. For example, a missing
    // ivAd2Ttwelve stops the search before ivAdTtwelve is tried.
    missingId: {
      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup does not match the
      // root's own ID. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivAd1Ttwelve;
      ImageView ivAd1Ttwelve = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1Ttwelve == null) {
        break missingId;
      }

      id = R.id.ivAd2Ttwelve;
      ImageView ivAd2Ttwelve = ViewBindings.findChildViewById(rootView, id);
      if (ivAd2Ttwelve == null) {
        break missingId;
      }

      id = R.id.ivAdTtwelve;
      ImageView ivAdTtwelve = ViewBindings.findChildViewById(rootView, id);
      if (ivAdTtwelve == null) {
        break missingId;
      }

      return new MultiCardTtwelveBinding((ConstraintLayout) rootView, clRight, clRoot, ivAd1Ttwelve,
          ivAd2Ttwelve, ivAdTtwelve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
