/*
 * Gives typed access to the single RecyclerView of the user_dialog_my_collect_filter_multi layout,
 * whose root is a LinearLayout. inflate passes the inflated root to bind, which requires
 * recUserDialogMyCollectFilter and throws naming it if absent.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserDialogMyCollectFilterMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this list; whoever owns the binding must
   * provide them.
   */
  @NonNull
  public final RecyclerView recUserDialogMyCollectFilter;

  private UserDialogMyCollectFilterMultiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recUserDialogMyCollectFilter) {
    this.rootView = rootView;
    this.recUserDialogMyCollectFilter = recUserDialogMyCollectFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogMyCollectFilterMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root; it must be non-null when attachToParent is true,
   * because the root is then added with addView.
   */
  @NonNull
  public static UserDialogMyCollectFilterMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_my_collect_filter_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogMyCollectFilterMultiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With a single lookup, a missing view always yields a message naming
    // recUserDialogMyCollectFilter.
    missingId: {
      id = R.id.recUserDialogMyCollectFilter;
      RecyclerView recUserDialogMyCollectFilter = ViewBindings.findChildViewById(rootView, id);
      if (recUserDialogMyCollectFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new UserDialogMyCollectFilterMultiBinding((LinearLayout) rootView,
          recUserDialogMyCollectFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
