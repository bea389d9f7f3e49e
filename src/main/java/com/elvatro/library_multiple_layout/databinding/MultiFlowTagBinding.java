/*
 * Binds the multi_flow_tag layout, whose whole content is a single ImageView root. bind casts that
 * root once and stores it both as the private root and as the public ivMultiFlowTag field, so both
 * name the same view. The inflate overloads route through bind.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.library_multiple_layout.R;

public final class MultiFlowTagBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMultiFlowTag;

  private MultiFlowTagBinding(@NonNull ImageView rootView, @NonNull ImageView ivMultiFlowTag) {
    this.rootView = rootView;
    this.ivMultiFlowTag = ivMultiFlowTag;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiFlowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiFlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching, and parent, if given, only supplies layout params.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.multi_flow_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiFlowTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the tag image is the root. The cast fails with
    // ClassCastException for any other view type.
    ImageView ivMultiFlowTag = (ImageView) rootView;

    return new MultiFlowTagBinding((ImageView) rootView, ivMultiFlowTag);
  }
}
