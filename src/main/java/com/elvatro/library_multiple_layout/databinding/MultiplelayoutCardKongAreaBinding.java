/*
 * Binds the views of the multiplelayout_card_kong_area layout to typed fields, so callers reach
 * its RecyclerView and scroll views without looking them up by id. Callers either inflate the
 * layout through an inflate method, which hands the new root to bind, or call bind on a root they
 * already hold. bind resolves each required child in a fixed order and fails on the first one it
 * cannot find.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCardKongAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to ConstraintLayout for this field instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clKong;

  @NonNull
  public final RecyclerView rvKongArea;

  @NonNull
  public final RelativeLayout scrollLayout;

  @NonNull
  public final View scrollTip;

  private MultiplelayoutCardKongAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKong, @NonNull RecyclerView rvKongArea,
      @NonNull RelativeLayout scrollLayout, @NonNull View scrollTip) {
    this.rootView = rootView;
    this.clKong = clKong;
    this.rvKongArea = rvKongArea;
    this.scrollLayout = scrollLayout;
    this.scrollTip = scrollTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardKongAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardKongAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. The root is
    // added below only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multiplelayout_card_kong_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardKongAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clKong = (ConstraintLayout) rootView;

      id = R.id.rvKongArea;
      RecyclerView rvKongArea = ViewBindings.findChildViewById(rootView, id);
      if (rvKongArea == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      RelativeLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrollTip;
      View scrollTip = ViewBindings.findChildViewById(rootView, id);
      if (scrollTip == null) {
        break missingId;
      }

      return new MultiplelayoutCardKongAreaBinding((ConstraintLayout) rootView, clKong, rvKongArea,
          scrollLayout, scrollTip);
    }
    // Reports the first missing view by its resource name. For example, a layout without scrollTip
    // yields a message ending in id/scrollTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
