/*
 * Gives typed access to the single text view of the core_toast_hit layout, whose root must be a
 * LinearLayout. inflate creates the view tree, adds it to a parent when asked, and passes it to
 * bind, which resolves the text view by id.
 */
package com.elvatro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.core.R;

public final class CoreToastHitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coreToastMsg;

  private CoreToastHitBinding(@NonNull LinearLayout rootView, @NonNull TextView coreToastMsg) {
    this.rootView = rootView;
    this.coreToastMsg = coreToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreToastHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreToastHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.core_toast_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreToastHitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coreToastMsg;
      TextView coreToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (coreToastMsg == null) {
        break missingId;
      }

      return new CoreToastHitBinding((LinearLayout) rootView, coreToastMsg);
    }
    // Reached only when the text view is absent. getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
