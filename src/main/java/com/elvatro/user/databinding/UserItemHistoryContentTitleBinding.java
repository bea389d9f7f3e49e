/*
 * Binds the one-child user_item_history_content_title layout. inflate inflates the layout and
 * passes the root to bind. bind finds the single text view by ID and wraps it, with the root cast
 * to LinearLayout.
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

public final class UserItemHistoryContentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHistoryTitleSubTitle;

  private UserItemHistoryContentTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemHistoryTitleSubTitle) {
    this.rootView = rootView;
    this.tvItemHistoryTitleSubTitle = tvItemHistoryTitleSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root is left unattached and gets no layout params from a parent.
   */
  @NonNull
  public static UserItemHistoryContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemHistoryContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_history_content_title, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemHistoryContentTitleBinding bind(@NonNull View rootView) {
    // With one child there is only one ID to report, so no labelled block is needed; the check
    // throws directly.
    int id = R.id.tvItemHistoryTitleSubTitle;
    TextView tvItemHistoryTitleSubTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvItemHistoryTitleSubTitle == null) {
      // Builds the message from the full resource name, so a missing view is named, not given as a
      // bare number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new UserItemHistoryContentTitleBinding((LinearLayout) rootView,
        tvItemHistoryTitleSubTitle);
  }
}
