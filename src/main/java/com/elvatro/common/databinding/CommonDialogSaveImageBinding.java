/*
 * Binds the common_dialog_save_image layout: a ConstraintLayout root with two ImageViews, a
 * TextView and three plain Views. Both inflate overloads end in bind. bind resolves the six
 * children in a fixed order and throws on the first one it cannot find, naming it through the id
 * it tracks. A successful call returns a binding whose fields are the live views in the inflated
 * tree.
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

public final class CommonDialogSaveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareWxSceneSession;

  @NonNull
  public final ImageView ivShareWxSceneTimeline;

  @NonNull
  public final TextView tvCancel;

  /**
   * This field and the two after it are typed as plain View. Any element class with the matching
   * id satisfies the lookup, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewShareContent;

  @NonNull
  public final View viewsLine;

  private CommonDialogSaveImageBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonDialogSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the parent only lends layout params. A null parent combined
    // with attachToParent true fails at the addView below.
    View root = inflater.inflate(R.layout.common_dialog_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSaveImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The order is ivShareWxSceneSession, ivShareWxSceneTimeline, tvCancel, viewEmpty,
      // viewShareContent, then viewsLine. Example: if only viewShareContent is absent, four
      // lookups succeed, id is left at R.id.viewShareContent, and the message names that view.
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

      // Casting the root to ConstraintLayout assumes that class for the layout's top element; any
      // other root throws ClassCastException even after all six children were found.
      return new CommonDialogSaveImageBinding((ConstraintLayout) rootView, ivShareWxSceneSession,
          ivShareWxSceneTimeline, tvCancel, viewEmpty, viewShareContent, viewsLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
