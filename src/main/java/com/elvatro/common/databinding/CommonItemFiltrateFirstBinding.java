/*
 * Binds the common_item_filtrate_first layout, a FrameLayout holding a TextView and two plain
 * Views, to typed fields. Either inflate overload creates the view tree and passes it to bind,
 * which looks up the three children by id and constructs the binding only when all are present. A
 * missing child stops the lookup at once and surfaces as a NullPointerException naming that id, so
 * an existing binding can be used without null checks.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonItemFiltrateFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemFiltrateFirst;

  @NonNull
  public final View viewItemFiltrateFirst;

  @NonNull
  public final View viewItemFiltrateFirstMask;

  /**
   * Private: bind is the only caller, and it supplies arguments it has already checked for null.
   */
  private CommonItemFiltrateFirstBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemFiltrateFirst, @NonNull View viewItemFiltrateFirst,
      @NonNull View viewItemFiltrateFirstMask) {
    this.rootView = rootView;
    this.tvItemFiltrateFirst = tvItemFiltrateFirst;
    this.viewItemFiltrateFirst = viewItemFiltrateFirst;
    this.viewItemFiltrateFirstMask = viewItemFiltrateFirstMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemFiltrateFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemFiltrateFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_filtrate_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemFiltrateFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so with viewItemFiltrateFirst and viewItemFiltrateFirstMask both
    // absent, id last holds viewItemFiltrateFirst and that is the name reported.
    missingId: {
      id = R.id.tvItemFiltrateFirst;
      TextView tvItemFiltrateFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFiltrateFirst == null) {
        break missingId;
      }

      id = R.id.viewItemFiltrateFirst;
      View viewItemFiltrateFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewItemFiltrateFirst == null) {
        break missingId;
      }

      id = R.id.viewItemFiltrateFirstMask;
      View viewItemFiltrateFirstMask = ViewBindings.findChildViewById(rootView, id);
      if (viewItemFiltrateFirstMask == null) {
        break missingId;
      }

      return new CommonItemFiltrateFirstBinding((FrameLayout) rootView, tvItemFiltrateFirst,
          viewItemFiltrateFirst, viewItemFiltrateFirstMask);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
