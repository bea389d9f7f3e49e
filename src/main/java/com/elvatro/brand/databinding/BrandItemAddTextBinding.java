/*
 * Binds a small layout with a LinearLayout root and two TextViews, tvApply and tvTips. inflate
 * builds the view and bind looks up both children in turn, throwing NullPointerException that
 * names the first id it cannot find. The root is reachable only through getRoot(), because there
 * is no separate field for it.
 */
package com.elvatro.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.brand.R;

public final class BrandItemAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after both views have been found, so neither field can be null.
   */
  private BrandItemAddTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static BrandItemAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_item_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemAddTextBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // tvApply is looked up before tvTips. If both are missing, the error reports tvApply.
    missingId: {
      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a wrong root type only shows up when both
      // children exist.
      return new BrandItemAddTextBinding((LinearLayout) rootView, tvApply, tvTips);
    }
    // id still holds whichever lookup failed, so this names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
