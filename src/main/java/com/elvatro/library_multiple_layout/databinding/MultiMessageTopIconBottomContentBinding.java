/*
 * Binds the layout with an icon on top and content below, resolving thirteen child views by id
 * plus the root, which also serves as messageRoot. The inflate overloads inflate this layout and
 * hand the tree to bind; bind can also wrap a tree inflated elsewhere. Lookups run in declaration
 * order and stop at the first missing view, throwing a NullPointerException that carries its
 * resource name. Besides ordinary text and image views, the binding exposes a ConstraintLayout
 * Group, which changes the visibility of the views it references in the layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

/**
 * 顶部 image 底部 content 布局
 **/
public final class MultiMessageTopIconBottomContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView exerciseTitle;

  /**
   * A ConstraintLayout helper: setting its visibility applies to every view it references in the
   * layout XML, so toggling it affects several views at once.
   */
  @NonNull
  public final Group groupFinish;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivTopIcon;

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
  public final View viewFinish;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLines;

  /**
   * Private and reached only from bind, which has already null-checked all fourteen references it
   * passes.
   */
  private MultiMessageTopIconBottomContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView exerciseTitle,
      @NonNull Group groupFinish, @NonNull ImageView ivFinish, @NonNull ImageView ivTopIcon,
      @NonNull TextView messageGoodsContent, @NonNull ImageView messageIcon,
      @NonNull ConstraintLayout messageRoot, @NonNull TextView messageTime,
      @NonNull TextView messageTitle, @NonNull TextView timeState, @NonNull View viewFinish,
      @NonNull View viewLine, @NonNull View viewLines) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.exerciseTitle = exerciseTitle;
    this.groupFinish = groupFinish;
    this.ivFinish = ivFinish;
    this.ivTopIcon = ivTopIcon;
    this.messageGoodsContent = messageGoodsContent;
    this.messageIcon = messageIcon;
    this.messageRoot = messageRoot;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.timeState = timeState;
    this.viewFinish = viewFinish;
    this.viewLine = viewLine;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiMessageTopIconBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static MultiMessageTopIconBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_message_top_icon_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiMessageTopIconBottomContentBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    // Each step sets id before the lookup, so after any break the variable names exactly the view
    // that was missing.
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

      // The Group is found like any other child and is checked the same way, so the layout must
      // give it this id.
      id = R.id.groupFinish;
      Group groupFinish = ViewBindings.findChildViewById(rootView, id);
      if (groupFinish == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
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

      // Set directly from the root instead of by lookup, which throws ClassCastException here if
      // the root is not a ConstraintLayout.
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

      id = R.id.viewFinish;
      View viewFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewFinish == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Checked last, so a missing viewLines is reported only when all twelve earlier views are
      // present.
      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      return new MultiMessageTopIconBottomContentBinding((ConstraintLayout) rootView, constraint,
          exerciseTitle, groupFinish, ivFinish, ivTopIcon, messageGoodsContent, messageIcon,
          messageRoot, messageTime, messageTitle, timeState, viewFinish, viewLine, viewLines);
    }
    // getResourceName produces the package:id/entry form, which identifies the missing view more
    // clearly than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
