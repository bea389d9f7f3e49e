/*
 * Gives typed access to the root and six child views of the common_dialog_share layout, so callers
 * reach them without their own lookups. Either inflate overload inflates that layout and passes
 * the root to bind. bind finds each child by id in a fixed order and builds the instance from
 * them. If any child is absent, binding stops with an exception that names that child's resource.
 */
package com.elvatro.common.databinding;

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

import com.elvatro.common.R;

public final class CommonDialogShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareWxSceneSession;

  @NonNull
  public final ImageView ivShareWxSceneTimeline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewShareContent;

  @NonNull
  public final View viewsLine;

  /**
   * Only bind calls this, and only after every lookup has found its view, so each field is
   * non-null for the life of the binding.
   */
  private CommonDialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareWxSceneSession, @NonNull ImageView ivShareWxSceneTimeline,
      @NonNull TextView tvCancel, @NonNull View viewEmpty, @NonNull View viewShareContent,
      @NonNull View viewsLine) {
    this.rootView = rootView;
    this.ivShareWxSceneSession = ivShareWxSceneSession;
    this.ivShareWxSceneTimeline = ivShareWxSceneTimeline;
    this.tvCancel = tvCancel;
    this.viewEmpty = viewEmpty;
    this.viewShareContent = viewShareContent;
    this.viewsLine = viewsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching is done just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShareBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it set to that id for
    // the code after the block.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if tvCancel and
      // viewEmpty were both absent, id would be R.id.tvCancel, and only that one is reported.
      id = R.id.ivShareWxSceneSession;
      ImageView ivShareWxSceneSession = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWxSceneSession == null) {
        break missingId;
      }

      id = R.id.ivShareWxSceneTimeline;
      ImageView ivShareWxSceneTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWxSceneTimeline == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewShareContent;
      View viewShareContent = ViewBindings.findChildViewById(rootView, id);
      if (viewShareContent == null) {
        break missingId;
      }

      id = R.id.viewsLine;
      View viewsLine = ViewBindings.findChildViewById(rootView, id);
      if (viewsLine == null) {
        break missingId;
      }

      return new CommonDialogShareBinding((ConstraintLayout) rootView, ivShareWxSceneSession,
          ivShareWxSceneTimeline, tvCancel, viewEmpty, viewShareContent, viewsLine);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
