/*
 * Holds typed references to the views of the order_select_time_inner_dialog layout: a
 * ConstraintLayout root, the ConstraintLayout clContent, the LinearLayout timepicker, six
 * WheelView wheels and three TextViews. inflate builds the layout and passes its top view to bind,
 * and bind can also be called directly on a view already inflated from that layout. bind resolves
 * all eleven child ids in a fixed order. It either returns a binding whose fields are all non-null
 * or throws with the name of the first id it could not find. The binding keeps no other state.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.elvatro.order.R;

public final class OrderSelectTimeInnerDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Each WheelView field is the type the lookup in bind is cast to, so the layout element with
   * that id must be a WheelView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvUserCancel;

  @NonNull
  public final TextView tvUserConfirm;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final WheelView year;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field is set once to a non-null view.
   */
  private OrderSelectTimeInnerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvUserCancel,
      @NonNull TextView tvUserConfirm, @NonNull TextView tvUserTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvUserCancel = tvUserCancel;
    this.tvUserConfirm = tvUserConfirm;
    this.tvUserTitle = tvUserTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout params from a parent.
   */
  @NonNull
  public static OrderSelectTimeInnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectTimeInnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, which is
    // what bind expects. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.order_select_time_inner_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectTimeInnerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first view not found.
    // For example, if day and hour were both absent, id would be R.id.day, because day is checked
    // before hour.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvUserCancel;
      TextView tvUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCancel == null) {
        break missingId;
      }

      id = R.id.tvUserConfirm;
      TextView tvUserConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUserConfirm == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new OrderSelectTimeInnerDialogBinding((ConstraintLayout) rootView, clContent, day, hour,
          min, month, second, timepicker, tvUserCancel, tvUserConfirm, tvUserTitle, year);
    }
    // getResourceName turns the stored integer id into its package:type/entry name, so the
    // exception text ends in something like id/day instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
