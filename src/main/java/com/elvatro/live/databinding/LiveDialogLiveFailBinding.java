/*
 * Binds the live failure dialog layout, a LinearLayout root containing a Button with id btnKnow,
 * to a typed field. Each inflate overload ends in bind, which either returns a binding holding
 * that button or throws a NullPointerException naming the missing id.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.live.R;

public final class LiveDialogLiveFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKnow;

  private LiveDialogLiveFailBinding(@NonNull LinearLayout rootView, @NonNull Button btnKnow) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogLiveFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; attachment happens only below,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.live_dialog_live_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnKnow;
      // A view with id btnKnow that is not a Button fails the typed assignment with
      // ClassCastException instead of returning null.
      Button btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout, otherwise
      // ClassCastException.
      return new LiveDialogLiveFailBinding((LinearLayout) rootView, btnKnow);
    }
    // Only btnKnow is looked up, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
