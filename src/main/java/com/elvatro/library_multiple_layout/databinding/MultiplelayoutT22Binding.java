/*
 * Binds layout multiplelayout_t22: its root ConstraintLayout and three ImageViews, ivAd, ivLeft
 * and ivRight. Creation flows from either inflate overload into bind, which requires all three ids
 * under the root. bind returns a filled binding or throws, never a partial one.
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

public final class MultiplelayoutT22Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private MultiplelayoutT22Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutT22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutT22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching resolves the root's layout parameters; attaching
    // is a separate, optional step.
    View root = inflater.inflate(R.layout.multiplelayout_t22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutT22Binding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null. Success returns from inside the block,
    // skipping the throw.
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when all three children exist.
      return new MultiplelayoutT22Binding((ConstraintLayout) rootView, ivAd, ivLeft, ivRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
