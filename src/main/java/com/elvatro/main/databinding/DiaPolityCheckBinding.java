/*
 * Holds the four required child views of the dia_polity_check layout, rooted at a LinearLayout, as
 * final fields. Either inflate overload produces a root and passes it to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a binding is built only once all four exist.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class DiaPolityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptDiaPolity;

  @NonNull
  public final Button btnRefuseDiaPolity;

  @NonNull
  public final TextView tvUrlDiaPolity;

  @NonNull
  public final LinearLayout viewBottom;

  private DiaPolityCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAcceptDiaPolity, @NonNull Button btnRefuseDiaPolity,
      @NonNull TextView tvUrlDiaPolity, @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.btnAcceptDiaPolity = btnAcceptDiaPolity;
    this.btnRefuseDiaPolity = btnRefuseDiaPolity;
    this.tvUrlDiaPolity = tvUrlDiaPolity;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaPolityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing supplies layout params for the root and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaPolityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params. addView below attaches
    // when asked, and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dia_polity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaPolityCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order is btnAcceptDiaPolity, btnRefuseDiaPolity, tvUrlDiaPolity, viewBottom. If, say,
    // tvUrlDiaPolity is missing, id holds R.id.tvUrlDiaPolity when the break lands, and viewBottom
    // is never looked up.
    missingId: {
      id = R.id.btnAcceptDiaPolity;
      Button btnAcceptDiaPolity = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDiaPolity == null) {
        break missingId;
      }

      id = R.id.btnRefuseDiaPolity;
      Button btnRefuseDiaPolity = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseDiaPolity == null) {
        break missingId;
      }

      id = R.id.tvUrlDiaPolity;
      TextView tvUrlDiaPolity = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlDiaPolity == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new DiaPolityCheckBinding((LinearLayout) rootView, btnAcceptDiaPolity,
          btnRefuseDiaPolity, tvUrlDiaPolity, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
