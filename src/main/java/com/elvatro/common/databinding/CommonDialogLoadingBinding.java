/*
 * Binds the common_dialog_loading layout: a FrameLayout root holding a LottieAnimationView, a
 * ProgressBar and a TextView. Both inflate overloads funnel into bind. bind checks the three
 * children in a fixed order and builds the binding only if all are present. The fields point at
 * the same view objects that sit in the inflated hierarchy, so changes made through them show on
 * screen.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elvatro.common.R;

public final class CommonDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar proLoading;

  @NonNull
  public final TextView tvUserContent;

  private CommonDialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ProgressBar proLoading,
      @NonNull TextView tvUserContent) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.proLoading = proLoading;
    this.tvUserContent = tvUserContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the parent's layout params. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The order is lottieView, proLoading, then tvUserContent. Example: if only tvUserContent is
      // missing, the first two lookups pass, id ends as R.id.tvUserContent, and the message reads
      // "Missing required view with ID: " followed by that id's package:id/tvUserContent name.
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.proLoading;
      ProgressBar proLoading = ViewBindings.findChildViewById(rootView, id);
      if (proLoading == null) {
        break missingId;
      }

      id = R.id.tvUserContent;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException even though all three children were found.
      return new CommonDialogLoadingBinding((FrameLayout) rootView, lottieView, proLoading,
          tvUserContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
