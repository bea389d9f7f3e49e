/*
 * Binds the main_activity_adver layout, a RelativeLayout root whose required children are a
 * ViewFlipper, four ImageViews and a nested RelativeLayout. The inflate overloads create the root
 * and pass it to bind. bind finds each child by id in field order and throws a
 * NullPointerException naming the first one missing; the private constructor is reached only after
 * all six lookups succeed.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainActivityAdverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivJumpHome;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ImageView tiaoguoBtn;

  /**
   * Private; bind is its only caller.
   */
  private MainActivityAdverBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewFlipper flipper, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView ivJumpHome, @NonNull RelativeLayout rlBottom,
      @NonNull ImageView tiaoguoBtn) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.ivJumpHome = ivJumpHome;
    this.rlBottom = rlBottom;
    this.tiaoguoBtn = tiaoguoBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAdverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAdverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that one addView call handles attaching; attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.main_activity_adver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAdverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null breaks out with id naming that view. For example, if flipper, imageView1 and
    // imageView2 are found but ivJumpHome is not, the message names ivJumpHome, and rlBottom and
    // tiaoguoBtn are skipped.
    missingId: {
      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivJumpHome;
      ImageView ivJumpHome = ViewBindings.findChildViewById(rootView, id);
      if (ivJumpHome == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tiaoguoBtn;
      ImageView tiaoguoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tiaoguoBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this throws a ClassCastException.
      return new MainActivityAdverBinding((RelativeLayout) rootView, flipper, imageView1, imageView2,
          ivJumpHome, rlBottom, tiaoguoBtn);
    }
    // id here is the first missing view, turned into its package:type/entry name by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
