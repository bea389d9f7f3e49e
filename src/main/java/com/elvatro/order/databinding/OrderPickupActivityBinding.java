/*
 * Holds typed references to five views of the order_pickup_activity layout: a back icon, a
 * RecyclerView, a title, a status bar view and a nested ConstraintLayout. The inflate overloads
 * inflate the layout and pass it to bind. bind looks up each id beneath the root in field order
 * and throws with the first missing id's resource name. The instance is built only when all five
 * views are found, so no field is ever null.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

public final class OrderPickupActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewStatusBar;

  /**
   * A nested ConstraintLayout, separate from the root. It is found by id like the leaf views, so
   * getRoot() and this field are two different objects.
   */
  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private OrderPickupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivBack, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull View viewStatusBar, @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.title = title;
    this.viewStatusBar = viewStatusBar;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, because attachToRoot is false; attaching is
    // left to the step below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.order_pickup_activity, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickupActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break out of this block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.ivBack;
      FontIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      // The cast to ConstraintLayout happens at this assignment, so a view of another type under
      // viewToolbar throws ClassCastException.
      ConstraintLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root must also be a ConstraintLayout; this cast runs only after all five lookups
      // succeed.
      return new OrderPickupActivityBinding((ConstraintLayout) rootView, ivBack, recyclerView,
          title, viewStatusBar, viewToolbar);
    }
    // Builds the readable package:id/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
