/*
 * Binds goods_item_pic_34dp, whose root is itself the only view, an ImageView. bind does no id
 * lookup, so getRoot and ivPic return the same object.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.goods.R;

public final class GoodsItemPic34dpBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPic;

  private GoodsItemPic34dpBinding(@NonNull ImageView rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemPic34dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemPic34dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflated root is returned; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.goods_item_pic_34dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemPic34dpBinding bind(@NonNull View rootView) {
    // Explicit null check, because casting null succeeds in Java and would otherwise yield a
    // binding with null fields; the message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivPic is the root itself; a root that is not an ImageView throws ClassCastException here.
    ImageView ivPic = (ImageView) rootView;

    return new GoodsItemPic34dpBinding((ImageView) rootView, ivPic);
  }
}
