/*
 * Gives typed access to the single TextView tvSub inside the ConstraintLayout root of
 * common_brand_horizontal_item. An instance comes from inflating that layout or from binding a
 * view that is already inflated.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonBrandHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSub;

  private CommonBrandHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBrandHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBrandHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind casts. The
    // root is added to parent afterwards only when asked, and a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.common_brand_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBrandHorizontalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If tvSub is absent, the exception names tvSub. Otherwise the root is cast to
      // ConstraintLayout, which throws ClassCastException for a root of any other class.
      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      return new CommonBrandHorizontalItemBinding((ConstraintLayout) rootView, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
