/*
 * Holds typed references to the views of the multi_message_common_content layout, whose root is a
 * ConstraintLayout. inflate inflates without attaching, adds the root to a parent when asked and
 * passes it to bind. bind resolves nine children by id in order and throws a NullPointerException
 * naming the first one not found. messageRoot is not looked up but is the root itself, so it and
 * getRoot return the same object and it can never be the reported missing view.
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

public final class MultiMessageCommonContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root, distinct from messageRoot.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final TextView messageGoodsContent;

  @NonNull
  public final ImageView messageIcon;

  /**
   * Refers to the same view as rootView, so changes made through either affect the one root.
   */
  @NonNull
  public final ConstraintLayout messageRoot;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView timeState;

  /**
   * viewLine and viewLines are separate children with distinct ids, and both must exist for bind
   * to succeed.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLines;

  private MultiMessageCommonContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView exerciseTitle,
      @NonNull TextView messageGoodsContent, @NonNull ImageView messageIcon,
      @NonNull ConstraintLayout messageRoot, @NonNull TextView messageTime,
      @NonNull TextView messageTitle, @NonNull TextView timeState, @NonNull View viewLine,
      @NonNull View viewLines) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.exerciseTitle = exerciseTitle;
    this.messageGoodsContent = messageGoodsContent;
    this.messageIcon = messageIcon;
    this.messageRoot = messageRoot;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.timeState = timeState;
    this.viewLine = viewLine;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiMessageCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiMessageCommonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.multi_message_common_content, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiMessageCommonContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.exerciseTitle;
      TextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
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

      // Taken from the root by cast instead of a lookup, so it needs no id assignment and no null
      // check; a root that is not a ConstraintLayout throws ClassCastException here, before
      // messageTime is searched.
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

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView and messageRoot are passed as the
      // same object.
      return new MultiMessageCommonContentBinding((ConstraintLayout) rootView, constraint,
          exerciseTitle, messageGoodsContent, messageIcon, messageRoot, messageTime, messageTitle,
          timeState, viewLine, viewLines);
    }
    // For example, if viewLine is absent, id was last set to R.id.viewLine and the message names
    // that id, even when viewLines is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
