/*
 * Gives typed access to the root ConstraintLayout of the multiplelayout_card_ranking_three layout,
 * the only view this binding holds. Both inflate overloads end in bind, which casts the given view
 * and wraps it in a new binding.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatro.library_multiple_layout.R;

@SuppressWarnings("unused")
public final class MultiplelayoutCardRankingThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MultiplelayoutCardRankingThreeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCardRankingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCardRankingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the root gets matching layout
    // params, and attaching is done below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.multiplelayout_card_ranking_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCardRankingThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a ConstraintLayout.
    return new MultiplelayoutCardRankingThreeBinding((ConstraintLayout) rootView);
  }
}
