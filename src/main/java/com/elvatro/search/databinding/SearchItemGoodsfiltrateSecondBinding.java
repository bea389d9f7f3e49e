/*
 * Binds the layout search_item_goodsfiltrate_second, a LinearLayout root with one TextView, and
 * exposes both. Both inflate overloads end in bind, which finds the TextView by id. bind throws
 * with that id's resource name if the TextView is absent, so a binding that exists always holds a
 * non-null TextView.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.search.R;

public final class SearchItemGoodsfiltrateSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemGoodsFiltrateSecond;

  private SearchItemGoodsfiltrateSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemGoodsFiltrateSecond) {
    this.rootView = rootView;
    this.tvItemGoodsFiltrateSecond = tvItemGoodsFiltrateSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemGoodsfiltrateSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemGoodsfiltrateSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root. The root is added to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_item_goodsfiltrate_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemGoodsfiltrateSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvItemGoodsFiltrateSecond;
      TextView tvItemGoodsFiltrateSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsFiltrateSecond == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new SearchItemGoodsfiltrateSecondBinding((LinearLayout) rootView,
          tvItemGoodsFiltrateSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
