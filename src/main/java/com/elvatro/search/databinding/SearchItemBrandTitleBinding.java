/*
 * Binds the layout search_item_brand_title, a LinearLayout root with one TextView, and exposes
 * both. Either inflate overload inflates without attaching and then calls bind, which finds the
 * TextView by id. bind throws with that id's resource name if the TextView is absent.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.search.R;

public final class SearchItemBrandTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBrandSubTitle;

  private SearchItemBrandTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBrandSubTitle) {
    this.rootView = rootView;
    this.tvItemBrandSubTitle = tvItemBrandSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it even though attachToRoot is
    // false. Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item_brand_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBrandTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, id can only name R.id.tvItemBrandSubTitle when the block is left
    // early.
    missingId: {
      id = R.id.tvItemBrandSubTitle;
      TextView tvItemBrandSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which is also the type getRoot
      // returns.
      return new SearchItemBrandTitleBinding((LinearLayout) rootView, tvItemBrandSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
