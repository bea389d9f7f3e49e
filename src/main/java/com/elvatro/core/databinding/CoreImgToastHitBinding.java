/*
 * Binds the core_img_toast_hit layout to typed fields for its image view and text view, so callers
 * can fill a toast without looking up views again. inflate builds the tree and hands it to bind.
 * bind resolves each required child by id and throws if either is absent. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.elvatro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.core.R;

public final class CoreImgToastHitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coreToastImg;

  @NonNull
  public final TextView coreToastMsg;

  private CoreImgToastHitBinding(@NonNull LinearLayout rootView, @NonNull ImageView coreToastImg,
      @NonNull TextView coreToastMsg) {
    this.rootView = rootView;
    this.coreToastImg = coreToastImg;
    this.coreToastMsg = coreToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreImgToastHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreImgToastHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to work out layout parameters. The view is attached separately
    // below, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.core_img_toast_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreImgToastHitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every missing view to one shared error path. id always holds the
    // last id tried, so the message names exactly the child that was not found.
    missingId: {
      id = R.id.coreToastImg;
      ImageView coreToastImg = ViewBindings.findChildViewById(rootView, id);
      if (coreToastImg == null) {
        break missingId;
      }

      id = R.id.coreToastMsg;
      TextView coreToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (coreToastMsg == null) {
        break missingId;
      }

      return new CoreImgToastHitBinding((LinearLayout) rootView, coreToastImg, coreToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
