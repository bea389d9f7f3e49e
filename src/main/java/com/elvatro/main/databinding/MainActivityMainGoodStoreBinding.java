/*
 * Binds the main_activity_main_good_store layout: a ConstraintLayout root holding a FrameLayout
 * container and a status bar view. Both inflate overloads end in bind, which resolves those two
 * children by id and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and set once in the
 * private constructor.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainActivityMainGoodStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutGoodStore;

  @NonNull
  public final View viewStatusBar;

  private MainActivityMainGoodStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutGoodStore, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.layoutGoodStore = layoutGoodStore;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainGoodStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainGoodStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attaching here would make inflate return the parent
    // instead of this layout's root. addView below attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_activity_main_good_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * layoutGoodStore is resolved before viewStatusBar. If both are missing, only layoutGoodStore is
   * reported. A view found under either id but of another class fails its cast instead.
   */
  @NonNull
  public static MainActivityMainGoodStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutGoodStore;
      FrameLayout layoutGoodStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodStore == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new MainActivityMainGoodStoreBinding((ConstraintLayout) rootView, layoutGoodStore,
          viewStatusBar);
    }
    // Runs only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
