/*
 * Binds common_cart_dialog_cut_sku_item, a LinearLayout root that holds a MaxFlowLayout container
 * and a title TextView. inflate builds it without attaching, adds it to parent on request and
 * calls bind. bind resolves the two ids in order and throws NullPointerException naming the first
 * absent one.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.MaxFlowLayout;

public final class CommonCartDialogCutSkuItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot() returns a LinearLayout, and bind fails with
   * ClassCastException for a root of any other class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxFlowLayout flSpecItemContainer;

  @NonNull
  public final TextView tvTitle;

  private CommonCartDialogCutSkuItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaxFlowLayout flSpecItemContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSpecItemContainer = flSpecItemContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogCutSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogCutSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this item's root. When a parent is
    // given, its LayoutParams suit that parent before addView.
    View root = inflater.inflate(R.layout.common_cart_dialog_cut_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogCutSkuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // flSpecItemContainer is checked before tvTitle, so when both are missing the exception
      // names flSpecItemContainer.
      id = R.id.flSpecItemContainer;
      MaxFlowLayout flSpecItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpecItemContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found. The cast of the root to LinearLayout happens only here, after
      // the lookups.
      return new CommonCartDialogCutSkuItemBinding((LinearLayout) rootView, flSpecItemContainer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
