/*
 * Gives typed access to an empty-state layout with a ConstraintLayout root, an ImageView and a
 * content TextView. The one-argument inflate delegates to the three-argument form, which inflates
 * the layout and hands the root to bind. bind looks up both children and only then calls the
 * private constructor.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonLayoutEmptyImage130Margin150Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyPic;

  @NonNull
  public final TextView tvEmptyContent;

  private CommonLayoutEmptyImage130Margin150Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyPic, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.ivEmptyPic = ivEmptyPic;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutEmptyImage130Margin150Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params; whoever adds it to a container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutEmptyImage130Margin150Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_empty_image_130_margin_150, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutEmptyImage130Margin150Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each search so a break leaves it naming the absent view. ivEmptyPic is
      // checked first, so if both children are missing the message names it.
      id = R.id.ivEmptyPic;
      ImageView ivEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyPic == null) {
        break missingId;
      }

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not the
      // missing-view message.
      return new CommonLayoutEmptyImage130Margin150Binding((ConstraintLayout) rootView, ivEmptyPic,
          tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
