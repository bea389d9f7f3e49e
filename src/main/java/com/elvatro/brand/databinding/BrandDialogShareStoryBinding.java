/*
 * Binds the brand_dialog_share_story layout, whose LinearLayout root is also exposed as llRoot.
 * inflate builds the view tree and passes its root to bind. bind resolves the PhotoView and the
 * two TextViews by id in a fixed order and throws on the first one missing. On success the three
 * found views and the root are kept in final fields for callers to use directly.
 */
package com.elvatro.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.elvatro.brand.R;

public final class BrandDialogShareStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by lookup, so it can never be
   * the view reported missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PhotoView pvImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  private BrandDialogShareStoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull PhotoView pvImage, @NonNull TextView tvCancel,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.pvImage = pvImage;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandDialogShareStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandDialogShareStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_dialog_share_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandDialogShareStoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root's own view is taken by cast
      // instead; a root that is not a LinearLayout throws ClassCastException here, before any
      // lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pvImage;
      // The generic result is cast at this assignment, so any view under R.id.pvImage that is not
      // the com.bm.library PhotoView throws ClassCastException.
      PhotoView pvImage = ViewBindings.findChildViewById(rootView, id);
      if (pvImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      return new BrandDialogShareStoryBinding((LinearLayout) rootView, llRoot, pvImage, tvCancel,
          tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
