/*
 * Binds a layout that is a single TextView, so the root and its one field are the same view and no
 * child lookup is needed.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.user.R;

public final class UserFeedbackTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemFlexBox;

  private UserFeedbackTypeItemBinding(@NonNull TextView rootView,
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
  public static UserFeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_feedback_type_item, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackTypeItemBinding bind(@NonNull View rootView) {
    // Checking explicitly makes a null root fail with the message "rootView". This bind has no
    // missing-view case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to TextView; a top view of any other type throws ClassCastException.
    TextView tvItemFlexBox = (TextView) rootView;

    return new UserFeedbackTypeItemBinding((TextView) rootView, tvItemFlexBox);
  }
}
