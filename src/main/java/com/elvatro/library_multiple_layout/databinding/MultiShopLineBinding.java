/*
 * Ties the multi_shop_line layout, whose root is itself the only view, to a binding. bind performs
 * no child lookup: the root is stored both as the root and as viewShopLine.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.library_multiple_layout.R;

public final class MultiShopLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final View viewShopLine;

  private MultiShopLineBinding(@NonNull View rootView, @NonNull View viewShopLine) {
    this.rootView = rootView;
    this.viewShopLine = viewShopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiShopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiShopLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_shop_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiShopLineBinding bind(@NonNull View rootView) {
    // The root is the only required view, so this null check replaces the id lookups the other
    // bindings do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View viewShopLine = rootView;

    return new MultiShopLineBinding(rootView, viewShopLine);
  }
}
