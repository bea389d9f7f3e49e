/*
 * Binds the main_activity_main_outer layout: a ConstraintLayout root with a FrameLayout content
 * area and a RecyclerView along the bottom. Both inflate overloads create the tree and pass its
 * root to bind. bind checks for the two children in order and throws on the first one absent. The
 * returned object only carries the references and sets nothing on the views.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainActivityMainOuterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMainOuterContent;

  /**
   * The binding sets neither an adapter nor a layout manager on this list; it only holds the view
   * found under rvMainOuterBottom.
   */
  @NonNull
  public final RecyclerView rvMainOuterBottom;

  private MainActivityMainOuterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMainOuterContent, @NonNull RecyclerView rvMainOuterBottom) {
    this.rootView = rootView;
    this.flMainOuterContent = flMainOuterContent;
    this.rvMainOuterBottom = rvMainOuterBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value even when attaching; with true,
    // inflate would return the parent. Attachment happens through addView and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_activity_main_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves flMainOuterContent and then rvMainOuterBottom. If the layout has both ids but a
   * different class under either one, the assignment cast throws ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public static MainActivityMainOuterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flMainOuterContent;
      FrameLayout flMainOuterContent = ViewBindings.findChildViewById(rootView, id);
      if (flMainOuterContent == null) {
        break missingId;
      }

      id = R.id.rvMainOuterBottom;
      RecyclerView rvMainOuterBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvMainOuterBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups have passed.
      return new MainActivityMainOuterBinding((ConstraintLayout) rootView, flMainOuterContent,
          rvMainOuterBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
