/*
 * Binds a ConstraintLayout root with one required child, recDialogFilterSingle. inflate produces
 * the root and hands it to bind, which either returns a binding with that list resolved or throws.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonDialogFilterSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recDialogFilterSingle;

  private CommonDialogFilterSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recDialogFilterSingle) {
    this.rootView = rootView;
    this.recDialogFilterSingle = recDialogFilterSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFilterSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFilterSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout root and bind sees the expected type.
    View root = inflater.inflate(R.layout.common_dialog_filter_single, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFilterSingleBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so the error can name its ID.
    int id;
    missingId: {
      id = R.id.recDialogFilterSingle;
      // With only one lookup, any error thrown below always names recDialogFilterSingle.
      RecyclerView recDialogFilterSingle = ViewBindings.findChildViewById(rootView, id);
      if (recDialogFilterSingle == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new CommonDialogFilterSingleBinding((ConstraintLayout) rootView,
          recDialogFilterSingle);
    }
    // The message carries the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
