/*
 * Binds an item whose root is a LinearLayout holding an image, a RecyclerView, a message text and
 * a divider view. inflate creates the tree and passes it to bind, which checks the four children
 * in order and alone reaches the private constructor. bind only finds rvGoods; nothing here gives
 * it an adapter, so callers set that up after binding.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonCartDialogDetailItemItemDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDynamicImg;

  /**
   * The field's type is RecyclerView, so a view with this id of any other type fails in bind with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDynamicMsg;

  @NonNull
  public final View viewLine;

  private CommonCartDialogDetailItemItemDynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDynamicImg, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvDynamicMsg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDynamicImg = ivDynamicImg;
    this.rvGoods = rvGoods;
    this.tvDynamicMsg = tvDynamicMsg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent makes the inflater drop the root's layout_ attributes; the three-argument form
    // keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens below.
    View root = inflater.inflate(R.layout.common_cart_dialog_detail_item_item_dynamic_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemDynamicItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report the id being looked up.
    int id;
    missingId: {
      // Lookups follow this order, so a layout missing both rvGoods and viewLine reports rvGoods.
      id = R.id.ivDynamicImg;
      ImageView ivDynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicImg == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvDynamicMsg;
      TextView tvDynamicMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicMsg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new CommonCartDialogDetailItemItemDynamicItemBinding((LinearLayout) rootView,
          ivDynamicImg, rvGoods, tvDynamicMsg, viewLine);
    }
    // id is left at the failed lookup's value, which getResourceName turns into the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
