/*
 * Gives typed access to the root and five ImageView children of the multi_card_tsix layout.
 * inflate creates the tree from the layout resource and hands it to bind, which looks up each
 * child by id beneath the root and builds the holder only when all five are present.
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

public final class MultiCardTsixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five ImageView fields are final and assigned once in the private constructor, so they
   * always point at the views found during bind.
   */
  @NonNull
  public final ImageView ivAd1Tsix;

  @NonNull
  public final ImageView ivAd2Tsix;

  @NonNull
  public final ImageView ivAd3Tsix;

  @NonNull
  public final ImageView ivAd4Tsix;

  @NonNull
  public final ImageView ivAdTsix;

  private MultiCardTsixBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd1Tsix,
      @NonNull ImageView ivAd2Tsix, @NonNull ImageView ivAd3Tsix, @NonNull ImageView ivAd4Tsix,
      @NonNull ImageView ivAdTsix) {
    this.rootView = rootView;
    this.ivAd1Tsix = ivAd1Tsix;
    this.ivAd2Tsix = ivAd2Tsix;
    this.ivAd3Tsix = ivAd3Tsix;
    this.ivAd4Tsix = ivAd4Tsix;
    this.ivAdTsix = ivAdTsix;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCardTsixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, giving a root that belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCardTsixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_card_tsix, parent, false);
    if (attachToParent) {
      // Adding here rather than inside the inflater call keeps the inflated view itself as the
      // binding's root, since attaching there would return the parent instead; a null parent with
      // attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCardTsixBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // If ivAd1Tsix and ivAdTsix are both missing, the error names ivAd1Tsix, since checks stop
      // at the first absent id in this order.
      id = R.id.ivAd1Tsix;
      ImageView ivAd1Tsix = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1Tsix == null) {
        break missingId;
      }

      id = R.id.ivAd2Tsix;
      ImageView ivAd2Tsix = ViewBindings.findChildViewById(rootView, id);
      if (ivAd2Tsix == null) {
        break missingId;
      }

      id = R.id.ivAd3Tsix;
      ImageView ivAd3Tsix = ViewBindings.findChildViewById(rootView, id);
      if (ivAd3Tsix == null) {
        break missingId;
      }

      id = R.id.ivAd4Tsix;
      ImageView ivAd4Tsix = ViewBindings.findChildViewById(rootView, id);
      if (ivAd4Tsix == null) {
        break missingId;
      }

      id = R.id.ivAdTsix;
      ImageView ivAdTsix = ViewBindings.findChildViewById(rootView, id);
      if (ivAdTsix == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new MultiCardTsixBinding((ConstraintLayout) rootView, ivAd1Tsix, ivAd2Tsix, ivAd3Tsix,
          ivAd4Tsix, ivAdTsix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
