/*
 * Binds the user_item_my_collect_filter layout, which holds a text view and a plain view, under a
 * FrameLayout root. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up both children in order. The first one missing ends the labelled block with its ID, and the ID
 * is turned into a NullPointerException message. Only bind calls the private constructor, so every
 * instance holds both views.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserItemMyCollectFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemMyCollectFilter;

  /**
   * Declared as plain View, so any view class in the layout under this ID satisfies the binding.
   */
  @NonNull
  public final View viewItemMyCollectFilter;

  private UserItemMyCollectFilterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemMyCollectFilter, @NonNull View viewItemMyCollectFilter) {
    this.rootView = rootView;
    this.tvItemMyCollectFilter = tvItemMyCollectFilter;
    this.viewItemMyCollectFilter = viewItemMyCollectFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMyCollectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMyCollectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so adding it happens only on the next
    // step, and only when asked.
    View root = inflater.inflate(R.layout.user_item_my_collect_filter, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMyCollectFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.tvItemMyCollectFilter;
      TextView tvItemMyCollectFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyCollectFilter == null) {
        break missingId;
      }

      // Example: if only this child is missing, id was set to R.id.viewItemMyCollectFilter just
      // above, so the break carries that ID to the message.
      id = R.id.viewItemMyCollectFilter;
      View viewItemMyCollectFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMyCollectFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new UserItemMyCollectFilterBinding((FrameLayout) rootView, tvItemMyCollectFilter,
          viewItemMyCollectFilter);
    }
    // The full resource name, not the raw int, makes the exception name the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
