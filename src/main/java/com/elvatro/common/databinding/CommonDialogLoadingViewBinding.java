/*
 * Binds the common_dialog_loading_view layout: a LinearLayout root with a ProgressBar and a
 * TextView. The one-argument inflate delegates with no parent, and the three-argument form
 * inflates and calls bind. bind finds progressBar, then tvLoadingViewContent, and only constructs
 * the binding once both are in hand. getRoot returns the LinearLayout root.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonDialogLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingViewContent;

  private CommonDialogLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadingViewContent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadingViewContent = tvLoadingViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView below does. A null parent paired with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.common_dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.progressBar;
      // Resolving progressBar first means that, when both children are missing, the exception
      // reports progressBar rather than tvLoadingViewContent.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoadingViewContent;
      TextView tvLoadingViewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingViewContent == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that type for the layout's root element; any other root
      // throws ClassCastException.
      return new CommonDialogLoadingViewBinding((LinearLayout) rootView, progressBar,
          tvLoadingViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
