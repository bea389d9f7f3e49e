/*
 * Binds the multiplelayout_card_brand layout: a ConstraintLayout root holding two ImageViews, a
 * RecyclerView and a TextView. The inflate overloads create the view tree and then call bind. bind
 * resolves the four children by ID in a fixed order and stores them in one immutable instance, or
 * throws with the name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCardBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandTitle;

  @NonNull
  public final ImageView ivBrandTopBg;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvBrandSub;

  private MultiplelayoutCardBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandTitle, @NonNull ImageView ivBrandTopBg,
      @NonNull RecyclerView rvBrand, @NonNull TextView tvBrandSub) {
    this.rootView = rootView;
    this.ivBrandTitle = ivBrandTitle;
    this.ivBrandTopBg = ivBrandTopBg;
    this.rvBrand = rvBrand;
    this.tvBrandSub = tvBrandSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from a container. The
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_card_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardBrandBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // Lookups run in the order the fields are listed. A missing child ends the search at once, so
    // only the first missing ID is reported, even if several are absent.
    missingId: {
      id = R.id.ivBrandTitle;
      ImageView ivBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandTitle == null) {
        break missingId;
      }

      id = R.id.ivBrandTopBg;
      ImageView ivBrandTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandTopBg == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      // findChildViewById is generic, so this assignment is an unchecked cast. If the view with
      // this ID is not a RecyclerView, a ClassCastException occurs here instead of the missing-ID
      // error.
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.tvBrandSub;
      TextView tvBrandSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSub == null) {
        break missingId;
      }

      return new MultiplelayoutCardBrandBinding((ConstraintLayout) rootView, ivBrandTitle,
          ivBrandTopBg, rvBrand, tvBrandSub);
    }
    // id holds the ID whose lookup failed. For example, a missing tvBrandSub gives a message that
    // ends in a name of the form package:id/tvBrandSub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
