/*
 * Binds the goods_view_icon_text_red layout, a FrameLayout root with one TextView, tvViewIconRed.
 * inflate builds the view tree and passes its root to bind, which finds the TextView by ID. bind
 * constructs the binding only when that view exists and otherwise throws with the ID's resource
 * name.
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

public final class GoodsViewIconTextRedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvViewIconRed;

  private GoodsViewIconTextRedBinding(@NonNull FrameLayout rootView,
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
  public static GoodsViewIconTextRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewIconTextRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so the layout root comes back. addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_icon_text_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewIconTextRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvViewIconRed;
      TextView tvViewIconRed = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips construction, and id still holds
      // R.id.tvViewIconRed for the error message.
      if (tvViewIconRed == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new GoodsViewIconTextRedBinding((FrameLayout) rootView, tvViewIconRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
