/*
 * Holds typed references to five child views of the order_pickup_item layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. The inflate overloads inflate without attaching and
 * then call bind. bind finds each id beneath the root in field order and throws with the name of
 * the first one missing. The private constructor runs only after every lookup succeeds, so all
 * fields are non-null.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.order.R;

public final class OrderPickupItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot() returns that type and bind casts the given root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClick;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view found under this id must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final View vXian;

  private OrderPickupItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlClick,
      @NonNull AppCompatTextView tvAddressName, @NonNull TextView tvDistance,
      @NonNull TextView tvLogisticsName, @NonNull View vXian) {
    this.rootView = rootView;
    this.rlClick = rlClick;
    this.tvAddressName = tvAddressName;
    this.tvDistance = tvDistance;
    this.tvLogisticsName = tvLogisticsName;
    this.vXian = vXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the row and gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated LinearLayout is returned even when parent is given,
    // and parent only shapes the layout params.
    View root = inflater.inflate(R.layout.order_pickup_item, parent, false);
    // parent must be non-null on this path, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id of the lookup in progress, so the exception after this block can name the
    // missing view.
    missingId: {
      id = R.id.rlClick;
      RelativeLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLogisticsName;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.vXian;
      View vXian = ViewBindings.findChildViewById(rootView, id);
      if (vXian == null) {
        break missingId;
      }

      // Runs only after all five children are found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new OrderPickupItemBinding((LinearLayout) rootView, rlClick, tvAddressName, tvDistance,
          tvLogisticsName, vXian);
    }
    // For example, if vXian alone is missing, id still holds R.id.vXian, and the message ends with
    // ":id/vXian".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
