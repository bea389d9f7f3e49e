/*
 * Binds the common_order_dialog_html_tips layout, whose root is a FrameLayout, to a content
 * ConstraintLayout and three texts for title, subtitle and confirm. inflate creates the tree and
 * calls bind, which finds the four children in order. bind then either returns the immutable
 * binding or throws naming the first missing id.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonOrderDialogHtmlTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContext;

  @NonNull
  public final TextView tvDialogTipsConfirm;

  @NonNull
  public final TextView tvDialogTipsSubTitle;

  @NonNull
  public final TextView tvDialogTipsTitle;

  /**
   * Only reachable from bind once all four children exist.
   */
  private CommonOrderDialogHtmlTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContext, @NonNull TextView tvDialogTipsConfirm,
      @NonNull TextView tvDialogTipsSubTitle, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.clContext = clContext;
    this.tvDialogTipsConfirm = tvDialogTipsConfirm;
    this.tvDialogTipsSubTitle = tvDialogTipsSubTitle;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOrderDialogHtmlTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOrderDialogHtmlTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root; parent only shapes
    // layout parameters.
    View root = inflater.inflate(R.layout.common_order_dialog_html_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOrderDialogHtmlTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clContext;
      // The root here is not reused as a field, unlike the ConstraintLayout-rooted bindings, so
      // clContext must be found by id like the other children.
      ConstraintLayout clContext = ViewBindings.findChildViewById(rootView, id);
      if (clContext == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsConfirm;
      TextView tvDialogTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsSubTitle;
      TextView tvDialogTipsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsTitle;
      TextView tvDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root is of another type; this
      // happens only after all lookups passed.
      return new CommonOrderDialogHtmlTipsBinding((FrameLayout) rootView, clContext,
          tvDialogTipsConfirm, tvDialogTipsSubTitle, tvDialogTipsTitle);
    }
    // A missing tvDialogTipsSubTitle, for instance, gives "Missing required view with ID:
    // <package>:id/tvDialogTipsSubTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
