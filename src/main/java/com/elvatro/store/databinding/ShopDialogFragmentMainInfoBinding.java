/*
 * Exposes the views of the shop_dialog_fragment_main_info layout as typed final fields: close
 * icon, picture, content and title text, and two plain views. inflate turns the resource into a
 * view tree, optionally adds it to a parent, and passes it to bind. bind looks up the six ids in a
 * fixed order and stops at the first absent one. Only when all six are found does it call the
 * private constructor, so every field of a returned binding is non-null. Otherwise the resource
 * name of the missing id goes into a NullPointerException.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.store.R;

public final class ShopDialogFragmentMainInfoBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and exposed through getRoot. It must be a ConstraintLayout
   * because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivDialogFragmentMainInfoClose;

  @NonNull
  public final ImageView ivDialogFragmentMainInfoPic;

  /**
   * Declared as AppCompatTextView while the title is a plain TextView, so the content child must
   * be an AppCompatTextView or subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvDialogFragmentMainInfoContent;

  @NonNull
  public final TextView tvDialogFragmentMainInfoTitle;

  @NonNull
  public final View viewDialogFragmentMainInfoBottom;

  @NonNull
  public final View viewDialogFragmentMainInfoTop;

  /**
   * Private, so bind is the only way to construct an instance. Arguments arrive in the same order
   * bind passes them.
   */
  private ShopDialogFragmentMainInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivDialogFragmentMainInfoClose,
      @NonNull ImageView ivDialogFragmentMainInfoPic,
      @NonNull AppCompatTextView tvDialogFragmentMainInfoContent,
      @NonNull TextView tvDialogFragmentMainInfoTitle,
      @NonNull View viewDialogFragmentMainInfoBottom, @NonNull View viewDialogFragmentMainInfoTop) {
    this.rootView = rootView;
    this.ivDialogFragmentMainInfoClose = ivDialogFragmentMainInfoClose;
    this.ivDialogFragmentMainInfoPic = ivDialogFragmentMainInfoPic;
    this.tvDialogFragmentMainInfoContent = tvDialogFragmentMainInfoContent;
    this.tvDialogFragmentMainInfoTitle = tvDialogFragmentMainInfoTitle;
    this.viewDialogFragmentMainInfoBottom = viewDialogFragmentMainInfoBottom;
    this.viewDialogFragmentMainInfoTop = viewDialogFragmentMainInfoTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogFragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent-supplied layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogFragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets LayoutInflater build layout params from parent without
    // adding the view. addView below then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shop_dialog_fragment_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogFragmentMainInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Checks run in declaration order. With the close icon and picture found but the content
      // text missing, id is R.id.tvDialogFragmentMainInfoContent on leaving the block, and the
      // title and both plain views are never looked up.
      id = R.id.ivDialogFragmentMainInfoClose;
      FontIconView ivDialogFragmentMainInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogFragmentMainInfoClose == null) {
        break missingId;
      }

      id = R.id.ivDialogFragmentMainInfoPic;
      ImageView ivDialogFragmentMainInfoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogFragmentMainInfoPic == null) {
        break missingId;
      }

      id = R.id.tvDialogFragmentMainInfoContent;
      AppCompatTextView tvDialogFragmentMainInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFragmentMainInfoContent == null) {
        break missingId;
      }

      id = R.id.tvDialogFragmentMainInfoTitle;
      TextView tvDialogFragmentMainInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFragmentMainInfoTitle == null) {
        break missingId;
      }

      id = R.id.viewDialogFragmentMainInfoBottom;
      View viewDialogFragmentMainInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFragmentMainInfoBottom == null) {
        break missingId;
      }

      id = R.id.viewDialogFragmentMainInfoTop;
      View viewDialogFragmentMainInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFragmentMainInfoTop == null) {
        break missingId;
      }

      return new ShopDialogFragmentMainInfoBinding((ConstraintLayout) rootView,
          ivDialogFragmentMainInfoClose, ivDialogFragmentMainInfoPic, tvDialogFragmentMainInfoContent,
          tvDialogFragmentMainInfoTitle, viewDialogFragmentMainInfoBottom, viewDialogFragmentMainInfoTop);
    }
    // getResourceName converts the numeric id held at exit into a name of the form
    // package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
