/*
 * Binds an item whose root is a LinearLayout with a title text and an inner LinearLayout named
 * llFourLayout. inflate creates the tree and hands it to bind, which finds both children, fails on
 * the first absent one, and only then builds the instance.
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

public final class CommonCartDialogDetailItemItemDynamicItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFourLayout;

  @NonNull
  public final TextView tvTitle;

  private CommonCartDialogDetailItemItemDynamicItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFourLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFourLayout = llFourLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent makes the inflater ignore the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build the root's layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.common_cart_dialog_detail_item_item_dynamic_item2, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItem2Binding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report the id being looked up.
    int id;
    missingId: {
      // llFourLayout is checked before tvTitle, so if both are absent the message names
      // llFourLayout.
      id = R.id.llFourLayout;
      LinearLayout llFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFourLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new CommonCartDialogDetailItemItemDynamicItem2Binding((LinearLayout) rootView,
          llFourLayout, tvTitle);
    }
    // Each break follows its own assignment, so id is the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
