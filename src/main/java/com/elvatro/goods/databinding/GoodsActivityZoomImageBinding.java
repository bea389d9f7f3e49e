/*
 * Gives typed, final access to the four child views of the goods_activity_zoom_image layout and to
 * its ConstraintLayout root. Either inflate overload builds the tree from that layout and passes
 * its root to bind, and bind can also be called on a tree built elsewhere. bind looks the views up
 * in a fixed order and constructs the binding only when every one is found, otherwise it throws,
 * so a live instance never holds a null field.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.PhotoViewViewPager;
import com.elvatro.goods.R;

public final class GoodsActivityZoomImageBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to ConstraintLayout, so a root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivZoomImageBack;

  @NonNull
  public final TextView tvZoomImagePage;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final PhotoViewViewPager vpZoomImage;

  private GoodsActivityZoomImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivZoomImageBack, @NonNull TextView tvZoomImagePage,
      @NonNull View viewStatusBar, @NonNull PhotoViewViewPager vpZoomImage) {
    this.rootView = rootView;
    this.ivZoomImageBack = ivZoomImageBack;
    this.tvZoomImagePage = tvZoomImagePage;
    this.viewStatusBar = viewStatusBar;
    this.vpZoomImage = vpZoomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than parent, while a
    // non-null parent still shapes the root's layout params. With attachToParent true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.goods_activity_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityZoomImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivZoomImageBack;
      FontIconView ivZoomImageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomImageBack == null) {
        break missingId;
      }

      id = R.id.tvZoomImagePage;
      TextView tvZoomImagePage = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomImagePage == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vpZoomImage;
      PhotoViewViewPager vpZoomImage = ViewBindings.findChildViewById(rootView, id);
      if (vpZoomImage == null) {
        break missingId;
      }

      return new GoodsActivityZoomImageBinding((ConstraintLayout) rootView, ivZoomImageBack,
          tvZoomImagePage, viewStatusBar, vpZoomImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
