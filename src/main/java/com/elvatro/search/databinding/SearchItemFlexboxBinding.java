/*
 * Binds the layout search_item_flexbox, a LinearLayout root with one TextView, and exposes both.
 * Both inflate overloads end in bind, which finds the TextView by id. bind throws with that id's
 * resource name if the TextView is missing, so a binding that exists always holds a non-null
 * TextView.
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

public final class SearchItemFlexboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemFlexBox;

  private SearchItemFlexboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemFlexBox) {
    this.rootView = rootView;
    this.tvItemFlexBox = tvItemFlexBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so nothing is attached and no parent layout parameters apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method receives this layout's root. It attaches the root
    // afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_item_flexbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemFlexboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvItemFlexBox;
      TextView tvItemFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFlexBox == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SearchItemFlexboxBinding((LinearLayout) rootView, tvItemFlexBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
