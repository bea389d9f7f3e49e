/*
 * Binds the multiplelayout_ch5_item_four layout, a ConstraintLayout root with two nested
 * ConstraintLayouts, three ImageViews and two TextViews, to public final fields. The inflate
 * methods build the tree and delegate to bind. bind resolves the seven children by id in
 * declaration order, then either constructs the binding or throws a NullPointerException naming
 * the first id it could not resolve.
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

public final class MultiplelayoutCh5ItemFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TextView tvRightLineMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are set once here and are final, so a binding always refers to the views of the single
   * tree it was built from.
   */
  private MultiplelayoutCh5ItemFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull ImageView ivImage, @NonNull ImageView ivRight, @NonNull ImageView ivRightImg,
      @NonNull TextView tvRightLineMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivImage = ivImage;
    this.ivRight = ivRight;
    this.ivRightImg = ivRightImg;
    this.tvRightLineMoney = tvRightLineMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCh5ItemFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCh5ItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is fixed at false.
    // attachToParent true therefore needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.multiplelayout_ch5_item_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCh5ItemFourBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so clLeft may sit at any depth. If
      // two descendants share an id, the first match found in child order is bound.
      id = R.id.clLeft;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightImg;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tvRightLineMoney;
      TextView tvRightLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLineMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MultiplelayoutCh5ItemFourBinding((ConstraintLayout) rootView, clLeft, clRight,
          ivImage, ivRight, ivRightImg, tvRightLineMoney, tvTitle);
    }
    // Example: a layout containing clLeft, clRight and ivImage but not ivRight leaves id at
    // R.id.ivRight. getResourceName turns that id into a package:id/name string, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
