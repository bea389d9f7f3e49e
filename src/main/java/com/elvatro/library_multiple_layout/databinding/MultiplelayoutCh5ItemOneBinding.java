/*
 * Binds the multiplelayout_ch5_item_one layout to nine public final fields: three ImageViews and
 * six TextViews under a ConstraintLayout root. Control runs from either inflate overload into
 * bind, which looks the nine ids up one at a time and builds the instance only after the last
 * lookup succeeds. The id variable is shared across the labelled block, so the throw after it can
 * report whichever lookup failed.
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

public final class MultiplelayoutCh5ItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeftLineMoney;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvRightLineMoney;

  @NonNull
  public final TextView tvRightMoney;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six parameters share the TextView type and three share ImageView, so only the argument order
   * in bind's final call ties each view to the right field; the compiler cannot catch a swap.
   */
  private MultiplelayoutCh5ItemOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvLeftLineMoney, @NonNull TextView tvLeftMoney,
      @NonNull TextView tvRightLineMoney, @NonNull TextView tvRightMoney,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeftLineMoney = tvLeftLineMoney;
    this.tvLeftMoney = tvLeftMoney;
    this.tvRightLineMoney = tvRightLineMoney;
    this.tvRightMoney = tvRightMoney;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCh5ItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller is responsible for placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCh5ItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_ch5_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as it is a ConstraintLayout containing all nine
   * ids; it does not check which layout the view came from.
   */
  @NonNull
  public static MultiplelayoutCh5ItemOneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvLeftLineMoney;
      TextView tvLeftLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLineMoney == null) {
        break missingId;
      }

      id = R.id.tvLeftMoney;
      TextView tvLeftMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMoney == null) {
        break missingId;
      }

      id = R.id.tvRightLineMoney;
      TextView tvRightLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLineMoney == null) {
        break missingId;
      }

      id = R.id.tvRightMoney;
      TextView tvRightMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMoney == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is checked last, so it is reported only when every earlier view is present; a
      // layout missing both tvSubTitle and tvTitle reports tvSubTitle.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MultiplelayoutCh5ItemOneBinding((ConstraintLayout) rootView, ivImage, ivLeft,
          ivRight, tvLeftLineMoney, tvLeftMoney, tvRightLineMoney, tvRightMoney, tvSubTitle,
          tvTitle);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null,
    // never a stale earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
