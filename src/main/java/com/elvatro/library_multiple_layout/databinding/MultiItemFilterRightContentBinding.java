/*
 * Binds the multi_item_filter_right_content layout, which has a single TextView: inflate produces
 * the LinearLayout root, optionally adds it to a parent and calls bind, which confirms
 * tvItemFilterRightContent exists before building the instance and otherwise throws a
 * NullPointerException naming the id.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiItemFilterRightContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemFilterRightContent;

  private MultiItemFilterRightContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemFilterRightContent) {
    this.rootView = rootView;
    this.tvItemFilterRightContent = tvItemFilterRightContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiItemFilterRightContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiItemFilterRightContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the returned view
    // stays the item root, not the parent.
    View root = inflater.inflate(R.layout.multi_item_filter_right_content, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiItemFilterRightContentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports tvItemFilterRightContent.
      id = R.id.tvItemFilterRightContent;
      TextView tvItemFilterRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFilterRightContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MultiItemFilterRightContentBinding((LinearLayout) rootView,
          tvItemFilterRightContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
