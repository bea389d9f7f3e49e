/*
 * Binds the multiple_brand_offline_perimeter layout to its single Banner child. Because there is
 * only one lookup, bind needs no labeled block: it checks the result directly, then either throws
 * or builds the instance.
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

public final class MultipleBrandOfflinePerimeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerConfig;

  private MultipleBrandOfflinePerimeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerConfig) {
    this.rootView = rootView;
    this.bannerConfig = bannerConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleBrandOfflinePerimeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleBrandOfflinePerimeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, when requested, happens below, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.multiple_brand_offline_perimeter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleBrandOfflinePerimeterBinding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView, so the Banner must be a descendant of the root,
    // not the root itself.
    int id = R.id.bannerConfig;
    Banner bannerConfig = ViewBindings.findChildViewById(rootView, id);
    if (bannerConfig == null) {
      // The id is turned into its resource name so the exception identifies the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new MultipleBrandOfflinePerimeterBinding((ConstraintLayout) rootView, bannerConfig);
  }
}
