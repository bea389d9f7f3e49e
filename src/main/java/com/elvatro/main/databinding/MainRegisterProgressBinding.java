/*
 * Binds the main_register_progress layout: it finds its seven required child views beneath a
 * ConstraintLayout root and exposes them as final fields. Both inflate methods attach to the
 * parent only after inflation and then delegate to bind. bind checks the ids in a fixed order and
 * throws on the first one it cannot find, so a returned instance is fully populated. The title is
 * held as a nested MainCommonTitleBinding.
 */
package com.elvatro.main.databinding;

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

import com.elvatro.common.widget.FontIconView;
import com.elvatro.main.R;

public final class MainRegisterProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivCallPhone;

  @NonNull
  public final ImageView ivState;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast, whatever
   * element the layout uses for this id.
   */
  @NonNull
  public final View tvCallCustomerService;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvTip;

  /**
   * The nested binding for the included title view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final MainCommonTitleBinding viewTitle;

  @NonNull
  public final View viewWhiteBg;

  private MainRegisterProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivCallPhone, @NonNull ImageView ivState,
      @NonNull View tvCallCustomerService, @NonNull TextView tvCallPhone, @NonNull TextView tvTip,
      @NonNull MainCommonTitleBinding viewTitle, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.ivCallPhone = ivCallPhone;
    this.ivState = ivState;
    this.tvCallCustomerService = tvCallCustomerService;
    this.tvCallPhone = tvCallPhone;
    this.tvTip = tvTip;
    this.viewTitle = viewTitle;
    this.viewWhiteBg = viewWhiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRegisterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent only supplies layout params unless attachToParent is true. In that case
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static MainRegisterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view and not parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.main_register_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRegisterProgressBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ivCallPhone;
      FontIconView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvCallCustomerService;
      View tvCallCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomerService == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Created right after its view is found, so an exception from the nested bind escapes before
      // viewWhiteBg is looked up.
      MainCommonTitleBinding binding_viewTitle = MainCommonTitleBinding.bind(viewTitle);

      id = R.id.viewWhiteBg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      return new MainRegisterProgressBinding((ConstraintLayout) rootView, ivCallPhone, ivState,
          tvCallCustomerService, tvCallPhone, tvTip, binding_viewTitle, viewWhiteBg);
    }
    // Converts the failing id into a package:type/entry name so that the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
