/*
 * Gives typed, non-null access to five child views of the R.layout.pay_layout_common_title
 * resource under a ConstraintLayout root. It can be inflated on its own, or bound to an existing
 * view tree, which is how PayAddCardBinding and PaySelectWayBinding use it for their
 * clUserCommonTitle child. bind checks each child in a fixed order and throws on the first one it
 * cannot find.
 */
package com.elvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.pay.R;

/**
 * View binding used to access the views of a layout.
 */
public final class PayLayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final TextView tvUserRight;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewUserLine;

  /**
   * Private and called only from bind once all five lookups succeeded, so every field is non-null.
   */
  private PayLayoutCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivUserBack, @NonNull TextView tvUserRight,
      @NonNull TextView tvUserTitle, @NonNull View viewStatusBar, @NonNull View viewUserLine) {
    this.rootView = rootView;
    this.ivUserBack = ivUserBack;
    this.tvUserRight = tvUserRight;
    this.tvUserTitle = tvUserTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewUserLine = viewUserLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pay_layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutCommonTitleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      // Lookups stop at the first miss: if ivUserBack is found but tvUserRight is not, id is
      // R.id.tvUserRight and only that name is reported.
      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.tvUserRight;
      TextView tvUserRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRight == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewUserLine;
      View viewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine == null) {
        break missingId;
      }

      // When called from another binding, rootView is that binding's clUserCommonTitle child, so
      // that child must be a ConstraintLayout or this cast throws ClassCastException.
      return new PayLayoutCommonTitleBinding((ConstraintLayout) rootView, ivUserBack, tvUserRight,
          tvUserTitle, viewStatusBar, viewUserLine);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
