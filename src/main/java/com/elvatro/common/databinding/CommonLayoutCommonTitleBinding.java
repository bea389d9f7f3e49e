/*
 * Binds the common_layout_common_title layout, a ConstraintLayout root, to five children: a
 * FontIconView, two TextViews and two plain Views. inflate creates the tree and passes it to bind,
 * which can also be used on an already inflated tree. bind finds each child by id in turn and
 * returns the binding only if all five are present; on the first miss it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonLayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivCommonBack;

  @NonNull
  public final TextView tvCommonRight;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final View viewCommonLine;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, whose checks make all five fields non-null.
   */
  private CommonLayoutCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivCommonBack, @NonNull TextView tvCommonRight,
      @NonNull TextView tvCommonTitle, @NonNull View viewCommonLine, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.tvCommonRight = tvCommonRight;
    this.tvCommonTitle = tvCommonTitle;
    this.viewCommonLine = viewCommonLine;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the returned root is the title layout
    // itself; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutCommonTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivCommonBack;
      // The generic lookup returns the view typed by this assignment, so a view with this id that
      // is not a FontIconView fails here with a ClassCastException.
      FontIconView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.tvCommonRight;
      TextView tvCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRight == null) {
        break missingId;
      }

      id = R.id.tvCommonTitle;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.viewCommonLine;
      View viewCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonLine == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new CommonLayoutCommonTitleBinding((ConstraintLayout) rootView, ivCommonBack,
          tvCommonRight, tvCommonTitle, viewCommonLine, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
