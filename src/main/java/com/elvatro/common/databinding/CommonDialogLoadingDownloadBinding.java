/*
 * Binds the common_dialog_loading_download layout, a FrameLayout root with a FontIconView, a
 * ProgressBar and a TextView. The inflate overloads create the view tree and pass it to bind. bind
 * resolves the three children in order and throws on the first one it cannot find. A successful
 * call returns a binding whose fields refer directly to the views inside the inflated tree.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonDialogLoadingDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the project's FontIconView widget, so the layout element with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final FontIconView ivLoadingClose;

  @NonNull
  public final ProgressBar proLoading;

  @NonNull
  public final TextView tvLoadingContent;

  private CommonDialogLoadingDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull FontIconView ivLoadingClose, @NonNull ProgressBar proLoading,
      @NonNull TextView tvLoadingContent) {
    this.rootView = rootView;
    this.ivLoadingClose = ivLoadingClose;
    this.proLoading = proLoading;
    this.tvLoadingContent = tvLoadingContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.common_dialog_loading_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ivLoadingClose;
      // The lookup result is cast to FontIconView on assignment. An element of another class
      // throws ClassCastException here, whereas a missing element takes the break path.
      FontIconView ivLoadingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingClose == null) {
        break missingId;
      }

      id = R.id.proLoading;
      ProgressBar proLoading = ViewBindings.findChildViewById(rootView, id);
      if (proLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadingContent;
      TextView tvLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. Otherwise ClassCastException is
      // thrown after every child lookup has passed.
      return new CommonDialogLoadingDownloadBinding((FrameLayout) rootView, ivLoadingClose,
          proLoading, tvLoadingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
