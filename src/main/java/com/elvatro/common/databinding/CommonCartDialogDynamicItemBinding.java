/*
 * Binds the common_cart_dialog_dynamic_item layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes the root and eight children, a ConstraintLayout, two ImageViews and
 * five TextViews, as final fields. inflate builds the tree and delegates to bind. bind resolves
 * the children in declaration order and either constructs the binding or throws for the first id
 * not found.
 */
package com.elvatro.common.databinding;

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

import com.elvatro.common.R;

public final class CommonCartDialogDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested ConstraintLayout found by id beneath the LinearLayout root. Unlike the root, it must
   * carry its own id in the layout.
   */
  @NonNull
  public final ConstraintLayout clClick;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivDynamicImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvThisActivity;

  @NonNull
  public final TextView tvThisActivityOne;

  private CommonCartDialogDynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clClick, @NonNull ImageView ivClick, @NonNull ImageView ivDynamicImg,
      @NonNull TextView tvName, @NonNull TextView tvNameOne, @NonNull TextView tvPrompt,
      @NonNull TextView tvThisActivity, @NonNull TextView tvThisActivityOne) {
    this.rootView = rootView;
    this.clClick = clClick;
    this.ivClick = ivClick;
    this.ivDynamicImg = ivDynamicImg;
    this.tvName = tvName;
    this.tvNameOne = tvNameOne;
    this.tvPrompt = tvPrompt;
    this.tvThisActivity = tvThisActivity;
    this.tvThisActivityOne = tvThisActivityOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's own root and not the parent.
    // The parent, when given, only provides LayoutParams, and with attachToParent true it must not
    // be null.
    View root = inflater.inflate(R.layout.common_cart_dialog_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogDynamicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, and a null result breaks out with id naming that view. So if
    // tvPrompt and tvName are both missing, the exception reports tvName, which is checked
    // earlier.
    missingId: {
      id = R.id.clClick;
      ConstraintLayout clClick = ViewBindings.findChildViewById(rootView, id);
      if (clClick == null) {
        break missingId;
      }

      id = R.id.ivClick;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.ivDynamicImg;
      ImageView ivDynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameOne;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvThisActivity;
      TextView tvThisActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvThisActivity == null) {
        break missingId;
      }

      id = R.id.tvThisActivityOne;
      TextView tvThisActivityOne = ViewBindings.findChildViewById(rootView, id);
      if (tvThisActivityOne == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException, and only after every child lookup has passed.
      return new CommonCartDialogDynamicItemBinding((LinearLayout) rootView, clClick, ivClick,
          ivDynamicImg, tvName, tvNameOne, tvPrompt, tvThisActivity, tvThisActivityOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
