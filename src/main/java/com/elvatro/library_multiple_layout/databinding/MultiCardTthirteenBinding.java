/*
 * Binds the views of the multi_card_tthirteen layout, whose four include blocks each become a
 * nested MultiplelayoutItemMarketingBinding, so their children are reached through one more field.
 * Both inflate methods end in bind, which looks up each required child in order and wraps each
 * include as soon as it is found. bind throws NullPointerException naming the first ID that is
 * missing. The result holds only references to views in the hierarchy and is not changed after
 * construction.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiCardTthirteenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeLeftLeft;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeLeftRight;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeRightLeft;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeRightRight;

  @NonNull
  public final ImageView ivDynamicLeftBg;

  @NonNull
  public final ImageView ivDynamicRightBg;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  private MultiCardTthirteenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiplelayoutItemMarketingBinding includeLeftLeft,
      @NonNull MultiplelayoutItemMarketingBinding includeLeftRight,
      @NonNull MultiplelayoutItemMarketingBinding includeRightLeft,
      @NonNull MultiplelayoutItemMarketingBinding includeRightRight,
      @NonNull ImageView ivDynamicLeftBg, @NonNull ImageView ivDynamicRightBg,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.includeLeftLeft = includeLeftLeft;
    this.includeLeftRight = includeLeftRight;
    this.includeRightLeft = includeRightLeft;
    this.includeRightRight = includeRightRight;
    this.ivDynamicLeftBg = ivDynamicLeftBg;
    this.ivDynamicRightBg = ivDynamicRightBg;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCardTthirteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCardTthirteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout root is returned and the parent only
    // supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.multi_card_tthirteen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root inflated from this layout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static MultiCardTthirteenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break from this block skips the return and lands at the throw with id set to the failed
    // lookup. For example, if ivDynamicRightBg is missing, the message names it and the two title
    // lookups never run.
    missingId: {
      id = R.id.includeLeftLeft;
      View includeLeftLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeLeftLeft == null) {
        break missingId;
      }
      // The nested binding is built from the include's root right after its null check, so its
      // bind call runs before any later ID is looked up.
      MultiplelayoutItemMarketingBinding binding_includeLeftLeft = MultiplelayoutItemMarketingBinding.bind(includeLeftLeft);

      id = R.id.includeLeftRight;
      View includeLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (includeLeftRight == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeLeftRight = MultiplelayoutItemMarketingBinding.bind(includeLeftRight);

      id = R.id.includeRightLeft;
      View includeRightLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeRightLeft == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeRightLeft = MultiplelayoutItemMarketingBinding.bind(includeRightLeft);

      id = R.id.includeRightRight;
      View includeRightRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRightRight == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeRightRight = MultiplelayoutItemMarketingBinding.bind(includeRightRight);

      id = R.id.ivDynamicLeftBg;
      ImageView ivDynamicLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicLeftBg == null) {
        break missingId;
      }

      id = R.id.ivDynamicRightBg;
      ImageView ivDynamicRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicRightBg == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include views, so callers work through their typed
      // fields.
      return new MultiCardTthirteenBinding((ConstraintLayout) rootView, binding_includeLeftLeft,
          binding_includeLeftRight, binding_includeRightLeft, binding_includeRightRight,
          ivDynamicLeftBg, ivDynamicRightBg, tvLeftTitle, tvRightTitle);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
