/*
 * Binds the goods_fragment_zoom_image layout, a FrameLayout whose single required child is a
 * PhotoView. inflate builds the tree and passes the root to bind, which returns the binding only
 * when that child is found.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.elvatro.goods.R;

public final class GoodsFragmentZoomImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView pvPic;

  private GoodsFragmentZoomImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView pvPic) {
    this.rootView = rootView;
    this.pvPic = pvPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent manually below, only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_fragment_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentZoomImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pvPic;
      PhotoView pvPic = ViewBindings.findChildViewById(rootView, id);
      if (pvPic == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a FrameLayout.
      return new GoodsFragmentZoomImageBinding((FrameLayout) rootView, pvPic);
    }
    // With one lookup, id can only be R.id.pvPic here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
