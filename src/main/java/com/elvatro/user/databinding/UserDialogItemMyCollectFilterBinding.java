/*
 * Gives typed access to the single TextView of the user_dialog_item_my_collect_filter layout,
 * whose root is a LinearLayout. inflate passes the inflated root to bind, which requires
 * tvDialogItemMyCollectFilter to be present and throws naming it otherwise.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserDialogItemMyCollectFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogItemMyCollectFilter;

  private UserDialogItemMyCollectFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogItemMyCollectFilter) {
    this.rootView = rootView;
    this.tvDialogItemMyCollectFilter = tvDialogItemMyCollectFilter;
  }

  /**
   * Returns LinearLayout rather than View, a covariant override, so callers need no cast to use
   * LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogItemMyCollectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static UserDialogItemMyCollectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_item_my_collect_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogItemMyCollectFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With only one lookup, any failure here always reports tvDialogItemMyCollectFilter.
    missingId: {
      id = R.id.tvDialogItemMyCollectFilter;
      TextView tvDialogItemMyCollectFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemMyCollectFilter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new UserDialogItemMyCollectFilterBinding((LinearLayout) rootView,
          tvDialogItemMyCollectFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
