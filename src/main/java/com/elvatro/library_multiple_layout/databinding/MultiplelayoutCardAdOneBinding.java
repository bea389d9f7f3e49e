/*
 * Binds the multiplelayout_card_ad_one layout: its ConstraintLayout root, exposed both through
 * getRoot and as clRoot, plus four ImageViews. bind casts the root first, then finds ivAd through
 * ivAd3 by id, stopping at the first one absent. inflate only inflates the layout and forwards the
 * root to bind.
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

public final class MultiplelayoutCardAdOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the cast root rather than from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAd1;

  @NonNull
  public final ImageView ivAd2;

  @NonNull
  public final ImageView ivAd3;

  /**
   * Private, so instances come only from bind after all four image views have been found.
   */
  private MultiplelayoutCardAdOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAd, @NonNull ImageView ivAd1,
      @NonNull ImageView ivAd2, @NonNull ImageView ivAd3) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAd = ivAd;
    this.ivAd1 = ivAd1;
    this.ivAd2 = ivAd2;
    this.ivAd3 = ivAd3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardAdOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardAdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.multiplelayout_card_ad_one, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardAdOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when image views are also missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run ivAd, ivAd1, ivAd2, ivAd3; the first null result leaves id set for the error
      // below.
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivAd1;
      ImageView ivAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.ivAd2;
      ImageView ivAd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd2 == null) {
        break missingId;
      }

      id = R.id.ivAd3;
      ImageView ivAd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd3 == null) {
        break missingId;
      }

      // The cast repeats the one for clRoot, so both constructor arguments refer to the same view.
      return new MultiplelayoutCardAdOneBinding((ConstraintLayout) rootView, clRoot, ivAd, ivAd1,
          ivAd2, ivAd3);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
