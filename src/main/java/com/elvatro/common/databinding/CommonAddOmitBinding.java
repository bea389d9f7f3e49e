/*
 * Holds the single ImageView ivFlowOmit of the common_add_omit layout together with its
 * FrameLayout root. inflate creates the tree and passes its root to bind, which looks the image up
 * by ID and returns a holder with final fields, or throws naming the missing ID.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonAddOmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlowOmit;

  private CommonAddOmitBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlowOmit) {
    this.rootView = rootView;
    this.ivFlowOmit = ivFlowOmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAddOmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAddOmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done with addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_add_omit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAddOmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFlowOmit;
      ImageView ivFlowOmit = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowOmit == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new CommonAddOmitBinding((FrameLayout) rootView, ivFlowOmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
