/*
 * Binds the multi_item_filter_title layout, a LinearLayout root holding two TextViews. inflate
 * inflates without attaching, adds the root to parent when asked and hands it to bind. bind finds
 * tvItemFilterTitleOpen, then tvItemFilterTitleSubTitle, and constructs the binding only when both
 * exist, so its public fields are never null.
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

public final class MultiItemFilterTitleBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemFilterTitleOpen;

  @NonNull
  public final TextView tvItemFilterTitleSubTitle;

  private MultiItemFilterTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemFilterTitleOpen, @NonNull TextView tvItemFilterTitleSubTitle) {
    this.rootView = rootView;
    this.tvItemFilterTitleOpen = tvItemFilterTitleOpen;
    this.tvItemFilterTitleSubTitle = tvItemFilterTitleSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiItemFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiItemFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated root; attaching happens in the next step,
    // so the binding is always built from the item, never from parent.
    View root = inflater.inflate(R.layout.multi_item_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiItemFilterTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tvItemFilterTitleOpen;
      TextView tvItemFilterTitleOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFilterTitleOpen == null) {
        break missingId;
      }

      // Reached only when the open view was found, so a missing subtitle is reported by its own
      // id.
      id = R.id.tvItemFilterTitleSubTitle;
      TextView tvItemFilterTitleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFilterTitleSubTitle == null) {
        break missingId;
      }

      return new MultiItemFilterTitleBinding((LinearLayout) rootView, tvItemFilterTitleOpen,
          tvItemFilterTitleSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
