/*
 * Binds the goods_view_ver_line_red layout, whose FrameLayout root has no child views exposed, so
 * the binding holds only the root. inflate builds the view and hands it to bind, which wraps it
 * directly.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.goods.R;

public final class GoodsViewVerLineRedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GoodsViewVerLineRedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewVerLineRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewVerLineRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_view_ver_line_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewVerLineRedBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this explicit null test on the root is the only check bind
    // makes, and the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new GoodsViewVerLineRedBinding((FrameLayout) rootView);
  }
}
