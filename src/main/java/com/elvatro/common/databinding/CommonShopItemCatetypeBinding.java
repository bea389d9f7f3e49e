/*
 * Binds the common_shop_item_catetype layout, whose root is a FrameLayout, to three typed child
 * fields. Inflating goes through bind just as binding an existing tree does. bind checks ivSelect,
 * tvItemCateTypeTitle and viewItemCateType in that order and throws on the first one it cannot
 * find. No field exposes the root apart from getRoot.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonShopItemCatetypeBinding implements ViewBinding {
  /**
   * The root type differs from most of the other bindings here: getRoot returns a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvItemCateTypeTitle;

  @NonNull
  public final View viewItemCateType;

  private CommonShopItemCatetypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvItemCateTypeTitle,
      @NonNull View viewItemCateType) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvItemCateTypeTitle = tvItemCateTypeTitle;
    this.viewItemCateType = viewItemCateType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShopItemCatetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShopItemCatetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value passed on to bind is always the inflated
    // root.
    View root = inflater.inflate(R.layout.common_shop_item_catetype, parent, false);
    // With attachToParent true the caller must pass a parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShopItemCatetypeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw; the return at its end runs only when
    // all three children exist.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvItemCateTypeTitle;
      TextView tvItemCateTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeTitle == null) {
        break missingId;
      }

      id = R.id.viewItemCateType;
      View viewItemCateType = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCateType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type fails after all three
      // lookups have passed.
      return new CommonShopItemCatetypeBinding((FrameLayout) rootView, ivSelect, tvItemCateTypeTitle,
          viewItemCateType);
    }
    // id still holds the value from the lookup that failed, so the name given is the one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
