/*
 * Binds the multiplelayout_card_notice layout, a ConstraintLayout root holding a horizontal scroll
 * view, a text view and a linear layout, to typed fields. The inflate methods create the view tree
 * and pass its root to bind. bind looks up the three children in a fixed order and builds the
 * binding only when all of them are present.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCardNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hScrollview;

  /**
   * Held as a TextView, so the view under this id must be a TextView or the assignment in bind
   * fails with a cast error.
   */
  @NonNull
  public final TextView ivAfficheTag;

  @NonNull
  public final LinearLayout llText;

  private MultiplelayoutCardNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hScrollview, @NonNull TextView ivAfficheTag,
      @NonNull LinearLayout llText) {
    this.rootView = rootView;
    this.hScrollview = hScrollview;
    this.ivAfficheTag = ivAfficheTag;
    this.llText = llText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply to the root.
    // Attaching is done separately, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.multiplelayout_card_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is stored before each lookup, so a break leaves it naming the first child not found,
    // which the exception message below reports.
    missingId: {
      id = R.id.hScrollview;
      HorizontalScrollView hScrollview = ViewBindings.findChildViewById(rootView, id);
      if (hScrollview == null) {
        break missingId;
      }

      id = R.id.ivAfficheTag;
      TextView ivAfficheTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAfficheTag == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed, so a root
      // of another type fails with ClassCastException rather than the missing-view message.
      return new MultiplelayoutCardNoticeBinding((ConstraintLayout) rootView, hScrollview,
          ivAfficheTag, llText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
