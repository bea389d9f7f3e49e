/*
 * Binds the layout with an icon on the left and content on the right, resolving nine child views
 * by id plus the root itself. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing tree to bind, and both paths produce the same checked binding.
 * bind stops at the first absent id and throws a NullPointerException naming it, so a binding
 * never holds a null field. The root must be a ConstraintLayout, and it is exposed both by getRoot
 * and by messageRoot.
 */
package com.elvatro.library_multiple_layout.databinding;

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

import com.elvatro.library_multiple_layout.R;

/**
 * 左边 image 右边 content 布局
 **/
public final class MultiMessageLeftIconRightContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView messageGoodsContent;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ConstraintLayout messageRoot;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView timeState;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind after all lookups have succeeded; stores each reference unchanged.
   */
  private MultiMessageLeftIconRightContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView exerciseTitle,
      @NonNull ImageView ivLeftIcon, @NonNull TextView messageGoodsContent,
      @NonNull ImageView messageIcon, @NonNull ConstraintLayout messageRoot,
      @NonNull TextView messageTime, @NonNull TextView messageTitle, @NonNull TextView timeState,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.exerciseTitle = exerciseTitle;
    this.ivLeftIcon = ivLeftIcon;
    this.messageGoodsContent = messageGoodsContent;
    this.messageIcon = messageIcon;
    this.messageRoot = messageRoot;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.timeState = timeState;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout parameters;
   * whoever adds the view later has to supply them.
   */
  @NonNull
  public static MultiMessageLeftIconRightContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiMessageLeftIconRightContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater read the root's layout_
    // attributes against that parent without adding the view.
    View root = inflater.inflate(R.layout.multi_message_left_icon_right_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiMessageLeftIconRightContentBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    missingId: {
      id = R.id.constraint;
      // The lookup result is cast to the declared type on assignment, so an id that belongs to a
      // different kind of view throws ClassCastException instead of the missing-view error.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.exerciseTitle;
      TextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.messageGoodsContent;
      TextView messageGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (messageGoodsContent == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      // Taken from the root rather than found by id; a root of another type throws
      // ClassCastException here, after the first five lookups have passed.
      ConstraintLayout messageRoot = (ConstraintLayout) rootView;

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.timeState;
      TextView timeState = ViewBindings.findChildViewById(rootView, id);
      if (timeState == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and messageRoot refer to one object.
      return new MultiMessageLeftIconRightContentBinding((ConstraintLayout) rootView, constraint,
          exerciseTitle, ivLeftIcon, messageGoodsContent, messageIcon, messageRoot, messageTime,
          messageTitle, timeState, viewLine);
    }
    // Reached only through a break; by then id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
