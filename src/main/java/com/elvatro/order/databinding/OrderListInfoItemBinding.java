/*
 * Holds typed references to the nine child views of the order_list_info_item layout, with a
 * ConstraintLayout as its root. Both inflate overloads inflate without attaching and then hand the
 * tree to bind. bind finds each child by id beneath the root in field order and throws with the
 * resource name of the first id it cannot find. The private constructor runs only after all nine
 * lookups succeed, so every public field is non-null once an instance exists.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.ExpandableLinearLayout;
import com.elvatro.order.R;

public final class OrderListInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  /**
   * Typed as the project's ExpandableLinearLayout, so the view under this id must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableLinearLayout llGoodsItem;

  @NonNull
  public final LinearLayout llRemarkList;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderInfoNumber;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRemarkEmpty;

  @NonNull
  public final View views;

  /**
   * Stores arguments that bind has already checked for null; it is private, so bind is the only
   * way to get an instance.
   */
  private OrderListInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrows,
      @NonNull ExpandableLinearLayout llGoodsItem, @NonNull LinearLayout llRemarkList,
      @NonNull TextView tvCopy, @NonNull TextView tvOrderInfoNumber, @NonNull TextView tvOrderType,
      @NonNull TextView tvTitle, @NonNull View viewRemarkEmpty, @NonNull View views) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.llGoodsItem = llGoodsItem;
    this.llRemarkList = llRemarkList;
    this.tvCopy = tvCopy;
    this.tvOrderInfoNumber = tvOrderInfoNumber;
    this.tvOrderType = tvOrderType;
    this.tvTitle = tvTitle;
    this.viewRemarkEmpty = viewRemarkEmpty;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static OrderListInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params, and attachToRoot stays false so that
    // inflate returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.order_list_info_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so that after a break the exception below
    // can name the missing view.
    missingId: {
      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.llGoodsItem;
      // findChildViewById searches the subtree beneath rootView and not rootView itself, so an id
      // that sits on the root would count as missing.
      ExpandableLinearLayout llGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsItem == null) {
        break missingId;
      }

      id = R.id.llRemarkList;
      LinearLayout llRemarkList = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkList == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoNumber;
      TextView tvOrderInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewRemarkEmpty;
      View viewRemarkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewRemarkEmpty == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root itself must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new OrderListInfoItemBinding((ConstraintLayout) rootView, ivArrows, llGoodsItem,
          llRemarkList, tvCopy, tvOrderInfoNumber, tvOrderType, tvTitle, viewRemarkEmpty, views);
    }
    // For example, if ivArrows is present but llGoodsItem is absent, id still holds
    // R.id.llGoodsItem here, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
