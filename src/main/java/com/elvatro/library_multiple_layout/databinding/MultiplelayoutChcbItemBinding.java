/*
 * Wraps one inflated multiplelayout_chcb_item view and its single required ImageView. Callers use
 * either inflate overload, which ends in bind, or call bind on a view inflated elsewhere. The
 * bound ivBrand is fixed for the binding's life, and getRoot returns the bound root.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

/**
 * Holds the views of the multiplelayout_chcb_item layout: one brand logo of the brand card.
 */
public final class MultiplelayoutChcbItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  private MultiplelayoutChcbItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBrand) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutChcbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutChcbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the item's own view for bind, since an attaching inflate would
    // return parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.multiplelayout_chcb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutChcbItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The return inside is the only way out without an exception; a null ivBrand breaks out to the
    // error code with id still set.
    missingId: {
      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      return new MultiplelayoutChcbItemBinding((ConstraintLayout) rootView, ivBrand);
    }
    // The readable name of the missing id, ending in id/ivBrand here, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
