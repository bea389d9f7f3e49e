/*
 * Exposes the QR code container and its ivCode image from the common_share_qrcode layout.
 * Inflation and binding follow the same path as the other bindings: inflate, then bind, which
 * finds ivCode or throws with its id name.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonShareQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clQrcode;

  @NonNull
  public final ImageView ivCode;

  private CommonShareQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQrcode, @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.clQrcode = clQrcode;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.common_share_qrcode, parent, false);
    // Adding the root by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShareQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the QR code container.
      ConstraintLayout clQrcode = (ConstraintLayout) rootView;

      id = R.id.ivCode;
      // ivCode is the only id checked, so it is the only one the error message can name.
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // The cast repeats the one that produced clQrcode, so both fields point at one view.
      return new CommonShareQrcodeBinding((ConstraintLayout) rootView, clQrcode, ivCode);
    }
    // The numeric id is turned into its resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
