/*
 * Binds the layout search_item_goodsfiltrate_first, a FrameLayout root holding a TextView and a
 * plain View, and exposes both. Either inflate overload inflates without attaching and then calls
 * bind, which looks up the two views in declaration order. bind throws naming the first missing
 * id, so a binding that exists always holds both views.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.search.R;

public final class SearchItemGoodsfiltrateFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemGoodsFiltrateFirst;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewItemGoodsFiltrateFirst;

  private SearchItemGoodsfiltrateFirstBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemGoodsFiltrateFirst, @NonNull View viewItemGoodsFiltrateFirst) {
    this.rootView = rootView;
    this.tvItemGoodsFiltrateFirst = tvItemGoodsFiltrateFirst;
    this.viewItemGoodsFiltrateFirst = viewItemGoodsFiltrateFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemGoodsfiltrateFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is neither attached nor sized by parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemGoodsfiltrateFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.search_item_goodsfiltrate_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemGoodsfiltrateFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it on the missing view. For example, if
    // the TextView is found but the plain View is not, the message names
    // R.id.viewItemGoodsFiltrateFirst.
    missingId: {
      id = R.id.tvItemGoodsFiltrateFirst;
      TextView tvItemGoodsFiltrateFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsFiltrateFirst == null) {
        break missingId;
      }

      id = R.id.viewItemGoodsFiltrateFirst;
      View viewItemGoodsFiltrateFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGoodsFiltrateFirst == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the type that getRoot
      // returns.
      return new SearchItemGoodsfiltrateFirstBinding((FrameLayout) rootView,
          tvItemGoodsFiltrateFirst, viewItemGoodsFiltrateFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
