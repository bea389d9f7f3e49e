/*
 * Binds the common_ladder_price_item layout, a LinearLayout root, to six typed children: two
 * ImageViews, two TextViews and two plain Views. Inflation goes through the inflate overloads,
 * which end in bind, and bind checks each child by id in the order the fields are declared. The
 * binding is built only after all six are found; otherwise bind throws a NullPointerException
 * whose message names the first missing id.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonLadderPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLadderPriceSelect;

  @NonNull
  public final ImageView ivPriceImg;

  @NonNull
  public final TextView tvSmallNum;

  @NonNull
  public final TextView tvStartLadderPrice;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this, passing views it has already found, so every field is non-null once set.
   */
  private CommonLadderPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLadderPriceSelect, @NonNull ImageView ivPriceImg,
      @NonNull TextView tvSmallNum, @NonNull TextView tvStartLadderPrice, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivLadderPriceSelect = ivLadderPriceSelect;
    this.ivPriceImg = ivPriceImg;
    this.tvSmallNum = tvSmallNum;
    this.tvStartLadderPrice = tvStartLadderPrice;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLadderPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets a detached LinearLayout and must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLadderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching with addView instead means root is the inflated
    // LinearLayout, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.common_ladder_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLadderPriceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Six lookups run in sequence; if ivPriceImg and viewLine2 were both missing, the second
    // lookup breaks out first and the message names ivPriceImg, leaving viewLine2 unchecked.
    missingId: {
      id = R.id.ivLadderPriceSelect;
      ImageView ivLadderPriceSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLadderPriceSelect == null) {
        break missingId;
      }

      id = R.id.ivPriceImg;
      ImageView ivPriceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceImg == null) {
        break missingId;
      }

      id = R.id.tvSmallNum;
      TextView tvSmallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallNum == null) {
        break missingId;
      }

      id = R.id.tvStartLadderPrice;
      TextView tvStartLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLadderPrice == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CommonLadderPriceItemBinding((LinearLayout) rootView, ivLadderPriceSelect,
          ivPriceImg, tvSmallNum, tvStartLadderPrice, viewLine, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
