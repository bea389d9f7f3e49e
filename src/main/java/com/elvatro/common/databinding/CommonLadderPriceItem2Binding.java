/*
 * Binds the common_ladder_price_item2 layout, a ConstraintLayout holding an ImageView, two
 * TextViews and a plain View, to typed fields. The inflate overloads build the tree and hand it to
 * bind; bind may also be called on a tree inflated some other way. bind resolves the four children
 * by id one after another and builds the binding only when none is missing, so all four public
 * fields are non-null for the binding's whole life.
 */
package com.elvatro.common.databinding;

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

import com.elvatro.common.R;

public final class CommonLadderPriceItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLadderPriceSelect2;

  @NonNull
  public final TextView tvSmallNum2;

  @NonNull
  public final TextView tvStartLadderPrice2;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so an instance can only come from bind after its null checks.
   */
  private CommonLadderPriceItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLadderPriceSelect2, @NonNull TextView tvSmallNum2,
      @NonNull TextView tvStartLadderPrice2, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivLadderPriceSelect2 = ivLadderPriceSelect2;
    this.tvSmallNum2 = tvSmallNum2;
    this.tvStartLadderPrice2 = tvStartLadderPrice2;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLadderPriceItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLadderPriceItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated layout itself; the addView
    // below then attaches it when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_ladder_price_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLadderPriceItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With only tvStartLadderPrice2 missing, the first two lookups succeed, id is set to
    // tvStartLadderPrice2, the break skips the rest, and that name is reported.
    missingId: {
      id = R.id.ivLadderPriceSelect2;
      ImageView ivLadderPriceSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLadderPriceSelect2 == null) {
        break missingId;
      }

      id = R.id.tvSmallNum2;
      TextView tvSmallNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallNum2 == null) {
        break missingId;
      }

      id = R.id.tvStartLadderPrice2;
      TextView tvStartLadderPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLadderPrice2 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new CommonLadderPriceItem2Binding((ConstraintLayout) rootView, ivLadderPriceSelect2,
          tvSmallNum2, tvStartLadderPrice2, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
