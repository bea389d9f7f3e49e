/*
 * Wraps the main_item_catetype_banner layout so callers reach its root ConstraintLayout and its
 * single Banner child as typed fields instead of repeated lookups. Callers either inflate the
 * layout, which builds the view tree and hands it to bind, or call bind on a tree they already
 * hold; bind resolves the banner once and throws if it is absent.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;
import com.youth.banner.Banner;

public final class MainItemCatetypeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerItemCateType;

  private MainItemCatetypeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerItemCateType) {
    this.rootView = rootView;
    this.bannerItemCateType = bannerItemCateType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCatetypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCatetypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it, and attaching is
    // left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_catetype_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCatetypeBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerItemCateType;
      Banner bannerItemCateType = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemCateType == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new MainItemCatetypeBannerBinding((ConstraintLayout) rootView, bannerItemCateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
