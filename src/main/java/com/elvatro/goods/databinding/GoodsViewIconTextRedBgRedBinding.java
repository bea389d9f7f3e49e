/*
 * Binds the goods_view_icon_text_red_bg_red layout, a FrameLayout root holding one TextView,
 * tvViewIconRed. Both inflate overloads funnel into bind, which looks the TextView up by ID. It
 * then either returns a binding holding that view and the root, or throws when the view is absent.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.goods.R;

public final class GoodsViewIconTextRedBgRedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvViewIconRed;

  private GoodsViewIconTextRedBgRedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvViewIconRed) {
    this.rootView = rootView;
    this.tvViewIconRed = tvViewIconRed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewIconTextRedBgRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewIconTextRedBgRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root view itself is returned rather than the parent.
    // Attaching happens through addView only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_icon_text_red_bg_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewIconTextRedBgRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvViewIconRed;
      TextView tvViewIconRed = ViewBindings.findChildViewById(rootView, id);
      // When tvViewIconRed is absent, its ID stays in id, and the code after the block turns it
      // into a resource name for the exception message.
      if (tvViewIconRed == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new GoodsViewIconTextRedBgRedBinding((FrameLayout) rootView, tvViewIconRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
