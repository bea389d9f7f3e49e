/*
 * Ties the multi_shop_cate_left layout, rooted in a FrameLayout, to a TextView child and a View
 * child. inflate passes the inflated root to bind. bind looks up both children by id in order and
 * builds the instance, or throws naming the first one absent.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiShopCateLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemCateTypeTitle;

  /**
   * Held as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewItemCateType;

  private MultiShopCateLeftBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemCateTypeTitle, @NonNull View viewItemCateType) {
    this.rootView = rootView;
    this.tvItemCateTypeTitle = tvItemCateTypeTitle;
    this.viewItemCateType = viewItemCateType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiShopCateLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only supplies layout params because attachToRoot stays false. addView
   * attaches the view afterwards and needs a non-null parent.
   */
  @NonNull
  public static MultiShopCateLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_shop_cate_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiShopCateLeftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // The title is checked first, so with both children absent the message names
      // tvItemCateTypeTitle.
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

      // Reached only when both lookups succeed; the cast requires a FrameLayout root.
      return new MultiShopCateLeftBinding((FrameLayout) rootView, tvItemCateTypeTitle,
          viewItemCateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
