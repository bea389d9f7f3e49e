/*
 * Holds typed references to eight child views of the common_dialog_bottom layout: four TextViews
 * and four plain Views (line, lines, viewEmpty, views). inflate builds the tree and delegates to
 * bind, which checks every child in a fixed order and throws on the first missing id. Only a tree
 * with all eight children and a ConstraintLayout root yields an instance.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonDialogBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line, lines, viewEmpty and views are typed as plain View, so a view of any class with the
   * matching id satisfies these lookups.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lines;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View views;

  /**
   * Private, reached only from bind after all eight lookups returned non-null.
   */
  private CommonDialogBottomBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View lines, @NonNull TextView tvBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvMiddle, @NonNull TextView tvTop, @NonNull View viewEmpty,
      @NonNull View views) {
    this.rootView = rootView;
    this.line = line;
    this.lines = lines;
    this.tvBottom = tvBottom;
    this.tvCancel = tvCancel;
    this.tvMiddle = tvMiddle;
    this.tvTop = tvTop;
    this.viewEmpty = viewEmpty;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment happens through the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each break exits with id holding the failed lookup. For example, a layout lacking tvCancel
    // and viewEmpty reports tvCancel, because it is checked first.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-ConstraintLayout root with all children present
      // throws ClassCastException at this point.
      return new CommonDialogBottomBinding((ConstraintLayout) rootView, line, lines, tvBottom,
          tvCancel, tvMiddle, tvTop, viewEmpty, views);
    }
    // The resource name of the first missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
