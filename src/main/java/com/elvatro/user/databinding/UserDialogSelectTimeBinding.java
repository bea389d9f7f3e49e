/*
 * Binds the views of a time-selection dialog layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It looks up each required child
 * by id and passes all of them to the private constructor. The finished binding only stores and
 * returns these views, so one instance stays tied to a single view tree.
 */
package com.elvatro.user.databinding;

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
import com.elvatro.user.R;

public final class UserDialogSelectTimeBinding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, cast to ConstraintLayout, and it is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The six wheel columns (year, month, day, hour, min, second) are separate fields; this class
   * only stores them and leaves their items and listeners to callers.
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
  public final TextView tvUserlongTerm;

  @NonNull
  public final WheelView year;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private UserDialogSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvUserCancel,
      @NonNull TextView tvUserConfirm, @NonNull TextView tvUserTitle,
      @NonNull TextView tvUserlongTerm, @NonNull WheelView year) {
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
    this.tvUserlongTerm = tvUserlongTerm;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params only; attaching, when asked for, happens
    // separately below.
    View root = inflater.inflate(R.layout.user_dialog_select_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static UserDialogSelectTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // There are twelve lookups and they run in field order, so when several views are absent the
      // message names the earliest one. For example, if both hour and year are missing, hour is
      // reported.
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

      id = R.id.tvUserlongTerm;
      TextView tvUserlongTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvUserlongTerm == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. The cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new UserDialogSelectTimeBinding((ConstraintLayout) rootView, clContent, day, hour,
          min, month, second, timepicker, tvUserCancel, tvUserConfirm, tvUserTitle, tvUserlongTerm,
          year);
    }
    // Turns the numeric id into its resource name, such as "com.elvatro.user:id/day", so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as NullPointerException rather than returned, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
