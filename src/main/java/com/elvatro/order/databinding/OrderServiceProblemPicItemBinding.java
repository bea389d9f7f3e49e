/*
 * Holds the three views of the order_service_problem_pic_item layout: a FontIconView ivDelete and
 * two ImageViews, ivImage and ivVideo, under a ConstraintLayout root. inflate builds the layout
 * and passes its top view to bind, which also accepts a view inflated elsewhere. bind checks the
 * ids in the order ivDelete, ivImage, ivVideo and throws on the first one not found.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

public final class OrderServiceProblemPicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the common widget FontIconView, so the element with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FontIconView ivDelete;

  @NonNull
  public final ImageView ivImage;

  /**
   * The layout must contain both ivImage and ivVideo, because bind throws if either id is absent.
   */
  @NonNull
  public final ImageView ivVideo;

  /**
   * Called only from bind after all three views were found.
   */
  private OrderServiceProblemPicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivDelete, @NonNull ImageView ivImage, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceProblemPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceProblemPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's top view, which bind needs. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.order_service_problem_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceProblemPicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first absent view. With
    // ivImage and ivVideo both missing, the message names ivImage.
    missingId: {
      id = R.id.ivDelete;
      FontIconView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new OrderServiceProblemPicItemBinding((ConstraintLayout) rootView, ivDelete, ivImage,
          ivVideo);
    }
    // Maps the stored id to a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
