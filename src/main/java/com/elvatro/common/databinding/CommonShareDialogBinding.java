/*
 * Binds the views of the common_share_dialog layout to typed fields. The inflate overloads inflate
 * the layout and pass the root to bind, which looks up seven children in turn. If every lookup
 * succeeds it builds the binding. If any fails it throws, naming the first id not found. Unlike
 * bindings whose root doubles as a named field, this one exposes the ConstraintLayout root only
 * through getRoot.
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

public final class CommonShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShareFeedBack;

  @NonNull
  public final ImageView ivShareWxSceneSession;

  @NonNull
  public final ImageView ivShareWxSceneTimeline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewShareContent;

  @NonNull
  public final View viewsLine;

  /**
   * Called only from bind once all seven children have been found.
   */
  private CommonShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivShareFeedBack, @NonNull ImageView ivShareWxSceneSession,
      @NonNull ImageView ivShareWxSceneTimeline, @NonNull TextView tvCancel,
      @NonNull View viewShareContent, @NonNull View viewsLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivShareFeedBack = ivShareFeedBack;
    this.ivShareWxSceneSession = ivShareWxSceneSession;
    this.ivShareWxSceneTimeline = ivShareWxSceneTimeline;
    this.tvCancel = tvCancel;
    this.viewShareContent = viewShareContent;
    this.viewsLine = viewsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it for layout parameters only; the root is not
    // attached at this step.
    View root = inflater.inflate(R.layout.common_share_dialog, parent, false);
    // Attaching by hand means the returned binding wraps the inflated root and not the parent. A
    // true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShareDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the id that returned null.
    int id;
    // The first null lookup breaks out here, so later children are not searched at all.
    missingId: {
      id = R.id.ivImage;
      // The search skips the root view, so a root carrying one of these ids would not satisfy the
      // lookup.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivShareFeedBack;
      ImageView ivShareFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFeedBack == null) {
        break missingId;
      }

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

      // No earlier line casts the root, so a root that is not a ConstraintLayout throws
      // ClassCastException only here, after all lookups pass.
      return new CommonShareDialogBinding((ConstraintLayout) rootView, ivImage, ivShareFeedBack,
          ivShareWxSceneSession, ivShareWxSceneTimeline, tvCancel, viewShareContent, viewsLine);
    }
    // Gives the resource name of the missing id, for example package:id/tvCancel when tvCancel was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException with the resource name attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
