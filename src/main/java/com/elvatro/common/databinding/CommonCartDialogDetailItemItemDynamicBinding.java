/*
 * Binds a small item whose root is a LinearLayout, holding a name text and an inner LinearLayout.
 * inflate creates the view tree and passes it to bind, which checks both children before calling
 * the private constructor, so both fields always refer to views found under the root.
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

public final class CommonCartDialogDetailItemItemDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetailItemItemDynamic;

  @NonNull
  public final TextView tvDetailItemDynamicName;

  private CommonCartDialogDetailItemItemDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetailItemItemDynamic,
      @NonNull TextView tvDetailItemDynamicName) {
    this.rootView = rootView;
    this.llDetailItemItemDynamic = llDetailItemItemDynamic;
    this.tvDetailItemDynamicName = tvDetailItemDynamicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the next step attaches the root if asked to.
    View root = inflater.inflate(R.layout.common_cart_dialog_detail_item_item_dynamic, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report the id being looked up.
    int id;
    missingId: {
      // If both children are absent, the message names llDetailItemItemDynamic, since it is
      // checked first.
      id = R.id.llDetailItemItemDynamic;
      LinearLayout llDetailItemItemDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDetailItemItemDynamic == null) {
        break missingId;
      }

      id = R.id.tvDetailItemDynamicName;
      TextView tvDetailItemDynamicName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemDynamicName == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new CommonCartDialogDetailItemItemDynamicBinding((LinearLayout) rootView,
          llDetailItemItemDynamic, tvDetailItemDynamicName);
    }
    // id holds whichever lookup failed last, since each break directly follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
