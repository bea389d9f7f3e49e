/*
 * Binds the child views of the multiplelayout_cart_empty_item layout, an ImageView and two
 * TextViews under a ConstraintLayout root, to typed fields. Both inflate methods end in bind,
 * which can also wrap a view inflated elsewhere. bind looks each child up by id in a fixed order,
 * and either returns a filled instance or throws naming the first id it could not find.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCartEmptyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCartEmpty;

  @NonNull
  public final TextView tvCartEmptyMsg;

  @NonNull
  public final TextView tvCartStroll;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null; no
   * field ever holds null.
   */
  private MultiplelayoutCartEmptyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCartEmpty, @NonNull TextView tvCartEmptyMsg,
      @NonNull TextView tvCartStroll) {
    this.rootView = rootView;
    this.ivCartEmpty = ivCartEmpty;
    this.tvCartEmptyMsg = tvCartEmptyMsg;
    this.tvCartStroll = tvCartStroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCartEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCartEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated view itself rather
    // than the parent. Attaching happens separately below, and that needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multiplelayout_cart_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCartEmptyItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivCartEmpty;
      ImageView ivCartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCartEmpty == null) {
        break missingId;
      }

      id = R.id.tvCartEmptyMsg;
      TextView tvCartEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCartEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvCartStroll;
      TextView tvCartStroll = ViewBindings.findChildViewById(rootView, id);
      if (tvCartStroll == null) {
        break missingId;
      }

      return new MultiplelayoutCartEmptyItemBinding((ConstraintLayout) rootView, ivCartEmpty,
          tvCartEmptyMsg, tvCartStroll);
    }
    // For example, if tvCartEmptyMsg is absent, id still holds R.id.tvCartEmptyMsg, tvCartStroll
    // is never looked up, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
