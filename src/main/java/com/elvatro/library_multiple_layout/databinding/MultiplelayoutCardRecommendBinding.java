/*
 * Binds the three required children of the multiplelayout_card_recommend layout, an ImageView, a
 * RecyclerView and a TextView, to typed fields under a ConstraintLayout root. Both inflate
 * overloads end in bind, which throws an exception naming the first id it cannot find and
 * otherwise builds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCardRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandTitle;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvBrandSub;

  private MultiplelayoutCardRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandTitle, @NonNull RecyclerView rvBrand, @NonNull TextView tvBrandSub) {
    this.rootView = rootView;
    this.ivBrandTitle = ivBrandTitle;
    this.rvBrand = rvBrand;
    this.tvBrandSub = tvBrandSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies LayoutParams; a true
   * attachToParent then needs that parent to be non-null for addView.
   */
  @NonNull
  public static MultiplelayoutCardRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_card_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    missingId: {
      // id always holds the id of the current lookup. For example, if ivBrandTitle and rvBrand are
      // found but tvBrandSub is not, id is R.id.tvBrandSub when the throw runs.
      id = R.id.ivBrandTitle;
      ImageView ivBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandTitle == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.tvBrandSub;
      TextView tvBrandSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSub == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another class fails here with
      // ClassCastException.
      return new MultiplelayoutCardRecommendBinding((ConstraintLayout) rootView, ivBrandTitle,
          rvBrand, tvBrandSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
