/*
 * Binds the multiplelayout_ch6 layout, whose only required child is the Banner. Both inflate
 * overloads funnel into bind, and getRoot returns the ConstraintLayout that bind was given.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;
import com.youth.banner.Banner;

/**
 * The view binding of multiplelayout_ch6 (one banner beside two goods blocks, llTop and llBottom);
 * the provider reaches the banner through it and the blocks' views by id.
 */
public final class MultiplelayoutCh6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  private MultiplelayoutCh6Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCh6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCh6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own view rather than parent. Parent is
    // added to only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.multiplelayout_ch6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCh6Binding bind(@NonNull View rootView) {
    // With a single lookup, the missing id is reported directly, with no labelled block.
    int id = R.id.banner;
    Banner banner = ViewBindings.findChildViewById(rootView, id);
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if rootView is not this layout's ConstraintLayout root.
    return new MultiplelayoutCh6Binding((ConstraintLayout) rootView, banner);
  }
}
