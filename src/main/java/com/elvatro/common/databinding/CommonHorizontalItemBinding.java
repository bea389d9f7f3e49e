/*
 * Wraps the common_horizontal_item layout, whose root is itself a TextView, so the binding has no
 * child to look up and no id to report. inflate builds the view and bind casts it.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.common.R;

public final class CommonHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemFlexBox;

  private CommonHorizontalItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemFlexBox) {
    this.rootView = rootView;
    this.tvItemFlexBox = tvItemFlexBox;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHorizontalItemBinding bind(@NonNull View rootView) {
    // Only null is rejected here; any non-null view passes on to the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvItemFlexBox and rootView are the same object, so changes made through one show up through
    // the other; a root that is not a TextView throws ClassCastException.
    TextView tvItemFlexBox = (TextView) rootView;

    return new CommonHorizontalItemBinding((TextView) rootView, tvItemFlexBox);
  }
}
